package keyboard;

import co.dornera.qrscanner.activities.SplashActivity;

/**
 * A task posted for later, chosen by `action`; 6 shows the splash screen's app-open ad.
 */
public final class DelayedTask implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public DelayedTask(int action, SplashActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    public final void run() {
        if (this.action == 6) {
            SplashActivity.showAd(this.activity);
        }
    }
}
