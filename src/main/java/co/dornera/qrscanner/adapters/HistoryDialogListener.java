/*
 * Dialog button listener: action 0 closes the dialog through HistoryAdapter.dismissDialog, and
 * every other action calls ScanFragment.onFlashErrorOk with the same dialog and button index.
 */
package co.dornera.qrscanner.adapters;

import android.content.DialogInterface;

import co.dornera.qrscanner.fragments.ScanFragment;

public final class HistoryDialogListener implements DialogInterface.OnClickListener {
  public final int action;

  public HistoryDialogListener(int action) {
    this.action = action;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    int action = this.action;
    switch (action) {
      case 0:
        HistoryAdapter.dismissDialog(dialogInterface, which);
        return;
      default:
        ScanFragment.onFlashErrorOk(dialogInterface, which);
        return;
    }
  }
}
