package textfield;

import android.widget.EditText;

/**
 * The password-toggle end icon's handler: the field it toggles, and refresh after toggling.
 */
public abstract class PasswordToggleHandler {
    public EditText textView;

    public abstract void refresh();
}
