/*
 * Splits the requested permissions into those already held and those still missing. The held ones
 * go to the callback straight away, and the missing ones go to ApiHelper for a system request.
 */
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import co.dornera.qrscanner.activities.ApiHelper;
import co.dornera.qrscanner.permissions.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the permissions already held at once and asks the activity for the rest; their answer
 * comes back through the activity's onRequestPermissionsResult.
 */
public final class PhonePermissions {
    public final Activity activity;
    public final PermissionCallback callback;

    public PhonePermissions(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void request(List<String> permissions) {
        requestPermissions(permissions);
    }

    public final void requestPermissions(List<String> permissions) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // For example, with CAMERA held and READ_CONTACTS not, the callback gets [CAMERA] and
            // only READ_CONTACTS is requested.
            if (this.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        // Empty lists are skipped, so a request where all are held asks the system for nothing,
        // and one where all are missing reports nothing yet.
        if (!granted.isEmpty()) {
            this.callback.onPermissionsGranted(granted);
        }
        if (!missing.isEmpty()) {
            ApiHelper.requestActivityPermissions(this.activity, missing.toArray(new String[0]));
        }
    }
}
