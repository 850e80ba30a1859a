/*
 * Lists the permission names from the intent's extra in a dialog that cannot be cancelled.
 * onOkClick asks the system for the same names, and any answer finishes the activity.
 */
package co.dornera.qrscanner.permissions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.activities.ActivityDialogListener;
import co.dornera.qrscanner.activities.ApiHelper;
import co.dornera.qrscanner.activities.BaseActivity;

/**
 * Shows the permissions named in the "permissions" string-array extra; its button asks for them
 * and the answer finishes the activity.
 */
public final class PermissionsActivity extends BaseActivity {
    public static final String EXTRA_PERMISSIONS = "permissions";

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Not cancellable, so back or an outside tap can't dismiss the dialog; OK is the only way
        // on.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(TextUtils.join("\n", getIntent().getStringArrayExtra(EXTRA_PERMISSIONS)))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ActivityDialogListener(this, 2))
                .show();
    }

    public static void onOkClick(PermissionsActivity permissionsActivity, DialogInterface dialogInterface, int which) {
        ApiHelper.requestSecurePermissions(permissionsActivity, permissionsActivity.getIntent().getStringArrayExtra(EXTRA_PERMISSIONS));
    }

    /**
     * Finishes whatever the user chose; the grant results are left to the superclass.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
