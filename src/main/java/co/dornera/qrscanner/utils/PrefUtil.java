package co.dornera.qrscanner.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App flags kept in the app's private SharedPreferences.
 */
public final class PrefUtil {
    private final SharedPreferences preferences;

    public PrefUtil(Context context) {
        this.preferences = context.getSharedPreferences("qrscanner", Context.MODE_PRIVATE);
    }

    /**
     * True while the gallery picker was opened and the app has not come back to the foreground
     * since.
     */
    public final boolean isGallery() {
        return this.preferences.getBoolean("gallery", false);
    }

    public final void setGallery(boolean gallery) {
        this.preferences.edit().putBoolean("gallery", gallery).apply();
    }
}
