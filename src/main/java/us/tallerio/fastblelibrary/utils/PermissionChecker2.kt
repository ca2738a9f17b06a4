/*
 * Reports whether the app holds the Bluetooth connect and scan permissions, and treats both as
 * granted on Android versions that lack them.
 */
package us.tallerio.fastblelibrary.utils

import android.content.Context
import android.os.Build
import androidx.core.content.PermissionChecker

object PermissionChecker2 {

    private fun checkPermission(context: Context, permission: String): Boolean {
        // Below API 23 the compat checker is used, because Context.checkSelfPermission only exists
        // from M onward.
        val permissionState = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PermissionChecker.checkSelfPermission(context, permission)
        } else {
            context.checkSelfPermission(permission)
        }
        return permissionState == PermissionChecker.PERMISSION_GRANTED
    }

    /**
     * Before API 31 these runtime permissions do not exist, so both checks return true without
     * asking the system.
     */
    fun checkConnect(context: Context): Boolean =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) true else checkPermission(context, "android.permission.BLUETOOTH_CONNECT")

    fun checkScan(context: Context): Boolean =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) true else checkPermission(context, "android.permission.BLUETOOTH_SCAN")
}
