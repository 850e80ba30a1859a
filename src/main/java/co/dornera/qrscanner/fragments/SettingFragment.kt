/*
 * Backs the settings screen. Each of the five rows wired in onCreateView starts an outside action:
 * sharing the app, opening its store page or the developer page, writing a feedback email, or
 * showing the privacy policy in a custom tab. The store and developer page launches are wrapped in
 * try/catch, so when nothing can open the link the user sees a toast instead of a crash. The email
 * and policy addresses come from the Constants companion, imported under an alias.
 */
package co.dornera.qrscanner.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.dornera.qrscanner.R
import co.dornera.qrscanner.databinding.FragmentSettingBinding
import co.dornera.qrscanner.helpers.App
import co.dornera.qrscanner.helpers.Constants.Companion as ConstantsCompanion

class SettingFragment : Fragment() {
    lateinit var binding: FragmentSettingBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.rateUs.setOnClickListener { rateUs() }
        binding.feedback.setOnClickListener { giveFeedback() }
        binding.moreApps.setOnClickListener { moreApp() }
        binding.policy.setOnClickListener { viewPolicy() }
        binding.share.setOnClickListener { shareApp() }
        return binding.root
    }

    private fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.type = "text/plain"
        // The shared text is the localised download string followed by a store URL built from this
        // package name, so it points at whichever build is installed.
        intent.putExtra(
            Intent.EXTRA_TEXT, getString(R.string.download_app) +
                    "= https://play.google.com/store/apps/details?id=" + requireActivity().packageName
        )
        startActivity(intent)
    }

    private fun rateUs() {
        // rate
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: Exception) {
            // Any exception from startActivity ends up here, most often when no activity can
            // handle the link. It is reported with a long toast and a stack trace.
            Toast.makeText(requireActivity(), R.string.unable_to_connect, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun moreApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio")))
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), R.string.unable_to_connect, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun giveReview() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)))
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), R.string.unable_to_connect, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun giveFeedback() {
        App.composeEmail(requireActivity(), ConstantsCompanion.email)
    }

    private fun viewPolicy() {
        // Tints the custom tab's toolbar with the purple_500 colour resource before the intent is
        // built.
        val colorInt = ContextCompat.getColor(requireActivity(), R.color.purple_500)
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(colorInt)
        val customTabsIntent = builder.build()
        // Uri.parse does not check the address, so a malformed policy value only fails when
        // App.openCustomTab tries to open it.
        val url = Uri.parse(ConstantsCompanion.privacy)
        App.openCustomTab(customTabsIntent, url)
    }
}
