/*
 * Asks for the Bluetooth permissions that BleStateManager lists, and can only be used on API 31
 * and later. The Allow button requests them unless they are already granted, and "no thanks"
 * closes the screen. The permission result closes the screen once everything is granted, or sends
 * the user to the app info settings when a permission can no longer be asked for. Each finish()
 * call logs the current grant state, so every way out of the screen reports whether access was
 * obtained.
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
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.widgets.GeneralBottomButton

@RequiresApi(Build.VERSION_CODES.S)
class BluetoothRequestActivity : ZusActivity(R.layout.activity_bluetooth_request) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BluetoothRequestActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun injectComponent(component: ZusComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.bluetooth_permission_request)
        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.btn_allow)) {
            requestPermissionOrFinish()
        }
        ViewClicks.clicks(findViewById<TextView>(R.id.tv_no_thanks)) {
            finish()
        }
    }

    /**
     * Nothing is left to ask once the permissions are granted, so the screen just closes.
     */
    private fun requestPermissionOrFinish() {
        if (!BleStateManager.INSTANCE.checkBluetoothPermission(this)) {
            requestBluetoothPermission()
        } else {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Rechecks the real grant state instead of reading grantResults, so a grant counts however
        // it was made.
        if (BleStateManager.INSTANCE.checkBluetoothPermission(this)) {
            finish()
            return
        }
        val permissionList = BleStateManager.INSTANCE.returnBluetoothPermission()
        // Settings open for the first permission whose rationale flag is false, and the loop stops
        // there; if every permission still allows a rationale, the screen stays open so the user
        // can tap Allow again.
        for (permission: String in permissionList) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                continue
            }
            // The user chose "don't ask again", so only the system settings can grant it
            AppNavigator(ZusApplication.context).openAppInfoSettings()
            break
        }
    }

    override fun finish() {
        ModuleEvent("permission_bluetooth").put(
            "value",
            BleStateManager.INSTANCE.checkBluetoothPermission(this)
        ).log()
        super.finish()
    }


    fun requestBluetoothPermission() {
        // No request is made once the activity is finishing or destroyed; a null or empty
        // permission list also makes this a no-op.
        if (isFinishing || isDestroyed) return
        BleStateManager.INSTANCE.returnBluetoothPermission()?.let {
            if (it.isEmpty()) return
            // Request code 0 is not checked in onRequestPermissionsResult, which treats every
            // result the same way.
            ActivityCompat.requestPermissions(this, it.toTypedArray(), 0)
        }
    }
}
