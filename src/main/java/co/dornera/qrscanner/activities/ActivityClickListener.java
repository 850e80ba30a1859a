/*
 * Routes View clicks for several screens and text-field widgets through one listener class: the
 * constructor stores an action number and a target object, and onClick casts the target to the
 * type that number implies before acting on it. A caller must pair each action with a target of
 * the matching type, or the cast throws ClassCastException only when the view is clicked.
 */
package co.dornera.qrscanner.activities;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.dornera.qrscanner.helpers.ExitDialog;

import com.google.android.material.datepicker.DatePickerPart;

import textfield.ClearTextHandler;
import textfield.IconClickHandler;
import textfield.PasswordToggleHandler;

public final class ActivityClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public ActivityClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.action;
    Object target = this.target;
    // Only 0 to 6 have their own cases; 7 and above, and any negative value, fall to the password
    // toggle branch, so such a target must be a PasswordToggleHandler.
    switch (action) {
      case 0:
        CreateActivity.onResetClick((CreateActivity) target, view);
        return;
      case 1:
        MainActivity.onScanClicked((MainActivity) target, view);
        return;
      case 2:
        ExitDialog.exitClick((ExitDialog.OnClickListener) target, view);
        return;
      case 3:
        ExitDialog.dismissDialogClick((ExitDialog) target, view);
        return;
      case 4:
        DatePickerPart picker = (DatePickerPart) target;
        picker.onClick();
        throw null;
      case 5:
        ClearTextHandler clearTextHandler = (ClearTextHandler) target;
        EditText editText = clearTextHandler.editText;
        // With no attached EditText nothing is cleared and refresh is not called; a null Editable
        // skips only the clear, and refresh still runs.
        if (editText != null) {
          Editable text = editText.getText();
          if (text != null) {
            text.clear();
          }
          clearTextHandler.refresh();
        }
        return;
      case 6:
        ((IconClickHandler) target).onIconClick();
        return;
      default:
        PasswordToggleHandler toggleHandler = (PasswordToggleHandler) target;
        TextView textView = toggleHandler.textView;
        if (textView != null) {
          // The caret position is read before the transformation is swapped, since setting a new
          // transformation method can move the selection; a negative value means there is no
          // selection, and the restore is skipped.
          int selectionEnd = textView.getSelectionEnd();
          // A PasswordTransformationMethod is replaced with null, which shows plain text; any
          // other method, including none, is replaced with masking. So a masked field becomes
          // plain, and a plain field becomes masked.
          toggleHandler.textView.setTransformationMethod((toggleHandler.textView == null || !(toggleHandler.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) ? PasswordTransformationMethod.getInstance() : null);
          if (selectionEnd >= 0) {
            toggleHandler.textView.setSelection(selectionEnd);
          }
          toggleHandler.refresh();
          return;
        }
        return;
    }
  }
}
