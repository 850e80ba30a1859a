/*
 * Observes an activity's lifecycle and checks the input method manager when the activity is
 * destroyed. Through a shared helper it reads a lock and the served view, and it goes past its
 * checks only when that view is detached and the helper reports that a reset is needed.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InputMethodLeakFixer(activity: FragmentActivity) : LifecycleEventObserver {
    @JvmField
    val activity: Activity = activity

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .also { imm ->
                    val immHelper = lazyHolder.value
                    val lock = immHelper.lockOf(imm) ?: return
                    val needsResetImm: Boolean
                    // The helper may return no lock, and then the check ends. A return inside this
                    // block still releases the monitor.
                    synchronized(lock) {
                        // Only a served view that is no longer attached is handled
                        val servedView = immHelper.servedViewOf(imm) ?: return
                        if (servedView.isAttachedToWindow) return
                        needsResetImm = immHelper.needsReset(imm)
                    }
                    if (!needsResetImm) return
                    imm.isActive
                }
        }
    }

    companion object {
        /**
         * Shared by every instance and built once, on first access, from
         * ImmHelperFactory.INSTANCE.
         */
        @JvmField
        val lazyHolder = lazy(ImmHelperFactory.INSTANCE)
    }
}
