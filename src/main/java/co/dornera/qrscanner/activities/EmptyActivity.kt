package co.dornera.qrscanner.activities

import android.os.Bundle
import co.dornera.qrscanner.R
import co.dornera.qrscanner.helpers.App
import h.p_2

class EmptyActivity : p_2(), App.OnShowAdCompleteListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        (application as App).showAdIfAvailable(this, this)
    }

    override fun onShowAdComplete() {
        finish()
    }
}
