/*
 * Shows an empty layout and asks the App instance to show an ad, with this activity as both
 * context and listener. It closes itself once the ad completes.
 */
package co.dornera.qrscanner.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.dornera.qrscanner.R
import co.dornera.qrscanner.helpers.App

class EmptyActivity : AppCompatActivity(), App.OnShowAdCompleteListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        (application as App).showAdIfAvailable(this, this)
    }

    override fun onShowAdComplete() {
        finish()
    }
}
