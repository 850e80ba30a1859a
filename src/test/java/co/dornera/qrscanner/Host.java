package co.dornera.qrscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Plays the host's part in tests: the launcher start, a user's permission answers, started activities. */
public final class Host {
    private Host() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates, starts and resumes the activity that the intent names, as the system does. */
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass, then gives the last activity started, or null; the permission dialog's intent is passed over. */
    public static Intent next(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
        }
        return intent;
    }

    /** Answers the activity's last permission request as a user would. */
    public static void answer(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The launcher activity of the manifest, its permissions granted, and the screen it goes on to. */
    public static <T extends Activity> T start() {
        Activity splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        answer(splash, true);
        return launch(next(Duration.ofSeconds(3)));
    }
}
