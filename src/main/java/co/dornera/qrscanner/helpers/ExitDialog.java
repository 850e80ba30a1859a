/*
 * Builds an exit confirmation dialog with yes, no and rate-us buttons and a native ad slot. The
 * constructor inflates the layout, stretches the window to full width, asks ShowAds to fill the ad
 * container and attaches listener objects to the buttons; nothing appears until show() is called.
 * The static click methods take their target explicitly: exitClick hands control back to the
 * caller's OnClickListener, dismissDialogClick closes the held dialog, and rateUsClick opens the
 * app's store page.
 */
package co.dornera.qrscanner.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.activities.ActivityClickListener;
import co.dornera.qrscanner.adapters.AdapterClickListener;

public final class ExitDialog {

    private Dialog dialog;

    public interface OnClickListener {
        void onExitDialog();
    }

    public ExitDialog(final Context context, Activity activity, final OnClickListener listener) {
        super();

        this.dialog = new Dialog(context);
        this.dialog.setContentView(R.layout.exit_dialog);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starting from a copy of the activity window's attributes keeps its other settings, so
        // only width and height differ.
        layoutParams.copyFrom(activity.getWindow().getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = this.dialog.getWindow();
        window.setAttributes(layoutParams);

        View yesButton = this.dialog.findViewById(R.id.tv_yes);

        View noButton = this.dialog.findViewById(R.id.tv_no);

        View rateUsButton = this.dialog.findViewById(R.id.tv_rate_us);

        FrameLayout adViewContainer = this.dialog.findViewById(R.id.ad_view_container);

        ShowAds showAds = new ShowAds(activity, context, null);

        showAds.loadNativeAd(adViewContainer, "dialog");

        yesButton.setOnClickListener(new ActivityClickListener(2, listener));

        noButton.setOnClickListener(new ActivityClickListener(3, this));

        rateUsButton.setOnClickListener(new AdapterClickListener(this, 3, context));
    }

    public static final void exitClick(OnClickListener listener, View view) {
        listener.onExitDialog();
    }

    public static final void dismissDialogClick(ExitDialog exitDialog, View view) {
        exitDialog.dialog.dismiss();
    }

    public static final void rateUsClick(ExitDialog exitDialog, Context context, View view) {
        exitDialog.rateUs(context);
    }

    private final void rateUs(Context context) {
        // Appends the running app's package name as the id value of the store details page, opened
        // by whichever app handles the view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));

        context.startActivity(intent, null);
    }

    public final Dialog getDialog() {
        return this.dialog;
    }

    /**
     * show() and the dismiss handler act on whatever dialog is held, so a replacement set here
     * lacks the constructor's layout, sizing and button wiring.
     */
    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void show() {
        this.dialog.show();
    }
}
