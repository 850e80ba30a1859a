/*
 * Sends dialog button clicks to static handlers on CreateActivity or PermissionsActivity, chosen
 * by the stored action number. The BaseActivity target is cast to the subclass that the action
 * needs.
 */
package co.dornera.qrscanner.activities;

import android.content.DialogInterface;

import co.dornera.qrscanner.permissions.PermissionsActivity;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {
  public final int action;
  public final BaseActivity target;

  public ActivityDialogListener(BaseActivity target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    int action = this.action;
    BaseActivity target = this.target;
    // Every action other than 0 and 1 goes to the permissions handler, so its target must be a
    // PermissionsActivity.
    switch (action) {
      case 0:
        CreateActivity.onWatchAdClick((CreateActivity) target, dialogInterface, which);
        return;
      case 1:
        CreateActivity.onNoThanksClick((CreateActivity) target, dialogInterface, which);
        return;
      default:
        PermissionsActivity.onOkClick((PermissionsActivity) target, dialogInterface, which);
        return;
    }
  }
}
