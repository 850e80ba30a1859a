/*
 * Turns Firebase Cloud Messaging pushes into local notifications, each paired with an intent for
 * SplashActivity. onMessageReceived sends data-payload messages to handleData and
 * notification-only messages to handleNotification. Both build a Notification model and pass it to
 * NotificationUtils.displayNotification. onNewToken subscribes the device to the "qrscanner"
 * topic, then hands the token to sendRegistrationToServer, which only checks it and logs.
 */
package co.dornera.qrscanner.fcm;

import android.content.Intent;
import android.util.Log;

import co.dornera.qrscanner.activities.SplashActivity;
import co.dornera.qrscanner.models.Notification;
import co.dornera.qrscanner.utils.NotificationUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgingService";

    /**
     * Reads the "title" and "messages" keys. If either is missing, requireNonNull throws
     * NullPointerException and nothing is displayed.
     */
    private void handleData(Map<String, String> data) {
        String title = Objects.requireNonNull(data.get("title"));
        String messages = Objects.requireNonNull(data.get("messages"));
        // Third constructor argument is left at its default value
        Notification pushNotification = new Notification(title, messages);
        Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
        new NotificationUtils(getApplicationContext()).displayNotification(pushNotification, resultIntent);
    }

    /**
     * Only checks that the token is non-null and logs a fixed line. The token itself is not logged
     * or sent anywhere.
     */
    private void sendRegistrationToServer(String token) {
        Objects.requireNonNull(token);
        Log.e("TOKEN", "Registration token refreshed");
    }

    /**
     * Unlike handleData, the title and body are passed on without null checks, so either may be
     * null here.
     */
    private void handleNotification(RemoteMessage.Notification remoteNotification) {
        String message = remoteNotification.getBody();
        String title = remoteNotification.getTitle();
        Notification notification = new Notification(title, message);
        Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
        new NotificationUtils(getApplicationContext()).displayNotification(notification, resultIntent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: ".concat(remoteMessage.getFrom()));
        // The data payload wins: a message carrying both payloads goes only through handleData,
        // and a message with neither is just logged.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleData(remoteMessage.getData());
        } else if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            handleNotification(remoteMessage.getNotification());
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        // Each token refresh re-subscribes to the topic, so topic broadcasts keep reaching the
        // device under the new token.
        FirebaseMessaging.getInstance().subscribeToTopic("qrscanner");
        sendRegistrationToServer(refreshedToken);
    }
}
