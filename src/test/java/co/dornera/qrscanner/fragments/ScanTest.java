/*
 * Tests scanning into history with real QR images. png draws a code with ZXing into a 240-pixel
 * PNG; the camera.image system property makes the camera read such a file, and the gallery test
 * returns one as a picked image. assertOpened checks that the newest history row holds the text
 * and was stamped within a minute of now. It also checks that ResultActivity was opened with that
 * text and row id. The property is cleared after each test so later tests see no camera image.
 */
package co.dornera.qrscanner.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import co.dornera.qrscanner.*;
import co.dornera.qrscanner.activities.*;
import co.dornera.qrscanner.database.DBHelper;
import co.dornera.qrscanner.models.History;
import co.dornera.qrscanner.utils.PrefUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.*;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    @After
    public void clear() {
        System.clearProperty("camera.image");
    }

    /** A PNG of the text's QR code, blank for null. */
    static File png(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Null gives a 1×1 matrix with no bit set, so the image stays all white; otherwise the
        // encoder's matrix already has the image's 240×240 size.
        BitMatrix m = text == null ? new BitMatrix(1) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++)
                if (m.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
        File file = File.createTempFile("scan", ".png");
        // The file is deleted when the JVM exits.
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The text is the last of the history rows, stamped now, and ResultActivity opened with it. */
    static void assertOpened(String text, int rows) throws Exception {
        Intent intent = Host.next(Duration.ZERO);
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        List<History> data = new DBHelper(Host.app()).data();
        // rows counts from 1, so the expected row is the last of that many.
        History row = data.get(rows - 1);
        assertEquals(rows, data.size());
        assertEquals(text, row.getResult());
        assertEquals(text, intent.getStringExtra("result"));
        assertEquals(row.getId(), intent.getIntExtra("id", -1));
        // The timestamp is parsed in the dd/MM/yyyy HH:mm:ss form that the history rows carry,
        // with one minute of slack.
        long stamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(row.getTimestamp()).getTime();
        assertTrue(Math.abs(stamp - System.currentTimeMillis()) < 60_000);
    }

    @Test
    public void cameraCodeIsSavedAndOpenedAndATapScansAgain() throws Exception {
        // Set before the start, so the first scan sees the image without any click.
        System.setProperty("camera.image", png("hello scan").getPath());
        MainActivity main = Host.start();
        assertOpened("hello scan", 1);
        // A tap on the scanner view scans the same image again and adds a second row.
        main.findViewById(R.id.scanner).performClick();
        assertOpened("hello scan", 2);
    }

    @Test
    public void flashButtonsSwapOnlyWithAFlash() {
        MainActivity main = Host.start();
        main.findViewById(R.id.flash_on).performClick();
        // Without a flash feature the flash button must show an Oops! dialog.
        assertEquals("Oops!", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());

        // Camera and flash are declared only after start, so the test goes to history and back
        // with the scan button to show the scan screen again with both features present.
        shadowOf(main.getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        shadowOf(main.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_history);
        Host.idle();
        main.getBinding().scan.performClick();
        Host.idle();
        View on = main.findViewById(R.id.flash_on), off = main.findViewById(R.id.flash_off);
        on.performClick();
        assertTrue(on.getVisibility() == View.GONE && off.getVisibility() == View.VISIBLE);
        off.performClick();
        assertTrue(on.getVisibility() == View.VISIBLE && off.getVisibility() == View.GONE);
        // Only the earlier Oops! dialog may have been shown; swapping the buttons with a flash
        // shows none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void galleryOpensOnlyAnImageWithACode() throws Exception {
        MainActivity main = Host.start();
        File text = File.createTempFile("scan", ".txt");
        text.deleteOnExit();
        Files.write(text.toPath(), "no image".getBytes());
        // A text file, a blank PNG and a PNG with a code are picked in turn; only the last may
        // open a result, so exactly one history row must exist.
        for (File file : new File[] {text, png(null), png("from gallery")}) {
            main.findViewById(R.id.gallery).performClick();
            Intent pick = Host.next(Duration.ZERO);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
            // Hands the picked file back as the result of the pick intent.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // A pick from the gallery must leave the gallery flag set in the preferences.
        assertTrue(new PrefUtil(main).isGallery());
        assertOpened("from gallery", 1);
    }
}
