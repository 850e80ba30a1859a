/*
 * Shows the text of one scanned code, sorts it into a category by a fixed chain of substring
 * checks, and sets the icon, tint, label and visible action buttons to match. The text and its
 * database id come from the launching intent in onCreate, and everything else reads them from the
 * result and id fields. Each button gets a ResultClickListener built from this activity and its
 * own number, and the companion handlers take the activity as a parameter and act on its result.
 * The actions open the text as a URI, dial or mail the first number or address found in it, insert
 * a contact, share it, join a Wi‑Fi network described by it, or bookmark the row by id.
 */
package co.dornera.qrscanner.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.graphics.drawable.DrawableCompat

import co.dornera.qrscanner.R
import co.dornera.qrscanner.database.DBHelper
import co.dornera.qrscanner.databinding.ActivityResultBinding
import co.dornera.qrscanner.helpers.App
import co.dornera.qrscanner.helpers.ShowAds

import com.google.android.gms.ads.nativead.NativeAd

import java.util.Locale

/**
 * Implements the ad listener so the loading indicator can be hidden whether the native ad loads or
 * fails.
 */
class ResultActivity : BaseActivity(), ShowAds.onAdLoadedListener {

    lateinit var binding: ActivityResultBinding

    /**
     * Raw scanned text, set once in onCreate; every companion handler asserts it non-null with
     * `!!`.
     */
    var result: String? = null
    /**
     * Row id passed to saveBookmark; it is -1 when the intent has no "id" extra, because
     * getIntExtra returns the given default.
     */
    var id: Int? = -1
    private var showAds: ShowAds? = null
    var nativeAd: NativeAd? = null

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // The launching intent must carry a "result" string; without it `!!` throws and the screen
        // fails to open.
        result = intent.getStringExtra("result")!!
        id = intent.getIntExtra("id", -1)

        // supportActionBar is only non-null here because setSupportActionBar ran just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.result)

        // If any of these but CALL_PHONE is denied, onPermissionsDenied closes this screen.
        phonePermissions.request(
            listOf(
                Manifest.permission.CALL_PHONE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        )

        showAds = ShowAds(this, this, this)
        // The progress bar stays visible until one of the ad callbacks at the end of the class
        // runs.
        showAds!!.loadNativeAd(
            binding.adViewContainer,
            "banner"
        )


        binding.result.text = result

        // Share is wired before the category checks, so every category, plain text included, can
        // be shared.
        manageClicks()

        // The checks run on a lowercased copy in this order and the first match wins. For example,
        // a text containing both "youtube" and "http" gets the YouTube branch, and
        // "WIFI:S:Home;T:WPA;P:pw;;" reaches the Wi‑Fi branch.
        if (result!!.lowercase(Locale.ROOT).contains("wa.me")) {
            binding.icon.setImageResource(App.getIcon("whatsapp"))
            setColor("whatsapp")
            binding.name.text = getString(R.string.whatsapp)
            // The number handed to each ResultClickListener is unique per action, 0 to 19, and
            // share uses 19.
            binding.open.setOnClickListener(ResultClickListener(this, 0))
        } else if (result!!.lowercase(Locale.ROOT).contains("facebook") || result!!.lowercase(
                Locale.ROOT
            ).contains("fb.")
        ) {
            binding.icon.setImageResource(App.getIcon("facebook"))
            setColor("facebook")
            binding.name.text = getString(R.string.facebook)
            binding.open.setOnClickListener(ResultClickListener(this, 1))
        } else if (result!!.lowercase(Locale.ROOT).contains("youtube")) {
            binding.icon.setImageResource(App.getIcon("youtube"))
            setColor("youtube")
            binding.name.text = getString(R.string.youtube)
            binding.open.setOnClickListener(ResultClickListener(this, 2))
        } else if (result!!.lowercase(Locale.ROOT).contains("wifi")) {
            binding.icon.setImageResource(App.getIcon("wifi"))
            setColor("wifi")
            binding.name.text = getString(R.string.wifi)
            // Wi‑Fi swaps the open button for connect, so this category offers connecting and
            // sharing only.
            binding.connect.visibility = View.VISIBLE
            binding.open.visibility = View.GONE
            binding.connect.setOnClickListener(ResultClickListener(this, 3))
        } else if (result!!.lowercase(Locale.ROOT).contains("twitter")) {
            binding.icon.setImageResource(App.getIcon("twitter"))
            binding.name.text = getString(R.string.twitter)
            setColor("twitter")
            binding.open.setOnClickListener(ResultClickListener(this, 4))
        } else if (result!!.lowercase(Locale.ROOT).contains("instagram")) {
            binding.icon.setImageResource(App.getIcon("instagram"))
            setColor("instagram")
            binding.name.text = getString(R.string.instagram)
            binding.open.setOnClickListener(ResultClickListener(this, 5))
        } else if (result!!.lowercase(Locale.ROOT).contains("github")) {
            binding.icon.setImageResource(App.getIcon("github"))
            setColor("github")
            binding.name.text = getString(R.string.github)
            binding.open.setOnClickListener(ResultClickListener(this, 6))
        } else if (result!!.lowercase(Locale.ROOT).contains("gitlab")) {
            binding.icon.setImageResource(App.getIcon("gitlab"))
            setColor("gitlab")
            binding.name.text = getString(R.string.gitlab)
            binding.open.setOnClickListener(ResultClickListener(this, 7))
        } else if (result!!.lowercase(Locale.ROOT).contains("linkedin")) {
            binding.icon.setImageResource(App.getIcon("linkedin"))
            setColor("linkedin")
            binding.name.text = getString(R.string.linkedin)
            binding.open.setOnClickListener(ResultClickListener(this, 8))
        } else if (result!!.lowercase(Locale.ROOT).contains("fiverr")) {
            binding.icon.setImageResource(App.getIcon("fiverr"))
            setColor("fiverr")
            binding.name.text = getString(R.string.fiverr)
            binding.open.setOnClickListener(ResultClickListener(this, 9))
        } else if (result!!.lowercase(Locale.ROOT).contains("tiktok")) {
            binding.icon.setImageResource(App.getIcon("tiktok"))
            setColor("tiktok")
            binding.name.text = getString(R.string.tiktok)
            binding.open.setOnClickListener(ResultClickListener(this, 10))
        } else if (result!!.lowercase(Locale.ROOT).contains("vcard")) {
            // Contact cards are tested before the "http", "mailto" and "tel:" checks, so a card
            // that holds a web address or a "TEL:" line still gets the add, email and call
            // buttons.
            binding.icon.setImageResource(App.getIcon("contact"))
            setColor("contact")
            binding.name.text = getString(R.string.contact)
            binding.add.visibility = View.VISIBLE
            binding.email.visibility = View.VISIBLE
            binding.call.visibility = View.VISIBLE
            binding.open.visibility = View.GONE

            Log.e(
                "EMAIL-PHONE",
                "${App.getEmailAddressesFromText(result!!).toString()},${App.getPhoneNumbersFromText(result!!)}"
            )
            binding.email.setOnClickListener(ResultClickListener(this, 11))
            binding.call.setOnClickListener(ResultClickListener(this, 12))
            binding.add.setOnClickListener(ResultClickListener(this, 13))
        } else if (result!!.lowercase(Locale.ROOT).contains("http")) {
            binding.icon.setImageResource(App.getIcon("url"))
            setColor("url")
            binding.name.text = getString(R.string.url)
            binding.open.setOnClickListener(ResultClickListener(this, 14))
        } else if (result!!.lowercase(Locale.ROOT).contains("mailto")) {
            binding.icon.setImageResource(App.getIcon("email"))
            setColor("email")
            binding.name.text = getString(R.string.email)
            binding.email.visibility = View.VISIBLE
            binding.open.visibility = View.GONE
            binding.email.setOnClickListener(ResultClickListener(this, 15))
        } else if (result!!.lowercase(Locale.ROOT).contains("tel:")) {
            binding.icon.setImageResource(App.getIcon("phone"))
            setColor("phone")
            binding.name.text = getString(R.string.phone)
            binding.add.visibility = View.VISIBLE
            binding.call.visibility = View.VISIBLE
            binding.open.visibility = View.GONE
            binding.call.setOnClickListener(ResultClickListener(this, 16))
            binding.add.setOnClickListener(ResultClickListener(this, 17))
        } else if (result!!.lowercase(Locale.ROOT).contains("sms")) {
            binding.icon.setImageResource(App.getIcon("sms"))
            setColor("sms")
            binding.name.text = getString(R.string.sms)
            binding.open.setOnClickListener(ResultClickListener(this, 18))
        } else {
            binding.icon.setImageResource(App.getIcon("text"))
            setColor("text")
            binding.name.text = getString(R.string.text)
            binding.open.visibility = View.GONE
        }

    }

    /**
     * Each handler runs inside `with(activity)`, so result, startActivity and the private helpers
     * resolve against the passed instance. The address and number handlers act only on the first
     * match and do nothing when none are found.
     */
    companion object {
        @JvmStatic
        fun onOpenWhatsAppClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenFacebookClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenYoutubeClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onConnectClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            connect(result!!)
        }

        @JvmStatic
        fun onOpenTwitterClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenInstagramClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenGithubClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenGitlabClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenLinkedinClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenFiverrClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onOpenTiktokClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onContactEmailClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            // Takes the first address App extracts from the text; an empty list leaves the click
            // with no effect.
            val e = App.getEmailAddressesFromText(result!!)
            if (e.size > 0)
            {
                App.composeEmail(this, e[0])
            }
        }

        @JvmStatic
        fun onContactCallClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            // Only the first extracted number is dialled; any others are ignored.
            val ph = App.getPhoneNumbersFromText(result!!)
            if (ph.size > 0)
            {
                makeCall(ph[0])
            }
        }

        @JvmStatic
        fun onAddContactClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            // Nothing is inserted unless at least one phone number is found, even when the card
            // has a name.
            val ph = App.getPhoneNumbersFromText(result!!)
            if (ph.size > 0)
            {
                // Contact name is the text after "N:" up to the line end
                val name = result!!.split("N:").last().split("\n").first()
                // The text is split at every "N:" and the last piece is kept. For example, a card
                // with "N:Doe;John" followed by "FN:John Doe" yields "John Doe". A card with no
                // "N:" after the start uses the text that follows "BEGIN:".
                val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.RawContacts.CONTENT_TYPE
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, ph[0])
                // The system contact editor opens prefilled with this name and the first number,
                // typed as a work phone; the user still confirms the save.
                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                startActivity(intent)
            }
        }

        @JvmStatic
        fun onOpenUrlClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            openUrl(result!!)
        }

        @JvmStatic
        fun onEmailClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            val e = App.getEmailAddressesFromText(result!!)
            if (e.size > 0)
            {
                App.composeEmail(this, e[0])
            }
        }

        @JvmStatic
        fun onCallClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            val ph = App.getPhoneNumbersFromText(result!!)
            if (ph.size > 0)
            {
                makeCall(ph[0])
            }
        }

        @JvmStatic
        fun onAddNumberClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            val ph = App.getPhoneNumbersFromText(result!!)
            if (ph.size > 0)
            {
                // Same insert as for contact cards but with no name extra, since a bare "tel:"
                // text holds only the number.
                val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                intent.type = ContactsContract.RawContacts.CONTENT_TYPE
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, ph[0])
                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                startActivity(intent)
            }
        }

        @JvmStatic
        fun onOpenSmsClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            // The raw "sms..." text is used as the URI, so whichever app handles that scheme
            // receives it unchanged.
            openUrl(result!!)
        }

        @JvmStatic
        fun onShareClick(activity: ResultActivity, view: View?): Unit = with(activity) {
            share(result!!)
        }
    }

    private fun manageClicks() {
        binding.share.setOnClickListener(ResultClickListener(this, 19))
    }

    private fun setColor(color: String) {
        // Tints the icon's background with the colour App returns for the same category key that
        // was passed to getIcon.
        val mDrawable: Drawable = DrawableCompat.wrap(binding.icon.background)
        DrawableCompat.setTint(mDrawable, App.getColor(color, this@ResultActivity))
    }

    private fun share(text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        // FLAG_ACTIVITY_NEW_TASK starts the chooser target in its own task rather than on top of
        // this screen's task.
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendIntent.type = "text/plain"
        // The shared body is the scanned text, a blank line, then a download line built from this
        // app's package name.
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "${text}\n\n${getString(R.string.download_app)}= https://play.google.com/store/apps/details?id=${packageName}"
        )
        this@ResultActivity.startActivity(sendIntent)
    }

    private fun openUrl(url: String)
    {
        // Any failure, such as no app handling the URI or a malformed string, is caught and shown
        // as a short toast. A null message appears as the text "null".
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }catch (e: Exception){
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun makeCall(number: String)
    {
        // ACTION_DIAL only prefills the dialer; the user still has to press call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    // Reads SSID (S:), security type (T:) and password (P:) from a WIFI: payload and joins that network
    private fun connect(result: String)
    {
        // Worked example: "WIFI:S:Home;T:WPA;P:pw;;" gives ssid "Home", type "WPA", password "pw".
        // If a key is missing, split returns the whole text as its single piece, so the value
        // becomes everything before the first semicolon.
        val ssid = result.split("S:").last().split(";").first()
        val type = result.split("T:").last().split(";").first()

        // The test is case-sensitive, so only the exact lowercase "nopass" skips the password.
        val passd = if (type == "nopass") {
            ""
        } else {
            result.split("P:").last().split(";").first()
        }

        val platform = Build.VERSION.SDK_INT

        // On Q and later, any type other than "nopass" is passed as a WPA2 passphrase, and "nopass"
        // asks for an open network. The system then asks the user to approve the network for this
        // app.
        if (platform >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .apply { if (type != "nopass") setWpa2Passphrase(passd) }
                .build()

            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier)
                .build()

            val connectivityManager =
                this.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback overrides nothing, so this code gets no report of whether the network
            // was found or approved.
            connectivityManager.requestNetwork(request, ConnectivityManager.NetworkCallback())
        } else {
            val wifiConfiguration = WifiConfiguration()
            // WifiConfiguration expects a text SSID wrapped in double quotes, and the keys below
            // are quoted the same way.
            wifiConfiguration.SSID = String.format("\"%s\"", ssid)
            when {
                // "wep" is tested before "wpa", and "WPA" or "WPA2" both match the second case
                // after lowercasing.
                type.lowercase(Locale.ROOT).contains("wep") -> {
                    wifiConfiguration.wepKeys[0] = String.format("\"%s\"", passd)
                    wifiConfiguration.wepTxKeyIndex = 0
                    wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    // The WEP key goes in slot 0 and is marked as the transmit key, with no WPA
                    // key management.
                    wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                }
                type.lowercase(Locale.ROOT).contains("wpa") -> {
                    wifiConfiguration.preSharedKey = String.format("\"%s\"", passd)
                }
                else -> {
                    // "nopass" and any other unrecognised type end up here and are configured as
                    // an open network.
                    wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                }
            }

            val wifiManager =
                this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The network is added first, then the radio is dropped and reconnected with
            // enableNetwork(netId, true), so the device prefers the new entry when it rejoins.
            val netId = wifiManager.addNetwork(wifiConfiguration)
            wifiManager.disconnect()
            wifiManager.enableNetwork(netId, true)
            wifiManager.reconnect()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu adds a bookmark action beside the toolbar's up arrow.
        menuInflater.inflate(R.menu.menu_bookmark, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // The up arrow acts like back and simply leaves this screen.
            onBackPressed()
        } else if (item.itemId == R.id.action_bookmark) {
            val db = DBHelper(this)
            // Marks the row given by id as bookmarked; with no "id" extra this writes against -1.
            db.saveBookmark(id!!, 1)
            Toast.makeText(this, getString(R.string.added_to_bookmark), Toast.LENGTH_SHORT).show()
        }

        // The superclass result is returned for every item, handled here or not.
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionsDenied(perms: MutableList<String>) {
        super.onPermissionsDenied(perms)
        // Calls go through ACTION_DIAL, which needs no permission
        if (perms.any { it != Manifest.permission.CALL_PHONE }) finish()
    }

    override fun onAdLoaded(adType: String?, ad: NativeAd?) {
        // The loaded ad is kept in nativeAd, and the spinner is hidden now that loading has
        // finished.
        nativeAd = ad
        binding.progressBar.visibility = View.GONE
    }

    override fun onAdLoadedError(adType: String?, ad: NativeAd?) {
        // On failure nothing is stored; only the spinner is removed.
        binding.progressBar.visibility = View.GONE
    }

}
