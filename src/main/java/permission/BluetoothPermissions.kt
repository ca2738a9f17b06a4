/*
 * Reports whether the Bluetooth connect and scan runtime permissions are granted. These checks
 * apply only from API 31 (Android 12); on older versions both methods return true without asking
 * the system.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker

object BluetoothPermissions {
    private fun hasPermission(context: Context, permission: String): Boolean {
        // Below API 23 the AndroidX PermissionChecker is used, otherwise the Context check; only
        // PERMISSION_GRANTED counts as true.
        val check =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PermissionChecker.checkSelfPermission(
                context,
                permission
            ) else context.checkSelfPermission(permission)
        return check == PackageManager.PERMISSION_GRANTED
    }

    fun checkConnect(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) hasPermission(
            context,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        else true
    }

    fun checkScan(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) hasPermission(
            context,
            Manifest.permission.BLUETOOTH_SCAN
        )
        else true
    }
}
