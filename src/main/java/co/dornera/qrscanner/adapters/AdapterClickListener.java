/*
 * Shared click listener for list rows. It stores a target, an action number and an extra object,
 * and onClick casts both objects to the types the action needs before calling a static adapter or
 * dialog handler.
 */
package co.dornera.qrscanner.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import co.dornera.qrscanner.helpers.ExitDialog;
import co.dornera.qrscanner.models.Data;
import co.dornera.qrscanner.models.History;

public final class AdapterClickListener implements
    View.OnClickListener {
  public final int action;
  public final Object extra;
  public final Object target;

  public AdapterClickListener(Object target, int action, Object extra) {
    this.action = action;
    this.target = target;
    this.extra = extra;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.action;
    Object target = this.target;
    Object extra = this.extra;
    // The argument order differs per case: action 1 takes the Data as target and the adapter as
    // extra, the reverse of actions 0 and 2. Any other action expects an ExitDialog and a Context.
    switch (action) {
      case 0:
        AppAdapter.openAppQr((AppAdapter) target, (ApplicationInfo) extra, view);
        return;
      case 1:
        DataAdapter.openItem((Data) target, (DataAdapter) extra, view);
        return;
      case 2:
        HistoryAdapter.openHistoryItem((HistoryAdapter) target, (History) extra, view);
        return;
      default:
        ExitDialog.rateUsClick((ExitDialog) target, (Context) extra, view);
        return;
    }
  }
}
