/*
 * Tests the settings tab. Each row, when clicked, must start an intent that leaves the app, or
 * show a toast when nothing can take it. settings opens MainActivity on that tab, and click
 * returns the intent that a click started, or null.
 */
package co.dornera.qrscanner.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import co.dornera.qrscanner.Host;
import co.dornera.qrscanner.R;
import co.dornera.qrscanner.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * The store page is expected both for the rate row and inside the shared text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=co.dornera.qrscanner";

    private static MainActivity settings() {
        MainActivity main = Host.start();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_settings);
        Host.idle();
        return main;
    }

    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return Host.next(Duration.ZERO);
    }

    @Test
    public void eachSettingLeavesTheAppWithItsIntent() {
        MainActivity main = settings();
        Intent rate = click(main, R.id.rate_us);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());
        // More apps opens a store developer page by its data string.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample Studio",
                click(main, R.id.more_apps).getDataString());
        Intent share = click(main, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Download the app= " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        Intent policy = click(main, R.id.policy);
        assertEquals("https://policy.example/main/qrscanner", policy.getDataString());
        // The policy page is opened as a Custom Tab, which the session extra marks.
        assertTrue(policy.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // Feedback resolves only when some activity handles mailto SENDTO, so one is registered
        // before the click.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(mail, ShadowResolveInfo.newResolveInfo("Mail", "mail", "mail.Compose"));
        Intent feedback = click(main, R.id.feedback);
        assertEquals(mail.getData(), feedback.getData());
        // A single fixed address is expected in EXTRA_EMAIL.
        assertArrayEquals(new String[]{"contact@mail.example"}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void withoutAHandlerTheyToast() {
        MainActivity main = settings();
        // With no mail activity registered, feedback toasts instead of starting.
        assertEquals(null, click(main, R.id.feedback));
        assertEquals("There is no application that support this action", ShadowToast.getTextOfLatestToast());
        // With activity checking on, the more-apps and policy intents have no activity to go to,
        // so they start nothing.
        shadowOf(main.getApplication()).checkActivities(true);
        assertEquals(null, click(main, R.id.more_apps));
        // More apps shows the unable-to-connect string, while feedback and policy show the
        // no-application message.
        assertEquals(main.getString(R.string.unable_to_connect), ShadowToast.getTextOfLatestToast());
        assertEquals(null, click(main, R.id.policy));
        assertEquals("There is no application that support this action", ShadowToast.getTextOfLatestToast());
    }
}
