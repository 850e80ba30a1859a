/*
 * Tracks which activity is in front, runs app-open ads when the app returns to the foreground, and
 * provides static helpers that sort scanned QR text into a type and map each type to a link, icon,
 * color and input hint. `onCreate` registers the activity callbacks and creates the shared
 * `prefUtil` and `appOpenAdManager`, so anything that reads them must run after it. Each started
 * activity becomes `currentActivity`, unless an ad is showing. When the whole process comes to the
 * foreground, `onMoveToForeground` may open `EmptyActivity` and then preloads an ad. The type
 * strings returned by `getType` are the keys that `getIcon`, `getColor` and `getUrl` switch on.
 */
package co.dornera.qrscanner.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import co.dornera.qrscanner.R
import co.dornera.qrscanner.activities.EmptyActivity
import co.dornera.qrscanner.activities.MainActivity
import co.dornera.qrscanner.activities.SplashActivity
import co.dornera.qrscanner.utils.PrefUtil

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.messaging.FirebaseMessaging

import keyboard.InputMethodLeakFixer

import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.roundToInt

/**
 * State that activities and helpers share lives in the companion, so every caller sees one
 * `currentActivity`, one ad manager and one preferences object for the whole process.
 */
open class App : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    companion object {
        /**
         * Holds the most recently started activity while no ad is showing, and is cleared when
         * that same activity is destroyed; `openCustomTab` and `onMoveToForeground` launch from
         * it.
         */
        private var currentActivity: Activity? = null
        /**
         * Created at the end of `onCreate`; the `!!` reads elsewhere throw if they run before
         * that.
         */
        private var appOpenAdManager: AppOpenAdManager? = null
        /**
         * Assigned in `onCreate`; reading it earlier throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var prefUtil: PrefUtil

        /**
         * Scales a dp value by the display density and rounds it to the nearest pixel. For
         * example, 16 dp at density 2.0 gives 32 px, and at density 1.5 it gives 24 px.
         */
        fun dpToPx(context: Context, i: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, i.toFloat(),
                context.resources.displayMetrics
            ).roundToInt()
        }

        fun getType(result: String): String {
            if (result.lowercase().contains("wa.me"))
                return "whatsapp"
            if (result.lowercase().contains("youtube"))
                return "youtube"
            if (result.lowercase().contains("facebook") || result.lowercase().contains("fb."))
                return "facebook"
            if (result.lowercase().contains("twitter"))
                return "twitter"
            if (result.lowercase().contains("wifi"))
                return "wifi"
            if (result.lowercase().contains("instagram"))
                return "instagram"
            if (result.lowercase().contains("github"))
                return "github"
            if (result.lowercase().contains("gitlab"))
                return "gitlab"
            if (result.lowercase().contains("linkedin"))
                return "linkedin"
            if (result.lowercase().contains("fiverr"))
                return "fiverr"
            if (result.lowercase().contains("tiktok"))
                return "tiktok"
            if (result.lowercase().contains("vcard"))
                return "contact"
            // This check comes after the platform checks so that their links keep their specific
            // type; any other text containing "http", including https links, becomes "url".
            if (result.lowercase().contains("http"))
                return "url"
            if (result.lowercase().contains("mailto"))
                return "email"
            if (result.lowercase().contains("tel:"))
                return "phone"
            if (result.lowercase().contains("sms"))
                return "sms"
            return "text"
        }

        fun getUrl(type: String, name: String, message: String): String {
            return when (type) {
                "youtube" -> {
                    "https://www.youtube.com/c/$name"
                }
                "twitter" -> {
                    "https://twitter.com/$name"
                }
                "instagram" -> {
                    "https://www.instagram.com/$name"
                }
                "whatsapp" -> {
                    "https://wa.me/$name?text=${Uri.encode(message)}"
                }
                "tiktok" -> {
                    "https://www.tiktok.com/@$name"
                }
                "github" -> {
                    "https://github.com/$name"
                }
                "gitlab" -> {
                    "https://gitlab.com/$name"
                }
                "linkedin" -> {
                    "https://www.linkedin.com/in/$name"
                }
                "fiverr" -> {
                    "https://www.fiverr.com/$name"
                }
                "email" -> {
                    "mailto:$name"
                }
                "phone" -> {
                    "tel:$name"
                }
                "sms" -> {
                    "sms:$name:$message"
                }
                // Types entered as full URLs or plain text are used as they are
                else -> {
                    name
                }
            }
        }

        fun getEmailAddressesFromText(text: String): ArrayList<String> {
            val addresses = ArrayList<String>()

            val emailPattern: Pattern = Pattern
                .compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}")
            val matcher: Matcher = emailPattern.matcher(text)
            while (matcher.find()) {
                addresses.add(matcher.group())
            }
            return addresses
        }

        /**
         * Maps a type key to a drawable, and any unknown key falls back to `ic_product`. The keys
         * "app", "upwork" and "stack" are accepted here although `getType` never returns them.
         */
        fun getIcon(type: String): Int {
            return when (type) {
                "facebook" -> {
                    R.drawable.ic_facebook
                }
                "youtube" -> {
                    R.drawable.ic_youtube
                }
                "twitter" -> {
                    R.drawable.ic_twitter
                }
                "instagram" -> {
                    R.drawable.ic_instagram
                }
                "email" -> {
                    R.drawable.ic_email
                }
                "url" -> {
                    R.drawable.ic_file
                }
                "phone" -> {
                    R.drawable.ic_call
                }
                "sms" -> {
                    R.drawable.ic_chat
                }
                "wifi" -> {
                    R.drawable.ic_wifi
                }
                "text" -> {
                    R.drawable.ic_text
                }
                "contact" -> {
                    R.drawable.ic_contacts
                }
                "fiverr" -> {
                    R.drawable.ic_fiverr
                }
                "app" -> {
                    R.drawable.ic_mobile_app
                }
                "upwork" -> {
                    R.drawable.ic_upwork
                }
                "whatsapp" -> {
                    R.drawable.ic_whatsapp
                }
                "github" -> {
                    R.drawable.ic_github
                }
                "gitlab" -> {
                    R.drawable.ic_gitlab
                }
                "stack" -> {
                    R.drawable.ic_stack_overflow
                }
                "tiktok" -> {
                    R.drawable.ic_tik_tok
                }
                "linkedin" -> {
                    R.drawable.ic_linkedin
                }
                else -> {
                    R.drawable.ic_product
                }
            }
        }

        /**
         * Uses the same keys as `getIcon` but resolves a color resource into a color int through
         * the given context; unlisted keys get `R.color.product`.
         */
        fun getColor(type: String, mCtx: Context): Int {
            return ContextCompat.getColor(
                mCtx, when (type) {
                    "facebook" -> {
                        R.color.facebook
                    }
                    "youtube" -> {
                        R.color.youtube
                    }
                    "twitter" -> {
                        R.color.twitter
                    }
                    "instagram" -> {
                        R.color.instagram
                    }
                    "email" -> {
                        R.color.email
                    }
                    "url" -> {
                        R.color.url
                    }
                    "contact" -> {
                        R.color.contact
                    }
                    "phone" -> {
                        R.color.phone
                    }
                    "sms" -> {
                        R.color.sms
                    }
                    "wifi" -> {
                        R.color.wifi
                    }
                    "text" -> {
                        R.color.text
                    }
                    "upwork" -> {
                        R.color.upwork
                    }
                    "fiverr" -> {
                        R.color.fiverr
                    }
                    "app" -> {
                        R.color.app
                    }
                    "whatsapp" -> {
                        R.color.whatsapp
                    }
                    "linkedin" -> {
                        R.color.linkedin
                    }
                    "gitlab" -> {
                        R.color.gitlab
                    }
                    "github" -> {
                        R.color.github
                    }
                    "stack" -> {
                        R.color.stack_overflow
                    }
                    "tiktok" -> {
                        R.color.tiktok
                    }
                    else -> {
                        R.color.product
                    }
                }
            )
        }

        /**
         * Returns fixed English prompt text for the input field. Types without their own entry,
         * such as "sms", "wifi", "whatsapp" and "contact", get "Enter Text".
         */
        fun getHints(type: String): String {
            return when (type) {
                "facebook" -> {
                    "Enter Facebook URL"
                }
                "youtube" -> {
                    "Enter Youtube Channel Name"
                }
                "twitter" -> {
                    "Enter Twitter Username"
                }
                "instagram" -> {
                    "Enter Instagram Username"
                }
                "email" -> {
                    "Enter Email Address"
                }
                "url" -> {
                    "Enter URL"
                }
                "phone" -> {
                    "Enter Telephone or Mobile Number"
                }
                "tiktok" -> {
                    "Enter TikTok Username"
                }
                "upwork" -> {
                    "Enter Upwork URL"
                }
                "fiverr" -> {
                    "Enter Fiverr Username"
                }
                "linkedin" -> {
                    "Enter LinkedIn Username"
                }
                "github" -> {
                    "Enter Github Username"
                }
                "gitlab" -> {
                    "Enter Gitlab Username"
                }
                "stack" -> {
                    "Enter Stack Overflow URL"
                }
                else -> {
                    "Enter Text"
                }
            }
        }

        /**
         * Finds runs of 8 to 16 digits and stops at any non-digit. "call 0123456789" yields
         * ["0123456789"], while "+1 555-123-4567" yields nothing because each digit group is
         * shorter than 8.
         */
        fun getPhoneNumbersFromText(text: String): ArrayList<String> {
            val numbers = ArrayList<String>()

            val phonePattern: Pattern = Pattern
                .compile("\\d{8,16}")
            val matcher: Matcher = phonePattern.matcher(text)
            while (matcher.find()) {
                numbers.add(matcher.group())
            }
            return numbers
        }

        fun openCustomTab(customTabsIntent: CustomTabsIntent, uri: Uri) {
            val servicePackageName = "com.android.chrome"
            // `setPackage` changes the intent held inside the passed `CustomTabsIntent`, so that
            // object stays pinned to Chrome for any later use.
            customTabsIntent.intent.setPackage(servicePackageName)
            // Fails with a NullPointerException if no activity has started yet. The intent is
            // pinned to the Chrome package; without Chrome a toast says so.
            try {
                ContextCompat.startActivity(
                    currentActivity!!,
                    customTabsIntent.intent.setData(uri),
                    customTabsIntent.startAnimationBundle
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    currentActivity, "There is no application that support this action",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Sends `ACTION_SENDTO` with a bare "mailto:" URI so that only mail handlers match, with
         * the address passed as a one-element `EXTRA_EMAIL` array. `resolveActivity` is checked
         * first, so a missing handler shows a toast rather than throwing.
         */
        @SuppressLint("QueryPermissionsNeeded")
        fun composeEmail(activity: Activity, email: String) {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(
                    activity, "There is no application that support this action",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Callbacks are registered before `super.onCreate()`. `prefUtil` is created before any
     * activity or foreground event can read it, and the ad manager is created last. The topic
     * subscription result is only logged.
     */
    override fun onCreate() {
        registerActivityLifecycleCallbacks(this)
        super.onCreate()
        // Forces the light theme for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        FirebaseMessaging.getInstance().subscribeToTopic("qrscanner").addOnCompleteListener {
            Log.e("RES", if (it.isSuccessful) "subscribed" else "un-subscribed")
        }
        prefUtil = PrefUtil(this)
        MobileAds.initialize(this) {}
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
    }

    /**
     * Every `FragmentActivity` gets an `InputMethodLeakFixer` bound to its own lifecycle; other
     * activities get none.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is FragmentActivity) activity.lifecycle.addObserver(InputMethodLeakFixer(activity))
    }
    override fun onActivityStarted(activity: Activity) {
        // Keep the activity under a showing ad out of the reference
        if (!appOpenAdManager!!.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Compares by identity, so destroying an older activity after a newer one has started
        // leaves the newer reference in place.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * Runs on the process-wide start event from `ProcessLifecycleOwner`, which fires when the app
     * as a whole comes to the foreground, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        currentActivity?.run {
            // Returning from the gallery picker skips the empty screen
            if (this !is SplashActivity && !prefUtil.isGallery()) {
                startActivity(
                    Intent(
                        this,
                        EmptyActivity::class.java
                    )
                )
            }
            // Preloads an ad using the current activity as context; the call does nothing while a
            // load is running or a fresh ad is already held.
            appOpenAdManager!!.loadAd(this)
        }
        // The flag is cleared after it has been read. For example, a return from the picker with
        // the flag true skips `EmptyActivity` once, and the next return shows it again.
        if (prefUtil.isGallery()) {
            prefUtil.setGallery(false)
        }
    }

    /**
     * Called when the ad flow ends: on dismissal, on a failed show, or at once when no ad is
     * ready. It is not called when an ad is already showing.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        // Delegates to the shared manager, which must already exist.
        appOpenAdManager!!.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    /**
     * Holds a single loaded ad and its load time. `isLoadingAd` prevents overlapping loads, and
     * `isShowingAd` is also read by `onActivityStarted`.
     */
    class AppOpenAdManager {
        var appOpenAd: AppOpenAd? = null
        var isLoadingAd = false
        var isShowingAd = false
        private var loadTime: Long = 0
        fun loadAd(context: Context) {
            // A load is skipped while one is running or while a fresh ad is held; `isLoadingAd` is
            // cleared in both callbacks.
            if (isLoadingAd || isAdAvailable()) {
                return
            }
            isLoadingAd = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                context.getString(R.string.app_open),
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoadingAd = false
                        // Records the load time so that `isAdAvailable` can reject the ad once it
                        // is four hours old.
                        loadTime = Date().time
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // A failure leaves `appOpenAd` as it was, so the next `loadAd` call tries
                        // again.
                        isLoadingAd = false
                    }
                })
        }

        /**
         * The default listener does nothing. Overall there are three outcomes: return early if an
         * ad is showing, notify and reload if none is ready, or show the ad.
         */
        fun showAdIfAvailable(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener = object :
                OnShowAdCompleteListener {
                override fun onShowAdComplete() {

                }
            }
        ) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.")
                return
            }
            // The listener runs immediately so the caller can continue, and a new load starts for
            // next time.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.")
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
                return
            }

            Log.d(LOG_TAG, "Will show ad.")
            // The callback is set before `show` so that dismissal and failure both clear the ad,
            // reset `isShowingAd` and start the next load.
            appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    loadAd(activity)
                }

                // On a failed show, the given activity is replaced by `MainActivity` before the
                // listener runs.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                    onShowAdCompleteListener.onShowAdComplete()
                    loadAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                }
            }
            // Set before `show` so that `onActivityStarted` for the ad's own screen does not
            // replace `currentActivity`.
            isShowingAd = true
            appOpenAd!!.show(activity)
        }

        private fun isAdAvailable(): Boolean {
            // An ad counts as available only if one is held and it was loaded less than 4 hours
            // ago.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
        }

        /**
         * For example, a load 3 h 59 m ago gives 14,340,000 ms, which is less than 4 × 3,600,000 =
         * 14,400,000, so the result is true; at exactly 4 hours it is false.
         */
        private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
            val dateDifference: Long = Date().time - this.loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * numHours
        }

        companion object {
            private const val LOG_TAG = "AppOpenAdManager"
        }

    }
}
