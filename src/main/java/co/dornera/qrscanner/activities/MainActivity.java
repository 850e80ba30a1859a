/*
 * Hosts the main screen: a frame showing one fragment at a time, a bottom navigation bar, a
 * separate scan button, a banner ad and an exit dialog. Navigation items swap the fragment in the
 * frame. byDefault records whether the scan fragment is showing, so the scan button keeps it
 * instead of replacing it. Back press opens the exit dialog, and the activity finishes when the
 * dialog calls onExitDialog.
 */
package co.dornera.qrscanner.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.databinding.ActivityMainBinding;
import co.dornera.qrscanner.fragments.BookmarkFragment;
import co.dornera.qrscanner.fragments.CreateFragment;
import co.dornera.qrscanner.fragments.HistoryFragment;
import co.dornera.qrscanner.fragments.ScanFragment;
import co.dornera.qrscanner.fragments.SettingFragment;
import co.dornera.qrscanner.helpers.ExitDialog;
import co.dornera.qrscanner.helpers.ShowAds;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity implements ShowAds.onAdLoadedListener, ExitDialog.OnClickListener {
    public ActivityMainBinding binding;
    private ExitDialog exitDialog;
    /**
     * True while the scan fragment fills the frame. It starts true because onCreate places a
     * ScanFragment first.
     */
    private boolean byDefault = true;
    private ShowAds showAds;

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            return activityMainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final boolean getByDefault() {
        return this.byDefault;
    }

    /**
     * Both ad callbacks are required by ShowAds.onAdLoadedListener and do nothing here.
     */
    public void onAdLoaded(String str, NativeAd ad) {
    }

    public void onAdLoadedError(String str, NativeAd ad) {
    }

    public void onBackPressed() {
        // Back never finishes directly here. The dialog created in onCreate must exist, or
        // checkNotNull throws.
        ExitDialog dialog = this.exitDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setBinding(binding);
        setContentView(getBinding().getRoot());
        // The scan fragment is shown before any navigation event, matching the initial byDefault
        // of true.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new ScanFragment()).commit();
        this.exitDialog = new ExitDialog(this, this, this);
        ShowAds ads = new ShowAds(this,this, this);
        this.showAds = ads;
        FrameLayout frameLayout = getBinding().adViewContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
        // The banner loads into the dedicated container frame, separate from the fragment frame.
        ads.loadBanner(frameLayout);
        getBinding().scan.setOnClickListener(new ActivityClickListener(1, this));
        getBinding().bottomNavigation.setOnItemSelectedListener(item -> onNavItemSelected(this, item));
        // Whether or not this selection reaches the listener, nav_scan falls to the default branch
        // of onNavItemSelected. That branch returns true without a transaction, so the
        // ScanFragment added above is not replaced a second time.
        getBinding().bottomNavigation.setSelectedItemId(R.id.nav_scan);
    }

    public void onExitDialog() {
        finish();
    }

    public final void setBinding(ActivityMainBinding activityMainBinding) {
        Intrinsics.checkNotNullParameter(activityMainBinding, "<set-?>");
        this.binding = activityMainBinding;
    }

    public final void setByDefault(boolean byDefault) {
        this.byDefault = byDefault;
    }

    /**
     * Highlights the scan tab, and puts back a new ScanFragment and sets byDefault only when
     * another fragment is showing. Pressing scan while already scanning leaves the current
     * fragment running.
     */
    public static void onScanClicked(MainActivity mainActivity, View view) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_scan);
        if (!mainActivity.getByDefault()) {
            mainActivity.setByDefault(true);
            mainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new ScanFragment()).commit();
        }
    }

    public static boolean onNavItemSelected(MainActivity mainActivity, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Every other listed tab clears byDefault and replaces the frame with a fresh fragment,
        // while nav_scan and unknown ids change nothing. Returning true in every case lets the bar
        // mark the item as selected.
        switch (menuItem.getItemId()) {
            case R.id.nav_bookmarks:
                mainActivity.setByDefault(false);
                mainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new BookmarkFragment()).commit();
                break;
            case R.id.nav_create:
                mainActivity.setByDefault(false);
                mainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new CreateFragment()).commit();
                break;
            case R.id.nav_history:
                mainActivity.setByDefault(false);
                mainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new HistoryFragment()).commit();
                break;
            case R.id.nav_settings:
                mainActivity.setByDefault(false);
                mainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new SettingFragment()).commit();
                break;
            default:
                return true;
        }
        return true;
    }
}
