package keyboard;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Reads the input method manager's private state by reflection: its lock (mH), its served view
 * (mServedView) and whether it is still active (mActive). A field the platform lacks reads as
 * null or false.
 */
public final class ImmHelper {
    private final Field lockField = field("mH");
    private final Field servedViewField = field("mServedView");
    private final Field activeField = field("mActive");

    private static Field field(String name) {
        try {
            Field field = InputMethodManager.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return null;
        }
    }

    private static Object read(Field field, InputMethodManager imm) {
        try {
            return field == null ? null : field.get(imm);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public final Object lockOf(InputMethodManager imm) {
        return read(this.lockField, imm);
    }

    public final View servedViewOf(InputMethodManager imm) {
        return (View) read(this.servedViewField, imm);
    }

    /**
     * True while the manager is still active, so it still holds on to its served view.
     */
    public final boolean needsReset(InputMethodManager imm) {
        return Boolean.TRUE.equals(read(this.activeField, imm));
    }
}
