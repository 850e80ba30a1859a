/*
 * Lists the stored scan records from DBHelper.data() and offers a toolbar action that deletes all
 * of them. The list is reloaded in onResume and again right after deleteAll, so the screen follows
 * the database. onCreateView must run before either path, because loadData writes into binding.
 */
package co.dornera.qrscanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.dornera.qrscanner.R
import co.dornera.qrscanner.adapters.HistoryAdapter
import co.dornera.qrscanner.database.DBHelper
import co.dornera.qrscanner.databinding.FragmentHistoryBinding
import co.dornera.qrscanner.models.History

class HistoryFragment : Fragment() {
    lateinit var binding: FragmentHistoryBinding
    var list: MutableList<History> = ArrayList()

    /**
     * Runs only because onCreateView calls setHasOptionsMenu(true). It adds the delete item to the
     * toolbar set as the support action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_delete, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            //delete
            val db = DBHelper(requireActivity())
            db.deleteAll()
            // Rebuilds the adapter from the table that was just emptied, so the removed rows leave
            // the screen right away.
            loadData()
        }
        // The super result is returned even when the delete item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun loadData() {
        val db = DBHelper(requireActivity())
        list.clear()
        list = db.data()
        val adapter = HistoryAdapter(list, requireActivity())
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setEmptyView(binding.emptyView)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
