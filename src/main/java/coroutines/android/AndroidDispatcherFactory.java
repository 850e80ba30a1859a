/*
 * Supplies the coroutine main dispatcher for Android, built from the main looper. createDispatcher
 * wraps that looper in a handler and turns it into a dispatcher; the other two methods give an
 * error hint and a load priority.
 */
package coroutines.android;

import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {

   @Override // MainDispatcherFactory
   public MainCoroutineDispatcher createDispatcher(List list) {
      Looper mainLooper = Looper.getMainLooper();
      // getMainLooper can return null when no main looper exists, and then no dispatcher can be
      // built, so the call ends in IllegalStateException.
      if (mainLooper != null) {
         try {
            return HandlerDispatcherKt.from(MainHandlerCompat.asHandler(mainLooper));
         } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
         }
      }
      throw new IllegalStateException("The main looper is not available");
   }

   @Override // MainDispatcherFactory
   public String hintOnError() {
      return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
   }

   @Override // MainDispatcherFactory
   public int getLoadPriority() {
      // Compared against other main dispatcher factories' priorities when one is chosen.
      return 1073741823;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
