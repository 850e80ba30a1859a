package coroutines.android;

import android.os.Looper;

import b9.w0_2;

import coroutines.android.c_2;
import coroutines.android.d_2;

import f9.n_2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class AndroidDispatcherFactory implements n_2 {

   @Override // f9.n_2
   public w0_2 c(List list) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
         InvocationTargetException {
      Looper mainLooper = Looper.getMainLooper();
      // Without a main looper no dispatcher can be built, so this throws rather than returning
      // null.
      if (mainLooper != null) {
         return new c_2(d_2.a(mainLooper));
      }
      throw new IllegalStateException("The main looper is not available");
   }

   @Override // f9.n_2
   public String b() {
      return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
   }

   @Override // f9.n_2
   public int a() {
      return 1073741823;
   }
}
