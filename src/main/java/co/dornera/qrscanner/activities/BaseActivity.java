/*
 * Base activity that owns a PhonePermissions helper, created in onCreate with this activity passed
 * for both arguments. It splits the framework permission result into separate granted and denied
 * calls on the helper's callback. Subclasses override onPermissionsGranted and
 * onPermissionsDenied, whose defaults do nothing, and must call super.onCreate before
 * getPhonePermissions. showToast keeps at most one of its toasts showing at a time.
 */
package co.dornera.qrscanner.activities;

import android.os.Bundle;
import android.widget.Toast;

import co.dornera.qrscanner.permissions.PermissionCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import permissions.PhonePermissions;

public class BaseActivity extends AppCompatActivity implements PermissionCallback {
    private final String TAG = getClass().getName();
    private final String SIMPLE_TAG = getClass().getSimpleName();
    private final String BASE_TAG = BaseActivity.class.getName();
    public PhonePermissions phonePermissions;
    private Toast toast;


    public final PhonePermissions getPhonePermissions() {
        PhonePermissions phonePermissions = this.phonePermissions;
        if (phonePermissions != null) {
            return phonePermissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phonePermissions");
        throw null;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhonePermissions phonePermissions = getPhonePermissions();
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, and anything else counts as denied.
        int length = permissions.length;
        int i = 0;
        while (i < length) {

            if (grantResults[i] == 0) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
            i++;
        }
        // Each callback runs only with a non-empty list, granted first, so a request with one
        // grant and one refusal triggers both. An empty result, as when the request is
        // interrupted, triggers neither.
        if (!granted.isEmpty()) {
            phonePermissions.callback.onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            phonePermissions.callback.onPermissionsDenied(denied);
        }
    }

    public final void setPhonePermissions(PhonePermissions phonePermissions) {
        Intrinsics.checkNotNullParameter(phonePermissions, "<set-?>");
        this.phonePermissions = phonePermissions;
    }

    public final String getSIMPLE_TAG() {
        return this.SIMPLE_TAG;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creating the helper here is what makes getPhonePermissions usable in a subclass's
        // onCreate after its super call.
        setPhonePermissions(new PhonePermissions(this, this));
    }

    public void onPermissionsDenied(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
    }

    public void onPermissionsGranted(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
    }

    public final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Cancelling the previous toast makes the new message replace it at once instead of
        // queueing behind it.
        Toast previous = this.toast;
        if (previous != null) {
            previous.cancel();
        }
        Toast newToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        this.toast = newToast;
        if (newToast != null) {
            newToast.show();
        }
    }
}
