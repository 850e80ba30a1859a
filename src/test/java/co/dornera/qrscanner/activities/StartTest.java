/*
 * Checks the launch path and the main screen. The launcher intent opens the splash, which asks for
 * two permissions and, once one is granted, is expected to start MainActivity three seconds later.
 * Then the tabs, scan button, banner and back dialog of MainActivity are checked. splash launches
 * whatever activity the package's launcher intent names, and started turns the next started intent
 * into a class name, or null if there is none.
 */
package co.dornera.qrscanner.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import co.dornera.qrscanner.Host;
import co.dornera.qrscanner.R;
import co.dornera.qrscanner.fragments.*;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static Activity splash() {
        return Host.launch(Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName()));
    }

    private static String started(Duration time) {
        Intent intent = Host.next(time);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherOpensMainThreeSecondsAfterGrant() {
        // Night mode must already be forced off before any activity is launched.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        Activity splash = splash();
        Host.answer(splash, true);
        // No start within 2999 ms and MainActivity in the next 1 ms pin the delay at exactly three
        // seconds; the test relies on the two waits adding up.
        assertNull(started(Duration.ofMillis(2999)));
        assertEquals(MainActivity.class.getName(), started(Duration.ofMillis(1)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionAnswersAreSplit() {
        Activity splash = splash();
        // A full refusal finishes the splash, and no MainActivity follows even after four seconds.
        Host.answer(splash, false);
        assertTrue(splash.isFinishing());
        assertNull(started(Duration.ofSeconds(4)));

        // one denied, one granted: the denial closes the splash, the grant still goes on
        splash = splash();
        // The request is answered by hand here so the two results can differ; it must hold exactly
        // two permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), started(Duration.ofSeconds(3)));

        // permissions already held are reported at once, nothing is asked
        shadowOf(Host.app()).grantPermissions(request.requestedPermissions);
        // A new splash started after the grant must ask nothing and still go on to MainActivity.
        splash = splash();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), started(Duration.ofSeconds(3)));
    }

    @Test
    public void tabsScanButtonAndBanner() {
        MainActivity main = Host.start();
        // The banner must be the first child of the ad container.
        assertTrue(main.getBinding().adViewContainer.getChildAt(0) instanceof AdView);
        assertTrue(shown(main) instanceof ScanFragment);
        // Tabs and fragments are paired by index.
        int[] tabs = {R.id.nav_create, R.id.nav_history, R.id.nav_bookmarks, R.id.nav_settings};
        Class<?>[] fragments = {CreateFragment.class, HistoryFragment.class, BookmarkFragment.class, SettingFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The shown fragment is read only after idling, since fragment transactions are
            // carried out on the main looper.
            Host.idle();
            assertEquals(fragments[i], shown(main).getClass());
        }
        main.getBinding().scan.performClick();
        Host.idle();
        assertTrue(shown(main) instanceof ScanFragment);
        // The scan button must also select the scan item in the bottom navigation.
        assertEquals(R.id.nav_scan, main.getBinding().bottomNavigation.getSelectedItemId());
    }

    private static Fragment shown(MainActivity main) {
        // The fragment that currently fills frame_layout, or null if there is none.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity main = Host.start();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The same dialog object is used again: rate us must open the store page with ACTION_VIEW,
        // and then yes finishes the activity.
        dialog.findViewById(R.id.tv_rate_us).performClick();
        Intent store = Host.next(Duration.ZERO);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=co.dornera.qrscanner"), store.getData());
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
