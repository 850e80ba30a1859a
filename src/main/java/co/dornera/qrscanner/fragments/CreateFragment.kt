/*
 * Builds a fixed two-column grid of the code types a user can create. Each entry pairs a label, an
 * icon, a short key and a colour resolved from resources. onCreateView fills the list, adds a
 * spacing decoration and attaches a DataAdapter that gets this fragment as its click listener. The
 * list is a field that outlives the view, so it is cleared before it is filled; otherwise a
 * recreated view would show every entry twice.
 */
package co.dornera.qrscanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.dornera.qrscanner.R
import co.dornera.qrscanner.adapters.DataAdapter
import co.dornera.qrscanner.databinding.FragmentCreateBinding
import co.dornera.qrscanner.helpers.App
import co.dornera.qrscanner.helpers.GridSpacingItemDecoration
import co.dornera.qrscanner.models.Data

class CreateFragment : Fragment(), DataAdapter.OnItemClickListener {
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FragmentCreateBinding
    val list: MutableList<Data> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        list.clear()
        // The third argument is a lowercase key that can differ from the label: "Stack Overflow"
        // maps to "stack". Each colour is read through requireActivity(), which throws if the
        // fragment is not attached to an activity.
        list.add(Data("Text", R.drawable.ic_text, "text", ContextCompat.getColor(requireActivity(), R.color.text)))
        list.add(Data("Email", R.drawable.ic_email, "email", ContextCompat.getColor(requireActivity(), R.color.email)))
        list.add(Data("URL", R.drawable.ic_file, "url", ContextCompat.getColor(requireActivity(), R.color.url)))
        list.add(Data("Phone", R.drawable.ic_call, "phone", ContextCompat.getColor(requireActivity(), R.color.phone)))
        list.add(Data("SMS", R.drawable.ic_chat, "sms", ContextCompat.getColor(requireActivity(), R.color.sms)))
        list.add(Data("Contact", R.drawable.ic_contacts, "contact", ContextCompat.getColor(requireActivity(), R.color.contact)))
        list.add(Data("Wifi", R.drawable.ic_wifi, "wifi", ContextCompat.getColor(requireActivity(), R.color.wifi)))
        list.add(Data("Youtube", R.drawable.ic_youtube, "youtube", ContextCompat.getColor(requireActivity(), R.color.youtube)))
        list.add(Data("Facebook", R.drawable.ic_facebook, "facebook", ContextCompat.getColor(requireActivity(), R.color.facebook)))
        list.add(Data("Twitter", R.drawable.ic_twitter, "twitter", ContextCompat.getColor(requireActivity(), R.color.twitter)))
        list.add(Data("Instagram", R.drawable.ic_instagram, "instagram", ContextCompat.getColor(requireActivity(), R.color.instagram)))
        list.add(Data("Whatsapp", R.drawable.ic_whatsapp, "whatsapp", ContextCompat.getColor(requireActivity(), R.color.whatsapp)))
        list.add(Data("Github", R.drawable.ic_github, "github", ContextCompat.getColor(requireActivity(), R.color.github)))
        list.add(Data("Gitlab", R.drawable.ic_gitlab, "gitlab", ContextCompat.getColor(requireActivity(), R.color.gitlab)))
        list.add(Data("LinkedIn", R.drawable.ic_linkedin, "linkedin", ContextCompat.getColor(requireActivity(), R.color.linkedin)))
        list.add(Data("Fiverr", R.drawable.ic_fiverr, "fiverr", ContextCompat.getColor(requireActivity(), R.color.fiverr)))
        list.add(Data("Upwork", R.drawable.ic_upwork, "upwork", ContextCompat.getColor(requireActivity(), R.color.upwork)))
        list.add(Data("Stack Overflow", R.drawable.ic_stack_overflow, "stack", ContextCompat.getColor(requireActivity(), R.color.stack_overflow)))
        list.add(Data("TikTok", R.drawable.ic_tik_tok, "tiktok", ContextCompat.getColor(requireActivity(), R.color.tiktok)))

        // Passing this registers the fragment as the adapter's OnItemClickListener. The adapter is
        // given the same list object that was filled above.
        val adapter = DataAdapter(list, requireActivity(), this)
        val spanCount = 2 // 2 columns
        val spacing = 16 // 16dp
        val includeEdge = true
        // The spacing is written in dp and converted to pixels by App.dpToPx before it reaches the
        // decoration, together with the column count of 2 and the edge flag. The decoration is
        // added to the recycler view of the binding just inflated, so a recreated view gets one
        // decoration and not a second copy.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, App.dpToPx(requireActivity(), spacing), includeEdge))
        binding.recyclerView.adapter = adapter
        return binding.root

    }

    /**
     * Implements the callback the adapter's listener interface requires. It takes no arguments, so
     * it receives nothing about which entry was clicked.
     */
    override fun onItemClick() {
    }
}
