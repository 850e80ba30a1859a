/*
 * Requests image or storage permissions plus the camera on launch. If they are granted, a delayed
 * task is scheduled; if they are denied, the activity just finishes. When an ad reports completion
 * it opens MainActivity and finishes.
 */
package co.dornera.qrscanner.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import co.dornera.qrscanner.R
import co.dornera.qrscanner.helpers.App
import keyboard.DelayedTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), App.OnShowAdCompleteListener {

    companion object {
        @JvmStatic
        fun showAd(activity: SplashActivity) {
            (activity.application as App).showAdIfAvailable(activity, activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Android 13 (TIRAMISU) and later asks for READ_MEDIA_IMAGES; earlier versions ask for
        // both external-storage permissions instead.
        phonePermissions.request(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA) else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
    }

    override fun onPermissionsGranted(permissions: List<String?>) {
        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(6, this), 3000)
    }

    override fun onPermissionsDenied(permissions: List<String?>) {
        finish()
    }

    override fun onShowAdComplete() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
