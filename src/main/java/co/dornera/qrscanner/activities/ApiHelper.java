/*
 * Static one-line wrappers around Android framework calls, so callers reach permission checks and
 * requests, audio track and text layout builders, layer drawable sizing and StrictMode options
 * through one class. Each method forwards its arguments unchanged and keeps no state. Its behavior
 * and the API level it needs are those of the wrapped framework call.
 */
package co.dornera.qrscanner.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.permissions.PermissionsActivity;

public abstract class ApiHelper {
    /**
     * Returns the framework's grant constant for the device stats permission, PERMISSION_GRANTED
     * or PERMISSION_DENIED, for the given context.
     */
    public static int checkUpdateStatsPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.UPDATE_DEVICE_STATS);
    }

    public static int getPurpleColor(CreateActivity createActivity) {
        return createActivity.getColor(R.color.purple_500);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setStreamTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    /**
     * Lays out the text from index 0 up to, but not including, end, and wraps it at the given
     * width.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    public static void doNothing() {

    }

    /**
     * The fixed request code comes back in onRequestPermissionsResult. requestSecurePermissions
     * passes a different code, so the two requests can be told apart there.
     */
    public static void requestActivityPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 12345);
    }

    /**
     * Both layer methods act on layer index 1, the second layer counting from zero, and leave the
     * first layer untouched.
     */
    public static void centerLayer(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setPreferredAudioDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setLayoutAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void requestSecurePermissions(PermissionsActivity permissionsActivity, String[] permissions) {
        permissionsActivity.requestPermissions(permissions, 6937);
    }
}
