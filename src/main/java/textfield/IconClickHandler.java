package textfield;

/**
 * Handles a click on a text field's icon.
 */
public interface IconClickHandler {
    void onIconClick();
}
