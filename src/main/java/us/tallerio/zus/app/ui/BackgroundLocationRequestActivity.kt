/*
 * Asks for location permission in two steps, foreground location first and background location
 * second. The allow button requests whichever permission is still missing, or closes the screen
 * when both are held, and "no thanks" closes it. When a request that includes fine location
 * returns a granted first result, background location is requested straight away, without a second
 * tap.
 */
package us.tallerio.zus.app.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.GeneralBottomButton

@RequiresApi(Build.VERSION_CODES.M)
class BackgroundLocationRequestActivity : ZusActivity(R.layout.activity_background_location_request) {

    private val locationChecker by lazy {
        LocationChecker.get()
    }

    /**
     * The companion is named Launcher, so callers can write
     * BackgroundLocationRequestActivity.starter(context).
     */
    companion object Launcher {
        fun starter(context: Context) {
            val intent = Intent(context, BackgroundLocationRequestActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun onGrantClick(view: View?) {
        requestLocationPermissions()
    }

    private fun onCloseClick(view: View?) {
        finish()
    }

    private fun requestLocationPermissions() {
        // Background location is requested only once foreground location is held, matching
        // Android's rule that the two are asked for separately.
        if (locationChecker.checkLocationPermission().not()) {
            locationChecker.requestLocationPermission(this)
        } else {
            if (locationChecker.checkBgLocationPermission().not()) {
                locationChecker.requestBgLocationPermission(this)
            } else {
                finish()
            }
        }
    }

    override fun injectComponent(component: ZusComponent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.location_permission_request)
        findViewById<GeneralBottomButton>(R.id.btn_allow).setOnClickListener {
            onGrantClick(it)
        }
        findViewById<TextView>(R.id.tv_no_thanks).setOnClickListener {
            onCloseClick(it)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read. A denial, or a result without fine location, leaves
        // the screen open for another tap.
        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationChecker.requestBgLocationPermission(this)
            }
        }
    }

}
