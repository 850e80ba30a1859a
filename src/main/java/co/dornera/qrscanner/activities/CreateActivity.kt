/*
 * Turns user input into a QR code, shows it, and saves or shares it as a PNG. onCreate reads the
 * Data passed under "model", requests permissions, shows the one input layout that matches the
 * data type and wires the buttons. onCreateClick opens a rewarded-ad dialog, checks the visible
 * form, builds a payload string (SMS, WhatsApp and plain text through App.getUrl, a WIFI string or
 * a vCard) and passes it to generate, which renders it into the shared bitmap field and the qrCode
 * view. The ad callbacks decide when qrLayout becomes visible. Saving and sharing read the bitmap
 * field, so a code must be generated first.
 */
package co.dornera.qrscanner.activities

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import co.dornera.qrscanner.R
import co.dornera.qrscanner.databinding.ActivityCreateBinding
import co.dornera.qrscanner.helpers.App
import co.dornera.qrscanner.helpers.ShowAds
import co.dornera.qrscanner.models.Data

import com.google.android.gms.ads.nativead.NativeAd
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class CreateActivity : BaseActivity(), ShowAds.onAdLoadedListener {

    /**
     * Assigned in onCreate before any listener or callback reads it.
     */
    lateinit var binding: ActivityCreateBinding
    /**
     * Created in onCreate. The companion handlers and onAdLoaded dereference it with !!, so they
     * rely on onCreate having run.
     */
    var showAds: ShowAds? = null;
    /**
     * Set by onCreateClick and read by onAdLoadedError. An ad load error reveals the QR layout
     * only after a create tap, and the flag is then cleared.
     */
    private var isClick = false;
    /**
     * Written only by saveBitmap: on Q and later it is the content URI string (the text "null" if
     * the insert failed), on older versions the file path. onCreateClick declares a local url that
     * shadows this field.
     */
    var url: String? = null
    /**
     * Last rendered QR image. It stays null until createQRCode succeeds, and saveBitmap and
     * saveBitmapAndShare dereference it with !!.
     */
    var bitmap: Bitmap? = null
    /**
     * The spinner's item click listener matches these labels as literal text, so renaming one
     * means changing those comparisons too.
     */
    private val securityList = arrayOf("No Password Required", "WPA/WPA2", "WEP")
    /**
     * Holds "nopass", "WPA" or "WEP". It is written verbatim into the T: field of the WIFI string.
     */
    var passType = "nopass"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The cast throws if the "model" extra is missing or is not a Data.
        val data = intent.getSerializableExtra("model") as Data
        supportActionBar!!.setTitle("Create ${data.name} QR Code")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // On API 33 and later READ_MEDIA_IMAGES takes the place of the storage permissions. If any
        // permission is denied, onPermissionsDenied closes the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            phonePermissions.request(
                listOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.CAMERA
                )
            )
        } else {
            phonePermissions.request(
                listOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
            )
        }
        // The activity implements ShowAds.onAdLoadedListener, and its onAdLoaded and
        // onAdLoadedError overrides handle the ad results.
        showAds = ShowAds(this, this, this)
        // Attaches the watchers that clear a field's "required" error once the field has text
        // again.
        setWatchers()
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            securityList
        )
        binding.wt.setAdapter(arrayAdapter);

        //Setting item Click Listener
        binding.wt.setOnItemClickListener { parent, view, position, id ->
            if (securityList[position] == "No Password Required") {
                binding.lwp.visibility = View.GONE
                binding.wp.setText(null)
                passType = "nopass"
            } else {
                // The WIFI string's type token: "WPA" for the "WPA/WPA2" label, else the label ("WEP").
                passType = if (securityList[position] == "WPA/WPA2") "WPA" else securityList[position]
                binding.lwp.visibility = View.VISIBLE
            }
        }
        // Shows exactly one of five input layouts. Any type other than the four named ones falls
        // back to the single text field in layout/edittext. The !! throws if the type is null.
        when (data.type!!) {
            "sms" -> {
                binding.layoutWhatsapp.visibility = View.GONE
                binding.layout.visibility = View.GONE
                binding.layoutSms.visibility = View.VISIBLE
                binding.layoutContact.visibility = View.GONE
                binding.layoutWifi.visibility = View.GONE
            }
            "wifi" -> {
                binding.layoutWhatsapp.visibility = View.GONE
                binding.layout.visibility = View.GONE
                binding.layoutSms.visibility = View.GONE
                binding.layoutContact.visibility = View.GONE
                binding.layoutWifi.visibility = View.VISIBLE
            }
            "contact" -> {
                binding.layoutWhatsapp.visibility = View.GONE
                binding.layout.visibility = View.GONE
                binding.layoutSms.visibility = View.GONE
                binding.layoutContact.visibility = View.VISIBLE
                binding.layoutWifi.visibility = View.GONE
            }
            "whatsapp" -> {
                binding.layoutWhatsapp.visibility = View.VISIBLE
                binding.layout.visibility = View.GONE
                binding.layoutSms.visibility = View.GONE
                binding.layoutContact.visibility = View.GONE
                binding.layoutWifi.visibility = View.GONE
            }
            else -> {
                binding.layoutWhatsapp.visibility = View.GONE
                binding.layout.visibility = View.VISIBLE
                binding.layoutSms.visibility = View.GONE
                binding.layoutContact.visibility = View.GONE
                binding.layoutWifi.visibility = View.GONE
            }
        }
        // Only the generic text field gets a type-specific hint. The other layouts keep the hints
        // from the XML.
        binding.layout.hint = App.getHints(data.type!!)
        binding.create.setOnClickListener(CreateClickListener(this, data))
        binding.reset.setOnClickListener(ActivityClickListener(0, this))
        binding.download.setOnClickListener(CreateClickListener(data, this, 1))
        binding.share.setOnClickListener(CreateClickListener(data, this, 2))
    }

    companion object {
        @JvmStatic
        fun onCreateClick(activity: CreateActivity, data: Data, view: View?): Unit = with(activity) {
            // Set before the ad dialog appears, so a later ad load error still reveals the QR
            // layout for this tap.
            isClick = true
            // The spans only color the button labels: "Watch Ad" uses the purple from ApiHelper
            // and "No Thanks" is red.
            val span = SpannableString("Watch Ad")
            span.setSpan(ForegroundColorSpan(ApiHelper.getPurpleColor(this)), 0, span.length, 0)
            val span1 = SpannableString("No Thanks")
            span1.setSpan(ForegroundColorSpan(Color.RED), 0, span1.length, 0)
            // The dialog opens before the form is checked. The code below still runs while it is
            // showing, so the QR image is drawn into qrCode while qrLayout may still be hidden.
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.view_blocked_notifications))
            dialogBuilder.setMessage(getString(R.string.to_view_the_blocked_notifications_you_need_to_watch_a_short_ad_after_watching_the_ad_you_ll_be_rewarded_with_access_to_your_blocked_notifications_do_you_want_to_proceed))
            dialogBuilder.setPositiveButton(span, ActivityDialogListener(this, 0))
            dialogBuilder.setNegativeButton(span1, ActivityDialogListener(this, 1))
            // The dialog cannot be dismissed with back or an outside tap, so the user must pick
            // one of its two buttons.
            dialogBuilder.setCancelable(false)
            dialogBuilder.create().show()
            val url: String
            when (data.type!!) {
                "sms" -> {
                    val num = binding.sn.text.toString()
                    val msg = binding.sm.text.toString()
                    // If the number is empty, the field gets an error and no code is generated.
                    // smsNumberWatcher removes the error once the user types.
                    if (num.isEmpty()) {
                        binding.lsn.error = getString(R.string.required)
                    } else {
                        url = App.getUrl(data.type!!, num, msg)
                        generate(url, data.type!!)
                    }
                }
                "wifi" -> {
                    val ssid = binding.ww.text.toString()
                    val wp = binding.wp.text.toString()
                    if (ssid.isEmpty()) {
                        binding.lww.error = getString(R.string.required)
                    } else {
                        // Example: SSID "Home", type WPA and password "abc" give
                        // "WIFI:S:Home;T:WPA;P:abc;H:false". An open network gives
                        // "WIFI:S:Home;T:nopass;H:false". Values are inserted exactly as typed.
                        var url = ""
                        if (passType == "nopass") {
                            url =
                                "WIFI:S:" + ssid + ";T:" + passType + ";H:false"
                        } else {
                            if (wp.isEmpty()) {
                                binding.lwp.error = getString(R.string.required)
                            } else {
                                url =
                                    "WIFI:S:" + ssid + ";T:" + passType + ";P:" + wp + ";H:false"
                            }
                        }
                        generate(url, data.type!!)
                    }
                }
                "contact" -> {
                    val name = binding.cn.text.toString()
                    val phone = binding.cp.text.toString()
                    val address = binding.ca.text.toString()
                    val email = binding.ce.text.toString()
                    val company = binding.ccn.text.toString()
                    val website = binding.cw.text.toString()
                    // Name is checked before phone, so only the first missing field is marked per
                    // tap.
                    if (name.isEmpty()) {
                        binding.lcn.error = getString(R.string.required)
                    } else {
                        if (phone.isEmpty()) {
                            binding.lcp.error = getString(R.string.required)
                        } else {
                            val sb = StringBuilder()
                            sb.append("BEGIN:VCARD")
                            sb.append("\nN:$name")
                            sb.append("\nTEL:$phone")
                            if (company.isNotEmpty())
                                sb.append("\nORG:$company")
                            if (website.isNotEmpty())
                                sb.append("\nURL:$website")
                            if (email.isNotEmpty())
                                sb.append("\nEMAIL:$email")
                            if (address.isNotEmpty())
                                sb.append("\nADR:$address")
                            sb.append("\nEND:VCARD")
                            generate(sb.toString(), data.type!!)
                        }
                    }
                }
                "whatsapp" -> {
                    var num = binding.wn.text.toString()
                    val msg = binding.wm.text.toString()
                    if (num.isEmpty())
                        binding.lwn.error = getString(R.string.required)
                    else {
                        // The number is known to be non-empty here, so num[0] is safe. Example:
                        // "15551234" becomes "+15551234", while "+15551234" stays the same.
                        if (num[0].toString() != "+")
                            num = "+$num"
                        url = App.getUrl(data.type!!, num, msg)
                        generate(url, data.type!!)
                    }
                }
                else -> {
                    // The fallback for every other type: the single text field goes to App.getUrl
                    // with an empty second argument.
                    val text = binding.edittext.text.toString()
                    if (text.isEmpty()) {
                        binding.layout.error = getString(R.string.required)
                    } else {
                        val url =
                            App.getUrl(data.type!!, text, "")
                        generate(url, data.type!!)
                    }
                }
            }
        }

        @JvmStatic
        fun onDownloadClick(activity: CreateActivity, data: Data, view: View?): Unit = with(activity) {
            // The catch handles a NullPointerException, such as the bitmap!! inside saveBitmap
            // when no code has been generated yet. The Data type names the saved file.
            try {
                if (data.type != null)
                    saveBitmap(data.type!!)
            } catch (e: NullPointerException) {
                Toast.makeText(this, "Something wrong please try again.", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        @JvmStatic
        fun onShareClick(activity: CreateActivity, data: Data, view: View?): Unit = with(activity) {
            // saveBitmapAndShare catches only IOException, so a missing bitmap surfaces here as a
            // NullPointerException and is shown as a toast.
            try {
                if (data.type != null)
                    saveBitmapAndShare(data.type!!)
            } catch (e: NullPointerException) {
                Toast.makeText(this, "Something wrong please try again.", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        @JvmStatic
        fun onResetClick(activity: CreateActivity, view: View?): Unit = with(activity) {
            // Only hides the result layout. The bitmap field and the form text stay as they are.
            binding.qrLayout.visibility = View.GONE
        }

        @JvmStatic
        fun onWatchAdClick(activity: CreateActivity, dialog: DialogInterface?, which: Int): Unit = with(activity) {
            // The progress bar stays up until onAdLoaded or onAdLoadedError hides it.
            binding.progressBar.visibility = View.VISIBLE
            showAds!!.loadRewardedInterstitialAd()
        }

        @JvmStatic
        fun onNoThanksClick(activity: CreateActivity, dialog: DialogInterface?, which: Int): Unit = with(activity) {
            // Only shows a notice with a plain OK button. The QR layout stays hidden.
            val span = SpannableString("OK")
            span.setSpan(ForegroundColorSpan(Color.BLUE), 0, span.length, 0)
            val deniedBuilder = AlertDialog.Builder(this)
            deniedBuilder.setTitle("Access Denied")
            deniedBuilder.setMessage("You need to watch an ad to view the blocked notifications.")
            deniedBuilder.setPositiveButton(span, null)
            deniedBuilder.create().show()
        }
    }

    /**
     * Requests error correction level H (about 30% recovery) at a size of 300 by 300. Any failure
     * is logged and nothing is shown.
     */
    private fun generate(value: String, type: String) {
        try {
            val hints = HashMap<EncodeHintType, ErrorCorrectionLevel>()
            hints[EncodeHintType.ERROR_CORRECTION] =
                ErrorCorrectionLevel.H
            createQRCode(value, hints, 300, 300, type)
        } catch (e: Exception) {
            Log.e("QrGenerate", e.message!!)
        }
    }

    private fun createQRCode(
        value: String, hints: Map<EncodeHintType, ErrorCorrectionLevel>,
        widthPix: Int, heightPix: Int, type: String,
    ) {
        try {
            val writer = QRCodeWriter()
            // Round-tripping the value through UTF-8 bytes yields the same string. The encoded
            // matrix has set bits for dark modules.
            val bitMatrix = writer.encode(
                String(value.toByteArray(charset("UTF-8")), Charsets.UTF_8),
                BarcodeFormat.QR_CODE, heightPix, widthPix, hints
            )
            // The bitmap takes the matrix's own size, which for this writer is at least the
            // requested 300 by 300.
            val bitMatrixWidth = bitMatrix.width
            val bitMatrixHeight = bitMatrix.height
            val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
            // Fills pixels row by row at index y * width + x. With width 300, cell (5, 2) lands at
            // 605. Set cells get R.color.black and the rest get white.
            for (y in 0 until bitMatrixHeight) {
                val offset = y * bitMatrixWidth
                for (x in 0 until bitMatrixWidth) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) ResourcesCompat.getColor(
                        resources, R.color.black,
                        null
                    ) else Color.WHITE
                }
            }
            // ARGB_8888 keeps full color. setPixels copies the whole array with a stride equal to
            // the row width.
            bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
            bitmap!!.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
            BitmapFactory.decodeResource(resources, App.getIcon(type))
            // The image is set whether or not qrLayout is visible. The ad callbacks decide when it
            // shows.
            binding.qrCode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Log.e("QrGenerate", e.message!!)
        }
    }

    private fun mergeBitmaps(overlay: Bitmap, bitmap: Bitmap): Bitmap? {
        val h = bitmap.height
        val w: Int = bitmap.width
        val result: Bitmap = Bitmap.createBitmap(w, h, bitmap.config!!)
        val canvas = Canvas(result)
        val width: Int = canvas.width
        val height: Int = canvas.height
        canvas.drawBitmap(bitmap, Matrix(), null)
        Bitmap.createScaledBitmap(overlay, width / 5, height / 5, true)
        val centreX = (width - overlay.width) / 2
        val centreY = (height - overlay.height) / 2
        canvas.drawBitmap(overlay, centreX.toFloat(), centreY.toFloat(), null)
        return result
    }

    private fun saveBitmap(fileName: String) {
        // Names the file after the type plus the current time in milliseconds, e.g.
        // "wifi_<millis>.png", so repeated saves do not collide.
        val filename = "${fileName}_${System.currentTimeMillis()}.png"
        var fos: OutputStream? = null
        // On Q and later the PNG is inserted into MediaStore under Pictures, where the app can
        // write its own entries without a storage permission. Older versions write a file into the
        // public Pictures directory, which depends on the WRITE_EXTERNAL_STORAGE request made in
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                url = imageUri.toString()
                Log.e("URL-1", url!!)
                // If the insert returned null, fos stays null and nothing is written.
                fos = imageUri?.let {
                    resolver.openOutputStream(it)
                }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            url = (image.toString())
            Log.e("URL-2", url!!)
            fos = FileOutputStream(image)
        }
        // use closes the stream after writing. The "Saved" toast appears only when a stream was
        // opened, and PNG compression ignores the quality value.
        fos?.use {
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it)
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveBitmapAndShare(fileName: String) {
        try {
            // Works in the app-specific external Pictures directory, which needs no storage
            // permission. The PNG is written directly into that directory.
            val folder =
                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "QrScanner")
            if (!folder.exists()) {
                folder.mkdir()
            }
            val file =
                File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "${fileName}_${System.currentTimeMillis()}.png"
                )
            Log.e("PATH", file.toString())
            // Flushes before use closes the stream, so the file is complete before it is scanned
            // and shared.
            FileOutputStream(file).use { out ->
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            // Asks the media scanner to index the new file. The call is asynchronous and has no
            // completion callback.
            MediaScannerConnection.scanFile(this, arrayOf(file.toString()), null, null)
            shareScreenShot(file)
        } catch (e: IOException) {
            e.printStackTrace();
        }
    }

    /**
     * The ad helper reports its stage as a string. "rewarded_interstitial_loaded" starts the
     * video, and "rewarded_interstitial_reward" reveals the QR layout. Every callback hides the
     * progress bar.
     */
    override fun onAdLoaded(str: String?, reward: NativeAd?) {
        if (str == "rewarded_interstitial_loaded")
            showAds!!.showRewardedInterstitialVideo();
        binding.progressBar.visibility = View.GONE
        if(str == "rewarded_interstitial_reward") {
            binding.qrLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only after a create tap: it hides the progress bar, shows the QR layout and clears
     * isClick, so later load errors change nothing.
     */
    override fun onAdLoadedError(error: String?, reward: NativeAd?) {
        if (isClick) {
            binding.progressBar.visibility = View.GONE
            binding.qrLayout.visibility = View.VISIBLE
            isClick = false
        }
    }

    /**
     * Each watcher is tied to one input and turns off its layout's error when the text becomes
     * non-empty. Clearing a field does not turn the error back on.
     */
    private fun setWatchers() {
        binding.edittext.addTextChangedListener(textWatcher)
        binding.cn.addTextChangedListener(contactNameWatcher)
        binding.cp.addTextChangedListener(contactPhoneWatcher)
        binding.ww.addTextChangedListener(wifiSsidWatcher)
        binding.wp.addTextChangedListener(wifiPasswordWatcher)
        binding.sn.addTextChangedListener(smsNumberWatcher)
        binding.sm.addTextChangedListener(smsMessageWatcher)
        binding.wn.addTextChangedListener(whatsappNumberWatcher)
    }

    /**
     * The same pattern repeats below: beforeTextChanged and onTextChanged do nothing, and only
     * afterTextChanged acts.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.layout.isErrorEnabled = false
        }
    }

    private val contactNameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.lcn.isErrorEnabled = false
        }
    }
    private val contactPhoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.lcp.isErrorEnabled = false
        }
    }
    private val wifiSsidWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.lww.isErrorEnabled = false
        }
    }
    private val wifiPasswordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.lwp.isErrorEnabled = false
        }
    }
    private val smsNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.lsn.isErrorEnabled = false
        }
    }
    private val smsMessageWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.lsm.isErrorEnabled = false
        }
    }
    private val whatsappNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(edit: Editable) {
            if (edit.isNotEmpty()) binding.lwn.isErrorEnabled = false
        }
    }

    private fun shareScreenShot(imageFile: File?) {
        // The authority packageName + ".provider" must match a FileProvider declared for this app,
        // and the file must lie in a path that provider exposes. Otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, packageName + ".provider", imageFile!!)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The shared text holds the download_app string followed by a store link built from this
        // package name.
        intent.putExtra(
            Intent.EXTRA_TEXT, getString(R.string.download_app) + "= https://play.google.com/store/apps/details?id=" + packageName
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        // The read-grant flag lets the receiving app open the content URI without any storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(intent, "Share With"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPermissionsGranted(permissions: MutableList<String>) {
        super.onPermissionsGranted(permissions)
    }

    /**
     * Whenever the base class reports denied permissions, the screen closes, so creation never
     * runs without them.
     */
    override fun onPermissionsDenied(permissions: MutableList<String>) {
        super.onPermissionsDenied(permissions)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button. The superclass result is still
        // returned.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
