package keyboard

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * On ON_DESTROY, checks whether the input method manager still holds a served view that is no
 * longer attached.
 */
class InputMethodLeakFixer(activity: FragmentActivity) : LifecycleEventObserver {
    @JvmField
    val activity: Activity = activity

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            (activity.getSystemService("input_method") as InputMethodManager)
                .also { leakMon ->
                    val viewObtainer = lazyHolder.value as ImmHelper
                    // Without a lock object from the helper, nothing is done.
                    val lock = viewObtainer.lockOf(leakMon) ?: return
                    val needsResetImm: Boolean
                    // The served view and the reset flag are read under one lock so they are
                    // consistent with each other.
                    synchronized(lock) {
                        // Only a served view that is no longer attached is handled
                        val servedView = viewObtainer.servedViewOf(leakMon) ?: return
                        if (servedView.isAttachedToWindow) return
                        needsResetImm = viewObtainer.needsReset(leakMon)
                    }
                    if (!needsResetImm) return
                    // The returned value is discarded; only the call itself matters.
                    leakMon.isActive
                }
        }
    }

    companion object {
        @JvmField
        val lazyHolder = lazy(ImmHelperFactory.INSTANCE)
    }
}
