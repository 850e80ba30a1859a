package textfield;

import android.widget.EditText;

/**
 * The clear-text end icon's handler: the field it clears, and refresh after clearing.
 */
public abstract class ClearTextHandler {
    public EditText editText;

    public abstract void refresh();
}
