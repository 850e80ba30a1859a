package coroutines.android;

import android.os.Build;

import b9.q_2;
import b9.r_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import m8.j_2;

public final class AndroidUncaughtHandler extends m8.a_2 implements r_2 {
   private volatile Object _preHandler;

   // Constructor
   public AndroidUncaughtHandler() {
      super(q_2.s);
      // this is the not-yet-looked-up sentinel; afterwards the field caches the Method or null, so
      // failed lookups are not retried.
      this._preHandler = this;
   }

   public void g(j_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      // Only API 26 and 27 are handled; elsewhere this does nothing.
      if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
         Method preHandler;
         Object currentPreHandler = this._preHandler;
         if (currentPreHandler != this) {
            preHandler = (Method) currentPreHandler;
         } else {
            // Lazy init
            Method method = null;
            preHandler = null;
            try {
               Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
               method = declaredMethod;
               preHandler = method;
            } catch (Throwable ex) {
               preHandler = method;
            }
            if (preHandler != null) {
               int modifiers = preHandler.getModifiers();
               // invoke(null) below requires a static method.
               if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)) {
                  preHandler = null;
               }
            }
            this._preHandler = preHandler;
         }
         Object preHandlerResult = (preHandler != null) ? preHandler.invoke(null) : null;

         if (preHandlerResult instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) preHandlerResult).uncaughtException(Thread.currentThread(), exception);
         }
      }
   }
}
