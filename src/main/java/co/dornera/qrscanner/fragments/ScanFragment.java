/*
 * Reads QR codes either live, from a CodeScanner camera preview, or from a gallery image decoded
 * with ZXing. Both paths end in moveToNextActivity, which stores the text as a timestamped History
 * row and opens ResultActivity with the text and the new row id. onCreateView creates the binding,
 * scanner, preferences and database helper. These must exist before onResume starts the preview
 * and onStop releases the camera. Two flash buttons, with only one visible at a time, act as a
 * single toggle, or show an error dialog when the device has no flash.
 */
package co.dornera.qrscanner.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.activities.ResultActivity;
import co.dornera.qrscanner.adapters.HistoryDialogListener;
import co.dornera.qrscanner.database.DBHelper;
import co.dornera.qrscanner.databinding.FragmentScanBinding;
import co.dornera.qrscanner.models.History;
import co.dornera.qrscanner.utils.PrefUtil;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class ScanFragment extends Fragment {
    public CodeScanner codeScanner;
    public FragmentScanBinding binding;
    private DBHelper dbHelper;
    /**
     * Activity-result launchers must be registered before the fragment is created, so registration
     * happens in the field initializer. Picked images arrive at onImagePicked.
     */
    private final ActivityResultLauncher<Intent> image =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    public PrefUtil prefUtil;

    /**
     * Returns empty extras in place of the defaults, so view-model factories get no creation
     * extras from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScanBinding.inflate(inflater, container, false);
        codeScanner = new CodeScanner(requireActivity(), binding.scanner);
        prefUtil = new PrefUtil(requireContext());
        // Computed once per view creation: flash counts as available only if the device reports
        // both a camera and a camera flash.
        boolean flashAvailable = requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        dbHelper = new DBHelper(requireActivity());
        // The decoded text is posted to the UI thread before moveToNextActivity writes the row and
        // starts an activity.
        codeScanner.setDecodeCallback(result ->
                requireActivity().runOnUiThread(() -> moveToNextActivity(result.getText())));
        binding.scanner.setOnClickListener(view -> getCodeScanner().startPreview());
        binding.gallery.setOnClickListener(view -> {
            getPrefUtil().setGallery(true);
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            image.launch(intent);
        });
        // Turning flash off hides this button and shows flashOn; the flashOn listener below does
        // the reverse.
        binding.flashOff.setOnClickListener(view -> {
            if (!flashAvailable) {
                showNoFlashError();
            } else {
                getCodeScanner().setFlashEnabled(false);
                getBinding().flashOn.setVisibility(View.VISIBLE);
                getBinding().flashOff.setVisibility(View.GONE);
            }
        });
        binding.flashOn.setOnClickListener(view -> {
            if (!flashAvailable) {
                showNoFlashError();
            } else {
                getCodeScanner().setFlashEnabled(true);
                getBinding().flashOn.setVisibility(View.GONE);
                getBinding().flashOff.setVisibility(View.VISIBLE);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview restarts on every resume, which pairs with the resource release in onStop.
        codeScanner.startPreview();
    }

    @Override
    public void onStop() {
        // Camera resources are released on every stop, and onResume reacquires them when the
        // fragment comes back.
        codeScanner.releaseResources();
        super.onStop();
    }

    // Decodes a QR code from the image picked in the gallery
    private void onImagePicked(ActivityResult result) {
        // Any result code other than RESULT_OK, such as a cancelled pick, is ignored without
        // feedback.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = Objects.requireNonNull(result.getData());
            Uri data = Objects.requireNonNull(intent.getData());
            try (InputStream stream = Objects.requireNonNull(
                        requireActivity().getContentResolver().openInputStream(data))) {
                // decodeStream returns null when the content is not a decodable image. That case
                // is logged and nothing is stored.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap == null) {
                    Log.e("TAG", getString(R.string.uri_error));
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // One ARGB int per pixel. For example, a 1000×800 image needs 800,000 ints, about
                // 3.2 MB.
                int[] pixels = new int[width * height];
                // Stride equals width, so rows are packed back to back in the layout
                // RGBLuminanceSource expects.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // Recycled once its pixels are copied, because only the int array is used from
                // here on.
                bitmap.recycle();
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                // HybridBinarizer thresholds luminance to black and white. With no hints,
                // MultiFormatReader tries its default set of formats, not only QR.
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                MultiFormatReader reader = new MultiFormatReader();
                try {
                    Result decoded = reader.decode(binaryBitmap);
                    moveToNextActivity(decoded.getText());
                } catch (NotFoundException e) {
                    Log.e("TAG", "decode exception", e);
                }
            } catch (IOException e) {
                Log.e("TAG", "can not open file" + data, e);
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void moveToNextActivity(String scanText) {
        // Day/month/year with 24-hour time, two digits per field except the four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String fetchDate = format.format(System.currentTimeMillis());
        // The History row is built with id 0 and a third field of 0. The id that insert returns is
        // narrowed to int for the extra that ResultActivity receives.
        long id = Objects.requireNonNull(dbHelper).insert(new History(0, scanText, 0, fetchDate));
        Intent intent = new Intent(requireActivity(), ResultActivity.class);
        intent.putExtra("result", scanText);
        intent.putExtra("id", (int) id);
        startActivity(intent);
    }

    /**
     * Shown when either flash button is tapped on a device without flash. The OK button is wired
     * to a HistoryDialogListener.
     */
    private void showNoFlashError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        AlertDialog alert = builder.create();
        alert.setTitle("Oops!");
        alert.setMessage(getString(R.string.flash_error));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new HistoryDialogListener(1));
        alert.show();
    }

    /**
     * Dismisses the dialog whichever button was pressed.
     */
    public static void onFlashErrorOk(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * codeScanner, binding and prefUtil stay null until onCreateView runs; the click listeners
     * reach them through these accessors.
     */
    public CodeScanner getCodeScanner() {
        return codeScanner;
    }

    public void setCodeScanner(CodeScanner codeScanner) {
        this.codeScanner = codeScanner;
    }

    public FragmentScanBinding getBinding() {
        return binding;
    }

    public void setBinding(FragmentScanBinding binding) {
        this.binding = binding;
    }

    public PrefUtil getPrefUtil() {
        return prefUtil;
    }

    public void setPrefUtil(PrefUtil prefUtil) {
        this.prefUtil = prefUtil;
    }

    public ActivityResultLauncher<Intent> getImage() {
        return image;
    }
}
