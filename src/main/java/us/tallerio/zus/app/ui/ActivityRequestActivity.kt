/*
 * Asks the user for the permissions that ActivityPermissionChecker lists. The allow button
 * requests each missing permission, or closes the screen if all are granted, and "no thanks"
 * closes it. Every finish logs a permission_activity_recognition event carrying the current grant
 * state. After a permission result, the screen closes if the permission is now granted. Otherwise,
 * each permission whose rationale Android no longer shows opens the app-info settings page.
 */
package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.tool.checker.activity.ActivityPermissionChecker
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.widgets.GeneralBottomButton

/**
 * Runtime permission requests exist only from Android M onward.
 */
@RequiresApi(Build.VERSION_CODES.M)
class ActivityRequestActivity : ZusActivity(R.layout.activity_activity_request) {

    private val activityChecker by lazy {
        ActivityPermissionChecker.get()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ActivityRequestActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun onGrantClick() {
        requestPermissionOrFinish()
    }

    private fun onCloseClick() {
        finish()
    }

    private fun requestPermissionOrFinish() {
        // When the permission is already held, the screen just closes, and finish() still logs the
        // event.
        if (activityChecker.checkActivityPermission().not()) {
            requestActivityPermission()
        } else {
            finish()
        }
    }

    /**
     * Both close paths and the granted path go through here, so the event always records the grant
     * state at the moment of closing.
     */
    override fun finish() {
        ModuleEvent("permission_activity_recognition")
            .put("value", activityChecker.checkActivityPermission())
            .log()
        super.finish()
    }

    override fun injectComponent(component: ZusComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.activity_permission_request)
        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.btn_allow)) {
            onGrantClick()
        }
        ViewClicks.clicks(findViewById<TextView>(R.id.tv_no_thanks)) {
            onCloseClick()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant state is read again from the checker instead of from grantResults, and the
        // request code is ignored.
        if (activityChecker.checkActivityPermission()) {
            finish()
        } else {
            activityChecker.returnActivityPermission()
                .filter {
                    // After a denial, a false rationale result means Android will not show the
                    // dialog again, so each such permission opens the settings page once.
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                }
                .forEach {
                    AppNavigator(ZusApplication.getContext()).openAppInfoSettings()
                }
        }
    }

    fun requestActivityPermission() {
        // No request is made while the activity is closing or destroyed.
        if (!isFinishing && !isDestroyed) {
            // Each permission is requested on its own with request code 0. An empty list requests
            // nothing and leaves the screen open.
            activityChecker.returnActivityPermission().takeIf { it.isNotEmpty() }?.forEach {
                ActivityCompat.requestPermissions(this@ActivityRequestActivity, arrayOf(it), 0)
            }
        }
    }

}
