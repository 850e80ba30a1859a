package co.dornera.qrscanner.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.databinding.ActivityMainBinding;
import co.dornera.qrscanner.fragments.BookmarkFragment;
import co.dornera.qrscanner.fragments.CreateFragment;
import co.dornera.qrscanner.fragments.HistoryFragment;
import co.dornera.qrscanner.fragments.ScanFragment;
import co.dornera.qrscanner.fragments.SettingFragment;
import co.dornera.qrscanner.helpers.ExitDialog;
import co.dornera.qrscanner.helpers.ShowAds;

import h.p_2;

/**
 * Bottom-navigation host. byDefault is true while the scan fragment is the one shown.
 */
public final class MainActivity extends p_2 implements ShowAds.onAdLoadedListener, ExitDialog.OnClickListener {
    public ActivityMainBinding binding;
    private ExitDialog exitDialog;
    /**
     * Starts true because onCreate always opens with a ScanFragment.
     */
    private boolean byDefault = true;
    private ShowAds showAds;

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            return activityMainBinding;
        }
        k8.a_2.J("binding");
        throw null;
    }

    public final boolean getByDefault() {
        return this.byDefault;
    }

    public void onAdLoaded(String str, s3.c_2 ad) {
    }

    public void onAdLoadedError(String str, s3.c_2 ad) {
    }

    /**
     * Back never closes the activity directly. Only the exit dialog's callback, onExitDialog,
     * finishes it.
     */
    public void onBackPressed() {
        ExitDialog dialog = this.exitDialog;
        k8.a_2.i(dialog);
        dialog.show();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        k8.a_2.k(binding, "inflate(layoutInflater)");
        setBinding(binding);
        setContentView(getBinding().getRoot());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        // The first fragment is set up here, before the listeners exist, so the selection below
        // causes no second transaction.
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.i(new ScanFragment());
        transaction.d(false);
        this.exitDialog = new ExitDialog(this, this, this);
        ShowAds ads = new ShowAds(this,this, this);
        this.showAds = ads;
        FrameLayout frameLayout = getBinding().adViewContainer;
        k8.a_2.k(frameLayout, "binding.adViewContainer");
        ads.loadBanner(frameLayout);
        getBinding().scan.setOnClickListener(new ActivityClickListener(1, this));
        getBinding().bottomNavigation.setOnItemSelectedListener(item -> onNavItemSelected(this, item));
        // This goes through onNavItemSelected, where nav_scan takes the default branch and builds
        // no transaction.
        getBinding().bottomNavigation.setSelectedItemId(R.id.nav_scan);
    }

    public void onExitDialog() {
        finish();
    }

    public final void setBinding(ActivityMainBinding activityMainBinding) {
        k8.a_2.l(activityMainBinding, "<set-?>");
        this.binding = activityMainBinding;
    }

    public final void setByDefault(boolean byDefault) {
        this.byDefault = byDefault;
    }

    /**
     * The scan button always selects the scan tab. It builds a new ScanFragment only when another
     * tab was shown, so a repeated tap keeps the current one.
     */
    public static void onScanClicked(MainActivity mainActivity, View view) {
        k8.a_2.l(mainActivity, "this$0");
        mainActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_scan);
        if (!mainActivity.getByDefault()) {
            mainActivity.setByDefault(true);
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.i(new ScanFragment());
            transaction.d(false);
        }
    }

    /**
     * Every tab except scan sets byDefault to false, so the next scan-button tap rebuilds the
     * scanner. Returns true in every case, so the tapped item is always shown as selected.
     */
    public static boolean onNavItemSelected(MainActivity mainActivity, MenuItem menuItem) {
        k8.a_2.l(mainActivity, "this$0");
        k8.a_2.l(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.nav_bookmarks:
                mainActivity.setByDefault(false);
                FragmentManager bookmarksManager = mainActivity.getSupportFragmentManager();
                bookmarksManager.getClass();
                BackStackRecord bookmarksTransaction = new BackStackRecord(bookmarksManager);
                bookmarksTransaction.i(new BookmarkFragment());
                bookmarksTransaction.d(false);
                break;
            case R.id.nav_create:
                mainActivity.setByDefault(false);
                FragmentManager createManager = mainActivity.getSupportFragmentManager();
                createManager.getClass();
                BackStackRecord createTransaction = new BackStackRecord(createManager);
                createTransaction.i(new CreateFragment());
                createTransaction.d(false);
                break;
            case R.id.nav_history:
                mainActivity.setByDefault(false);
                FragmentManager historyManager = mainActivity.getSupportFragmentManager();
                historyManager.getClass();
                BackStackRecord historyTransaction = new BackStackRecord(historyManager);
                historyTransaction.i(new HistoryFragment());
                historyTransaction.d(false);
                break;
            case R.id.nav_settings:
                mainActivity.setByDefault(false);
                FragmentManager settingsManager = mainActivity.getSupportFragmentManager();
                settingsManager.getClass();
                BackStackRecord settingsTransaction = new BackStackRecord(settingsManager);
                settingsTransaction.i(new SettingFragment());
                settingsTransaction.d(false);
                break;
            // nav_scan and unknown ids land here; scan fragment changes are handled in
            // onScanClicked.
            default:
                return true;
        }
        return true;
    }
}
