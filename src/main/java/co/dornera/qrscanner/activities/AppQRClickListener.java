/*
 * Routes a button click to AppQRActivity by a fixed index: 0 saves the QR code and any other value
 * shares it.
 */
package co.dornera.qrscanner.activities;

import android.view.View;

public final class AppQRClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. AppQRActivity passes 0 for the download button and 1 for the share
     * button.
     */
    public final int index;

    public final AppQRActivity activity;

    public AppQRClickListener(AppQRActivity appQRActivity, int index) {
        this.index = index;
        this.activity = appQRActivity;
    }

    public final void onClick(View view) {
        int index = this.index;
        AppQRActivity appQRActivity = this.activity;
        switch (index) {
            case 0:
                AppQRActivity.onDownloadClicked(appQRActivity, view);
                return;
            default:
                AppQRActivity.onShareClicked(appQRActivity, view);
                return;
        }
    }
}
