/*
 * Provides a main-thread coroutine dispatcher backed by an asynchronous Handler. asHandler obtains
 * that Handler by reflection, with a fallback for each API level.
 */
package coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandlerCompat {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Becomes null instead of throwing when any reflective step fails, so callers must handle
         * a missing dispatcher.
         */
        val immediate: HandlerDispatcher? =
            runCatching { Looper.getMainLooper().asHandler().asCoroutineDispatcher() }.getOrNull()

        // Handler whose messages are asynchronous, looked up by reflection
        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun Looper.asHandler(): Handler {
            // Android 9 (P) and later has the static Handler.createAsync, so invoke gets a null
            // receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            }
            try {
                // Older versions try the (Looper, Callback, boolean) constructor with the flag set
                // to true. Only a missing constructor falls through to the next step; other
                // reflection errors propagate to the caller.
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(this, null, true)
            } catch (ignored: NoSuchMethodException) {
            }
            // Last resort: a plain Handler whose messages are not asynchronous.
            return Handler(this)
        }
    }
}
