package co.dornera.qrscanner.activities;

import android.view.View;

/**
 * One listener class for both buttons: index 0 saves to the gallery and any other value shares.
 */
public final class AppQRClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;

    public final /* synthetic */ AppQRActivity activity;

    public /* synthetic */ AppQRClickListener(AppQRActivity appQRActivity, int i) {
        this.index = i;
        this.activity = appQRActivity;
    }

    public final void onClick(View view) {
        int i = this.index;
        AppQRActivity appQRActivity = this.activity;
        switch (i) {
            case 0:
                AppQRActivity.onDownloadClicked(appQRActivity, view);
                return;
            default:
                AppQRActivity.onShareClicked(appQRActivity, view);
                return;
        }
    }
}
