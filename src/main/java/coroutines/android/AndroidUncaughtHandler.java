/*
 * Passes coroutine exceptions to the platform's uncaught-exception pre-handler, but only on API
 * levels 26 and 27; on any other version handleException does nothing. The pre-handler getter is
 * looked up by reflection on first use and cached in _preHandler.
 */
package coroutines.android;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * Holds this object as a marker meaning the lookup has not run yet; afterwards it holds the
    * found Method or null. It is volatile so that other threads see the cached result.
    */
   private volatile Object _preHandler;

   // Constructor
   public AndroidUncaughtHandler() {
      super(CoroutineExceptionHandler.Key);
      this._preHandler = this;
   }

   public void handleException(CoroutineContext context, Throwable exception) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
         Method preHandler;
         Object currentPreHandler = this._preHandler;
         if (currentPreHandler != this) {
            preHandler = (Method) currentPreHandler;
         } else {
            // Lazy init
            try {
               preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            } catch (Throwable ex) {
               preHandler = null;
            }
            if (preHandler != null) {
               int modifiers = preHandler.getModifiers();
               // The method is invoked with a null receiver, so anything that is not both public
               // and static is rejected.
               if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)) {
                  preHandler = null;
               }
            }
            this._preHandler = preHandler;
         }
         Object preHandlerResult;
         try {
            preHandlerResult = (preHandler != null) ? preHandler.invoke(null) : null;
         } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
         }

         // Any other result is ignored, including null when the lookup failed; a real handler
         // receives the exception along with the current thread.
         if (preHandlerResult instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) preHandlerResult).uncaughtException(Thread.currentThread(), exception);
         }
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
