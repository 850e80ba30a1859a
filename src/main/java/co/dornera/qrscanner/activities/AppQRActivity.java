/*
 * Shows a QR code for the text passed in the launching intent and lets the user save it to the
 * gallery or share it. onCreate reads the "result" and "name" extras, requests storage and camera
 * permissions, and calls generate. generate encodes the text with ZXing into a bitmap kept in the
 * bitmap field. The download and share buttons reach saveBitmap and saveBitmapAndShare through
 * AppQRClickListener. Both write that same bitmap as a PNG named after the name field plus the
 * current time, and any denied permission finishes the activity.
 */
package co.dornera.qrscanner.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.databinding.ActivityAppQractivityBinding;
import co.dornera.qrscanner.helpers.App;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import permissions.PhonePermissions;

public final class AppQRActivity extends BaseActivity {
    private String name;
    public ActivityAppQractivityBinding binding;
    private Bitmap bitmap;
    private String url;

    /**
     * Throws an uninitialized-property exception if read before onCreate has called setBinding.
     */
    public final ActivityAppQractivityBinding getBinding() {
        ActivityAppQractivityBinding activityAppQractivityBinding = this.binding;
        if (activityAppQractivityBinding != null) {
            return activityAppQractivityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppQractivityBinding binding = ActivityAppQractivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setBinding(binding);
        setContentView(getBinding().getRoot());
        setSupportActionBar(getBinding().toolbar);
        // Both extras must be present. If either is missing, checkNotNull throws and the activity
        // fails to start.
        String result = getIntent().getStringExtra("result");
        Intrinsics.checkNotNull(result);
        String nameExtra = getIntent().getStringExtra("name");
        Intrinsics.checkNotNull(nameExtra);
        setName(nameExtra);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setTitle(getName());
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        PhonePermissions phonePermissions;
        List<String> list;
        // From API 33, media reads use READ_MEDIA_IMAGES. Older versions need the external storage
        // pair, and WRITE_EXTERNAL_STORAGE is what lets saveBitmap write straight into the public
        // Pictures folder below API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            phonePermissions = getPhonePermissions();
            list = CollectionsKt.listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);

        } else {
            phonePermissions = getPhonePermissions();
            list = CollectionsKt.listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        }
        phonePermissions.requestPermissions(list);
        // The code is generated at once, without waiting for the permission result, because
        // encoding needs no permission and only saving does.
        generate(result);
        // Index 0 makes the listener call onDownloadClicked, and index 1 makes it call
        // onShareClicked.
        getBinding().download.setOnClickListener(new AppQRClickListener(this, 0));
        getBinding().share.setOnClickListener(new AppQRClickListener(this, 1));
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up arrow behaves like back, and the item is still passed to super afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void onPermissionsDenied(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        super.onPermissionsDenied(list);
        // Closing on any denial keeps the user from reaching the save buttons after refusing
        // storage or camera access.
        finish();
    }

    public void onPermissionsGranted(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        super.onPermissionsGranted(list);
    }

    public final void setBinding(ActivityAppQractivityBinding activityAppQractivityBinding) {
        Intrinsics.checkNotNullParameter(activityAppQractivityBinding, "<set-?>");
        this.binding = activityAppQractivityBinding;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    private final void generate(String str) {
        getBinding().qrLayout.setVisibility(View.VISIBLE);


            try {
                Map<EncodeHintType, ErrorCorrectionLevel> hashMap = new HashMap<>();
                // Level H is the highest correction ZXing offers, letting the code survive about
                // 30 percent damaged modules.
                hashMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                // Both size arguments are 300, so the order of width and height in createQRCode's
                // signature makes no difference here.
                createQRCode(str, hashMap, 300, 300);
            } catch (Exception e) {
                String message = e.getMessage();
                Intrinsics.checkNotNull(message);
                Log.e("QrGenerate", message);
            }
    }

    /**
     * The writer returns a BitMatrix at least width by height cells, scaling modules to fill it.
     * Each cell becomes one pixel of an ARGB_8888 bitmap.
     */
    private final void createQRCode(String str, Map<EncodeHintType, ErrorCorrectionLevel> map, int height, int width) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // If encoding throws, the error is logged under the QrGenerate tag, and the bitmap
            // field and the image view keep whatever they held before.
            BitMatrix matrix = writer.encode(new String(bytes, Charsets.UTF_8),
                    BarcodeFormat.QR_CODE,
                    width,
                    height,
                    map);
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            // The pixel array is row-major, so pixel (x, y) sits at y * matrixWidth + x. For a
            // 300-wide matrix, x = 5 and y = 2 land at index 605.
            int[] pixels = new int[(matrixWidth * matrixHeight)];
            for (int y = 0; y < matrixHeight; y++) {
                int rowOffset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    int index = rowOffset + x;
                    if (matrix.get(x, y)) {
                        // Dark modules take the app's black color resource, looked up again for
                        // each dark pixel.
                        pixels[index] = ResourcesCompat.getColor(getResources(), R.color.black, null);
                    } else {
                        // Light modules are opaque white, not transparent.
                        pixels[index] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            // Storing the bitmap in the field is what lets saveBitmap and saveBitmapAndShare write
            // it later. Without it, their null checks throw.
            this.bitmap = bitmap;
            Intrinsics.checkNotNull(bitmap);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            BitmapFactory.decodeResource(getResources(), App.Companion.getIcon("app"));
            getBinding().qrCode.setImageBitmap(this.bitmap);
        } catch (Exception e) {
            String message = e.getMessage();
            Intrinsics.checkNotNull(message);
            Log.e("QrGenerate", message);
        }
    }

    /**
     * Produces a bitmap with the size and config of background, with bitmap drawn centered on top.
     * Offsets use integer division, so a 101-pixel bitmap on a 300-pixel background starts at (300
     * - 101) / 2 = 99.
     */
    private final Bitmap mergeBitmaps(Bitmap bitmap, Bitmap background) {
        Bitmap merged = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        Intrinsics.checkNotNullExpressionValue(merged, "createBitmap(width, height, bitmap.config)");
        Canvas canvas = new Canvas(merged);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawBitmap(background, new Matrix(), null);
        canvas.drawBitmap(bitmap,
                (float) ((width - bitmap.getWidth()) / 2),
                (float) ((height - bitmap.getHeight()) / 2),
                null);
        return merged;
    }

    /**
     * Saves the current bitmap as a PNG in the shared Pictures collection and records where it
     * went in the url field.
     */
    private final void saveBitmap() {
        try {
            OutputStream stream = null;
            String fileName = name + "_" + System.currentTimeMillis() + ".png";
            // From API 29, the image goes through MediaStore with a relative path and needs no
            // direct file access. Earlier versions write a File into the public Pictures
            // directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = getContentResolver();
                if (contentResolver != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // url holds the content URI string, or the text "null" when the insert
                    // returned no URI.
                    this.url = String.valueOf(uri);
                    Log.e("URL-1", String.valueOf(uri));
                    if (uri != null) {
                        stream = contentResolver.openOutputStream(uri);
                    }
                }
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        fileName);
                this.url = file.toString();
                String path = file.toString();
                Intrinsics.checkNotNull(path);
                Log.e("URL-2", path);
                stream = new FileOutputStream(file);
            }
            // stream stays null when there is no content resolver or the insert returned no URI.
            // In that case nothing is written and no toast appears.
            if (stream != null) {
                try {
                    Bitmap bitmap = this.bitmap;
                    Intrinsics.checkNotNull(bitmap);
                    // Quality 100 is ignored for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                } catch (Throwable e) {
                    // Close the stream while keeping the original failure
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                // On success, the stream is closed with no pending failure.
                CloseableKt.closeFinally(stream, null);
            }
        } catch (Throwable e) {
            // Any failure, including a checked IOException from opening the file, propagates
            // unchecked out of the click handler.
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes into the app-specific external Pictures directory, which needs no storage permission,
     * then opens the share sheet. Only IOException and a missing bitmap are caught here.
     */
    private final void saveBitmapAndShare() {
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "QrScanner");
            if (!file.exists()) {
                file.mkdir();

            }
            // The file name follows the same name_millis.png pattern as saveBitmap, so each share
            // gets its own file unless two happen in the same millisecond.
            File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    name + "_" + System.currentTimeMillis() + ".png");
            Log.e("PATH", imageFile.toString());
            // try-with-resources closes the stream before the file is scanned and shared, so
            // readers see the complete PNG.
            try (OutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                Bitmap bitmap = this.bitmap;
                Intrinsics.checkNotNull(bitmap);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            // Registers the new file with the media scanner. No completion callback is given, so
            // sharing does not wait for the scan.
            MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()}, null, null);
           shareScreenShot(imageFile);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private final void shareScreenShot(File file) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared in the manifest with a path covering this directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.download_app) +"= https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        // Read access to the URI is granted to whichever app receives the intent, since the file
        // lives in app-specific storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // A chooser lets the user pick the target each time. When no app handles an image
            // send, a toast is shown instead.
            startActivity(Intent.createChooser(intent, "Share With"));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static entry points used by AppQRClickListener, with the activity passed in explicitly as
     * this$0.
     */
    public static void onDownloadClicked(AppQRActivity appQRActivity, View view) {
        Intrinsics.checkNotNullParameter(appQRActivity, "this$0");
        appQRActivity.saveBitmap();
    }

    public static void onShareClicked(AppQRActivity appQRActivity, View view) {
        Intrinsics.checkNotNullParameter(appQRActivity, "this$0");
        appQRActivity.saveBitmapAndShare();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never actually returns.
        throw (T) thrown;
    }
}
