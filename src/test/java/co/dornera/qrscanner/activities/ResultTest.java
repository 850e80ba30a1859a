/*
 * Drives ResultActivity under Robolectric with native graphics, so the pixels of a drawn icon can
 * be read. The connectivity service is shadowed, so a Wi-Fi connect request can be read back. Each
 * test saves a text to history and launches the screen with it through open. It then clicks
 * actions and checks the intent the click started, the toast shown or what the database holds.
 */
package co.dornera.qrscanner.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.net.*;
import android.net.wifi.WifiNetworkSpecifier;
import android.provider.ContactsContract.Intents.Insert;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import co.dornera.qrscanner.*;
import co.dornera.qrscanner.database.DBHelper;
import co.dornera.qrscanner.helpers.App;
import co.dornera.qrscanner.models.History;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ResultTest.Requests.class)
public class ResultTest {
    /**
     * Shared by the type table and the contact test: one name, three number tokens and two
     * addresses, so the contact actions can be checked against one particular address and number.
     */
    static final String VCARD = "BEGIN:VCARD\nN:Ann\nTEL:12345 0123456789 0987654321\nEMAIL:ann@x.co bob@x.co";

    /** Keeps the request handed to the connectivity service. */
    @Implements(ConnectivityManager.class)
    public static class Requests extends ShadowConnectivityManager {
        /**
         * Static, so it keeps the request from the latest connect across activities and across
         * tests; it is never reset, so a test reading it must click connect first.
         */
        static NetworkRequest last;

        /**
         * Overrides the real call without calling super, so the request is only stored and the
         * callback is never invoked.
         */
        @Implementation
        @Override
        protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
            last = request;
        }
    }

    /** The screen as a scan opens it: the text saved to history, passed with its row id. */
    static ResultActivity open(String text) {
        // The row is saved with id 0 and an empty timestamp, and the id the database returns is
        // what the screen gets; it is narrowed to int, the same type the history and scan tests
        // read back with getIntExtra.
        long id = new DBHelper(Host.app()).insert(new History(0, text, 0, ""));
        return Host.launch(new Intent(Host.app(), ResultActivity.class).putExtra("result", text).putExtra("id", (int) id));
    }

    /**
     * Gives the next started intent with no time passed, or null when the click started nothing.
     */
    static Intent click(ResultActivity a, int id) {
        a.findViewById(id).performClick();
        return Host.next(Duration.ZERO);
    }

    @Test
    public void bookmarkIsSavedAdAreaSettlesRefusalCloses() {
        ResultActivity a = open("hello");
        // The progress bar must already be hidden once the launched screen has settled.
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
        a.findViewById(R.id.action_bookmark).performClick();
        assertEquals(a.getString(R.string.added_to_bookmark), ShadowToast.getTextOfLatestToast());
        // The first bookmark must be the row that open saved.
        assertEquals("hello", new DBHelper(a).bookmarks().get(0).getResult());
        // a refused CALL_PHONE alone keeps the screen: dialling needs no permission
        a.onRequestPermissionsResult(1, new String[] {android.Manifest.permission.CALL_PHONE}, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertFalse(a.isFinishing());
        // A refusal through Host.answer, unlike the CALL_PHONE-only refusal above, is expected to
        // finish the activity.
        Host.answer(a, false);
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachTypeShowsItsNameIconTintAndAction() {
        // Each row holds the scanned text, its expected type and the id of the action button that
        // must be visible; the last two texts are both expected to stay plain text, the second
        // being a sentence of ordinary words.
        Object[][] cases = {{"https://wa.me/1", "whatsapp", R.id.open},
                {"fb.com/ann", "facebook", R.id.open},
                {"WIFI:S:Home;T:WPA;P:secret;;", "wifi", R.id.connect},
                {VCARD, "contact", R.id.add},
                {"http://x.co", "url", R.id.open},
                {"mailto:ann@x.co", "email", R.id.email},
                {"tel:0123456789", "phone", R.id.call},
                {"smsto:0123456789:hi", "sms", R.id.open},
                {"hello", "text", R.id.share}, {"Hawaii hotel pdfbox", "text", R.id.share}};
        for (Object[] c : cases) {
            ResultActivity a = open((String) c[0]);
            String type = (String) c[1]; // also names the name's string
            // The type string is also the resource name of the label, so the type wifi expects the
            // text of R.string.wifi.
            assertEquals(a.getString(a.getResources().getIdentifier(type, "string", a.getPackageName())), a.binding.name.getText().toString());
            assertEquals(a.getDrawable(App.Companion.getIcon(type)).getConstantState(), a.binding.icon.getDrawable().getConstantState());
            Bitmap shown = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            a.binding.icon.draw(new Canvas(shown));
            // The pixel at (24, 2), near the top middle of a 48×48 render of the icon, must equal
            // the type's color, which shows that the icon is tinted; the type is passed as the
            // failure message.
            assertEquals(type, App.Companion.getColor(type, a), shown.getPixel(24, 2));
            assertEquals(View.VISIBLE, a.findViewById((int) c[2]).getVisibility());
            // Open is visible exactly when it is the expected action, so among the cases here only
            // whatsapp, facebook, url and sms show it.
            assertEquals(c[2].equals(R.id.open), a.binding.open.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void connectAndOpenActOnTheText() {
        // The keys come in a different order than in the table above, and the SSID and key must
        // still be found.
        ResultActivity a = open("WIFI:T:WPA;P:secret;S:Home;;");
        a.binding.connect.performClick();
        WifiNetworkSpecifier wifi = (WifiNetworkSpecifier) Requests.last.getNetworkSpecifier();
        // The specifier holds the SSID as the path of its pattern matcher.
        assertEquals("Home", wifi.ssidPatternMatcher.getPath());
        // The key is expected in double quotes, the form a WPA passphrase takes in
        // WifiConfiguration.
        assertEquals("\"secret\"", wifi.wifiConfiguration.preSharedKey);

        a = open("http://x.co");
        Intent view = click(a, R.id.open);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://x.co"), view.getData());
        // With activity checking on, an intent that no installed activity resolves is not
        // recorded, so the second open click is expected to start nothing and a toast appears
        // instead.
        shadowOf(Host.app()).checkActivities(true);
        assertNull(click(a, R.id.open));
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void contactActionsUseTheFirstAddressAndNumber() {
        // Registers an activity whose filter takes mailto SENDTO, so the email action has
        // something to resolve to.
        ComponentName mail = new ComponentName("mail", "mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        ShadowPackageManager pm = shadowOf(Host.app().getPackageManager());
        pm.addActivityIfNotPresent(mail);
        pm.addIntentFilterForActivity(mail, filter);
        ResultActivity a = open(VCARD);
        // Only the first of the two addresses is passed.
        assertArrayEquals(new String[] {"ann@x.co"}, click(a, R.id.email).getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent call = click(a, R.id.call);
        // The action is a dial, not a call, so it matches the refusal case in the bookmark test;
        // the number is the second token, not the first one, 12345.
        assertEquals(Intent.ACTION_DIAL + " tel:0123456789", call.getAction() + " " + call.getData());
        Intent add = click(a, R.id.add);
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals(RawContacts.CONTENT_TYPE, add.getType());
        assertEquals("Ann", add.getStringExtra(Insert.NAME));
        assertEquals("0123456789", add.getStringExtra(Insert.PHONE));
        Intent share = click(a, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the raw scan, a blank line, then a download line built from the
        // package name.
        assertEquals(VCARD + "\n\nDownload the app= https://play.google.com/store/apps/details?id=" + a.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
