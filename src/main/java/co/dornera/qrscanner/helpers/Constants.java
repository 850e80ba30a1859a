/*
 * Collects fixed strings shared across the app: key names for scheduled-message fields, a
 * notification channel id and name, a messaging topic, the settings for posting to FCM, and two
 * private values that other classes read only through the nested Companion instance.
 */
package co.dornera.qrscanner.helpers;

public final class Constants {

    public static final String id = "id";
    public static final String title = "title";
    public static final String messages = "messages";
    public static final String scheduledTime = "scheduledTime";
    public static final String isScheduled = "isScheduled";

    public static final String channelId = "qrscanner";
    public static final String channelName = "qrscanner";

    public static final String topicGlobal = "qrscanner";
    /**
     * Built from topicGlobal, so it evaluates to "/topics/qrscanner" and follows any change made
     * to topicGlobal.
     */
    public static final String topic = "/topics/" + topicGlobal;

    // FCM server address
    public static final String FCM_API = "https://fcm.googleapis.com/fcm/send";

    // server key
    public static final String serverKey = "YOUR_FCM_SERVER_KEY";

    // content type
    public static final String contentType = "application/json";

    public static final Companion Companion = new Companion();
    private static final String privacy = "https://policy.example/main/qrscanner";
    private static final String email = "contact@mail.example";

    /**
     * Its constructor is private, so the static Companion field is the one instance through which
     * privacy and email are read.
     */
    public static final class Companion {
        private Companion() {}

        public final String getPrivacy() {
            return Constants.privacy;
        }

        public final String getEmail() {
            return Constants.email;
        }
    }
}
