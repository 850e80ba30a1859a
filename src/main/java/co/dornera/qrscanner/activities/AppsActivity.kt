/*
 * Lists the device's installed system applications in a RecyclerView, sorted by label with case
 * ignored, behind a toolbar with an Up button. onCreate must inflate the binding before
 * getInstalledApps runs, because that method puts the adapter into binding.recyclerView.
 */
package co.dornera.qrscanner.activities

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import co.dornera.qrscanner.adapters.AppAdapter
import co.dornera.qrscanner.databinding.ActivityAppsBinding
import co.dornera.qrscanner.models.Data
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class AppsActivity : AppCompatActivity() {

    /**
     * Replaced by the package manager's result on every load. Only the filtered list below reaches
     * the adapter.
     */
    private var applications: MutableList<ApplicationInfo> = ArrayList()
    /**
     * Holds the filtered, sorted applications given to AppAdapter. It is cleared first so a
     * repeated load does not duplicate entries.
     */
    private var list: MutableList<ApplicationInfo> = ArrayList()
    lateinit var binding: ActivityAppsBinding

    @SuppressLint("QueryPermissionsNeeded")
    private fun getInstalledApps() {
        applications.clear()
        list.clear()
        if (applications.size == 0) {
            applications =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (app in applications) {
                // Keep system applications only
                if ((app.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    list.add(app)
                }
            }
            // Each comparison loads both labels again. Ignoring case puts "apps" before "Browser",
            // even though a case-sensitive compare puts 'B' first.
            Collections.sort(list, Comparator { obj, str ->
                obj.loadLabel(packageManager!!).toString()
                    .compareTo(str.loadLabel(packageManager!!).toString(), ignoreCase = true)
            })
        }
        binding.recyclerView.adapter = AppAdapter(list, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        var model = intent.getSerializableExtra("model") as Data
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        getInstalledApps()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After going back, super still runs and its result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
