/*
 * Shows the bookmarked scan records from DBHelper in a list and reloads them each time the
 * fragment resumes, so entries changed on another screen appear when the user returns.
 * onCreateView only inflates the layout and installs the toolbar. loadData, called from onResume,
 * builds a fresh DBHelper and adapter on every pass.
 */
package co.dornera.qrscanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.dornera.qrscanner.adapters.BookmarkAdapter
import co.dornera.qrscanner.database.DBHelper
import co.dornera.qrscanner.databinding.FragmentBookmarkBinding
import co.dornera.qrscanner.models.History

class BookmarkFragment : Fragment() {
    lateinit var binding: FragmentBookmarkBinding
    var list: MutableList<History> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        return binding.root
    }

    private fun loadData() {
        val db = DBHelper(requireActivity())
        list.clear()
        // Replaces the field with the list that bookmarks() returns, so the adapter below is bound
        // to this new list and not the one just cleared.
        list = db.bookmarks()
        val adapter = BookmarkAdapter(list, requireActivity())
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setEmptyView(binding.emptyView)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
