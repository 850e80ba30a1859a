/*
 * Robolectric tests with native graphics that walk through creating QR codes. They cover opening a
 * form from the create grid, checking and encoding field values, both answers to the dialog after
 * create, saving and sharing the image, and a Play Store code for a system app. Each generated
 * image is read back with ZXing's QRCodeReader, so the tests check the text actually encoded
 * rather than the form's fields. The helpers launch CreateActivity with a Data model, click a
 * button of the newest AlertDialog, and take the next started activity from Host, which passes
 * over permission-request intents.
 */
package co.dornera.qrscanner.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.*;

import co.dornera.qrscanner.*;
import co.dornera.qrscanner.adapters.DataAdapter;
import co.dornera.qrscanner.databinding.ActivityCreateBinding;
import co.dornera.qrscanner.models.Data;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTest {
    private static String decode(ImageView view) throws Exception {
        // Assumes a 300 x 300 bitmap; its ARGB pixels are binarised and decoded, and the code must
        // carry error-correction level H.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[300 * 300];
        b.getPixels(px, 0, 300, 0, 0, 300, 300);
        Result r = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, px))));
        assertEquals("H", r.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        return r.getText();
    }

    private static ActivityCreateBinding create(String type) {
        return Host.<CreateActivity>launch(new Intent(Host.app(), CreateActivity.class).putExtra("model", new Data(type, 0, type, 0))).binding;
    }

    /**
     * Returns the newest dialog after the click and idle; this may be a new dialog the click
     * opened, such as Access Denied.
     */
    private static Dialog press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Host.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static Intent next() {
        return Host.next(Duration.ZERO);
    }

    private static List<String> labels(List<View> rows) {
        List<String> labels = new ArrayList<>();
        for (View row : rows) labels.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        return labels;
    }

    @Test
    public void gridCardOpensFormAndFailedAdRevealsCode() throws Exception {
        // Host.start passes the splash screen with its permissions granted and lands on the main
        // screen.
        Activity main = Host.start();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_create);
        Host.idle();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<View> cards = new ArrayList<>();
        // Each card is bound by hand through the adapter, so all nineteen labels are read whether
        // or not the grid has laid the cards out.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(h, i);
            cards.add(h.itemView);
        }
        assertEquals("[Text, Email, URL, Phone, SMS, Contact, Wifi, Youtube, Facebook, Twitter, Instagram, Whatsapp, Github, "
                + "Gitlab, LinkedIn, Fiverr, Upwork, Stack Overflow, TikTok]", labels(cards).toString());
        cards.get(6).performClick();
        CreateActivity a = Host.launch(next());
        assertEquals("Create Wifi QR Code", a.getSupportActionBar().getTitle());

        a.binding.ww.setText("Home");
        a.binding.create.performClick();
        // Accepting the dialog that create opened must end with the progress bar hidden and the
        // code shown.
        press(Dialog.BUTTON_POSITIVE);
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, a.binding.qrLayout.getVisibility());
        // With only a network name given, the encoded text uses the nopass type and H:false.
        assertEquals("WIFI:S:Home;T:nopass;H:false", decode(a.binding.qrCode));
        a.binding.reset.performClick();
        assertEquals(View.GONE, a.binding.qrLayout.getVisibility());
    }

    @Test
    public void requiredFieldsAndEncodedTexts() throws Exception {
        String required = Host.app().getString(R.string.required);
        ActivityCreateBinding b = create("wifi");
        b.ww.setText("Home");
        // Item 1 of the security dropdown selects WPA, which makes the password a required field.
        b.wt.getOnItemClickListener().onItemClick(null, null, 1, 1);
        b.create.performClick();
        assertEquals(required, b.lwp.getError());
        b.wp.setText("secret");
        // Typing a password clears the error without pressing create again.
        assertNull(b.lwp.getError());
        b.create.performClick();
        assertEquals("WIFI:S:Home;T:WPA;P:secret;H:false", decode(b.qrCode));

        b = create("contact");
        b.create.performClick();
        // Fields are checked in order: the name error comes first, and the phone error only once a
        // name is given.
        assertEquals(required, b.lcn.getError());
        b.cn.setText("Ann");
        b.create.performClick();
        assertEquals(required, b.lcp.getError());
        b.cp.setText("123");
        b.ccn.setText("Acme");
        b.ca.setText("Main St");
        b.create.performClick();
        assertEquals("BEGIN:VCARD\nN:Ann\nTEL:123\nORG:Acme\nADR:Main St\nEND:VCARD", decode(b.qrCode));

        b = create("whatsapp");
        b.wn.setText("15550100");
        b.wm.setText("hi & bye");
        b.create.performClick();
        // The number gains a leading plus, and the message is percent-encoded, with each space as
        // %20 and & as %26.
        assertEquals("https://wa.me/+15550100?text=hi%20%26%20bye", decode(b.qrCode));
    }

    @Test
    public void refusedAdDownloadAndShare() throws Exception {
        ActivityCreateBinding b = create("url");
        b.edittext.setText("https://example.org");
        b.create.performClick();
        // Refusing the dialog opens an Access Denied dialog and leaves the code hidden.
        Dialog denied = press(Dialog.BUTTON_NEGATIVE);
        assertEquals("Access Denied", ((TextView) denied.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals(View.GONE, b.qrLayout.getVisibility());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Catches what is written to the first MediaStore image row so that the saved bytes can be
        // checked.
        shadowOf(Host.app().getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        b.download.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Bytes 1 to 3 of any PNG file spell PNG, after a first non-ASCII byte.
        assertEquals("PNG", new String(png.toByteArray(), 1, 3, "ISO-8859-1"));

        b.share.performClick();
        // Share starts a chooser whose wrapped intent carries a stream uri under the app's file
        // provider authority.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("co.dornera.qrscanner.provider", uri.getAuthority());
    }

    @Test
    public void systemAppsSortedAndTapShowsStoreQr() throws Exception {
        for (String label : new String[] {"Zeta", "alpha", "Clock", "User"}) {
            PackageInfo p = new PackageInfo();
            p.packageName = "pkg." + label.toLowerCase();
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.nonLocalizedLabel = label;
            // Three of the four packages are flagged as system apps; "User" is not.
            p.applicationInfo.flags = label.equals("User") ? 0 : ApplicationInfo.FLAG_SYSTEM;
            shadowOf(Host.app().getPackageManager()).installPackage(p);
        }
        // Opening the "app" item through a DataAdapter over the main screen starts the app list.
        DataAdapter.openItem(new Data("App", 0, "app", 0), new DataAdapter(Collections.emptyList(), Host.start(), () -> {}), null);
        RecyclerView list = Host.launch(next()).findViewById(R.id.recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        // Only system apps are listed, sorted by label without regard to case, so alpha comes
        // before Clock and Zeta, and User is left out.
        assertEquals("[alpha, Clock, Zeta]", labels(rows).toString());
        rows.get(1).performClick();
        AppQRActivity qr = Host.launch(next());
        assertEquals("Clock", qr.getSupportActionBar().getTitle());
        // The code holds the Play Store details link for the package that was tapped.
        assertEquals("https://play.google.com/store/apps/details?id=pkg.clock", decode(qr.getBinding().qrCode));
    }
}
