/*
 * Answers whether location can be used: whether a runtime permission is granted, and whether the
 * GPS or network provider is switched on. Each permission check uses a different API depending on
 * the SDK level, and both paths compare the result with the granted code.
 */
package us.tallerio.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.content.PermissionChecker

object LocationUtils {

    /**
     * @param context context
     * @return true if the fine location permission is granted, false otherwise
     */
    fun checkPermission(context: Context): Boolean {
        val permission: Int
        // Context.checkSelfPermission exists only from API 23 (M), so older devices go through
        // PermissionChecker.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permission = PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            permission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return permission == PermissionChecker.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var isEnabled: Boolean
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                // Either provider being on counts as enabled, so network-only location is enough.
                isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } else {
                isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }

        return isEnabled
    }

    /**
     * Takes any permission name, unlike the overload above, which checks only
     * ACCESS_FINE_LOCATION.
     */
    fun checkPermission(context: Context, permission: String): Boolean {
        val perm: Int
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            perm = PermissionChecker.checkSelfPermission(context, permission)
        } else {
            perm = context.checkSelfPermission(permission)
        }
        return perm == PermissionChecker.PERMISSION_GRANTED
    }
}
