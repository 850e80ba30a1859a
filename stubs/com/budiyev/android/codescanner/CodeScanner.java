// Stand-in for the code scanner library's camera scanner: its frame is the image file named by the system property camera.image.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public final class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean flashEnabled;

    public CodeScanner(Context context, CodeScannerView scannerView) {
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    /**
     * Decodes one frame, the camera.image file; a code found in it goes to the decode callback.
     * No property, no readable image or no code: nothing happens.
     */
    public void startPreview() {
        String path = System.getProperty("camera.image");
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return;
        }
        if (this.decodeCallback != null) {
            this.decodeCallback.onDecoded(result);
        }
    }

    /**
     * The stand-in holds no camera, so there is nothing to release.
     */
    public void releaseResources() {
    }
}
