/*
 * Feeds messages straight into the service's handleIntent, the entry point the Firebase messaging
 * library uses for a received message. It then reads back what the notification manager holds.
 * deliver builds a receive intent from a topic and adds its extras as alternating key and value
 * pairs. The second test calls NotificationUtils directly to check that each notification opens
 * with the intent it was given.
 */
package co.dornera.qrscanner.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import co.dornera.qrscanner.Host;
import co.dornera.qrscanner.activities.SplashActivity;
import co.dornera.qrscanner.utils.NotificationUtils;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static void deliver(MyFirebaseMessagingService service, String... extras) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "/topics/qrscanner");
        // Arguments are taken two at a time as key then value; an odd count would throw on the
        // missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        service.handleIntent(intent);
    }

    @Test
    public void dataAndNotificationMessagesPostANotificationThatOpensSplash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        deliver(service, "title", "Sale", "messages", "Half price");
        // These two deliveries carry notification keys instead of title and messages extras; the
        // second has no body, so its text is expected as null.
        deliver(service, "gcm.n.e", "1", "gcm.notification.title", "News", "gcm.notification.body", "Update");
        deliver(service, "gcm.n.e", "1", "gcm.notification.title", "Alert");
        // a data message without "messages" fails in the service and posts nothing
        assertThrows(NullPointerException.class, () -> deliver(service, "title", "Sale"));
        Set<String> shown = new HashSet<>();
        // Each posted notification must use the qrscanner channel and open SplashActivity.
        for (Notification n : shadowOf(Host.app().getSystemService(NotificationManager.class)).getAllNotifications()) {
            assertEquals("qrscanner", n.getChannelId());
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            // add returns false for a repeat, so each title/text pair must appear only once.
            assertTrue(shown.add(n.extras.getString(Notification.EXTRA_TITLE) + "/" + n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        // Four deliveries give three notifications, because the failed one posts nothing.
        assertEquals(Set.of("Sale/Half price", "News/Update", "Alert/null"), shown);
    }

    @Test
    public void aLaterNotificationOpensWithItsOwnExtras() {
        NotificationUtils utils = new NotificationUtils(Host.app());
        // Two notifications, each with its own value in the extra n of its intent.
        for (String n : new String[] {"1", "2"}) {
            utils.displayNotification(new co.dornera.qrscanner.models.Notification(n, "m"), new Intent(Host.app(), SplashActivity.class).putExtra("n", n));
        }
        for (Notification n : shadowOf(Host.app().getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Only the second is checked: its pending intent must carry its own extra 2, not the
            // first notification's 1.
            if (n.extras.getString(Notification.EXTRA_TITLE).equals("2")) {
                assertEquals("2", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("n"));
            }
        }
    }
}
