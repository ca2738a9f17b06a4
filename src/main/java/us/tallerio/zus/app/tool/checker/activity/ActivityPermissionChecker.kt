/*
 * Decides whether the app holds activity-recognition permission and builds the list of permission
 * names to request for it, with API level 29 as the dividing line in both methods. From 29 up only
 * the platform permission counts; below it the two legacy strings in the companion are used
 * instead. The single instance is created on the first get() call, through the holder object.
 */
package us.tallerio.zus.app.tool.checker.activity

import android.Manifest
import android.os.Build
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.JvmStatic
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.PermissionUtils
import us.tallerio.zus.app.ZusApplication

class ActivityPermissionChecker private constructor() {

    companion object {
        const val HMS_ACTIVITY_RECOGNITION = "com.huawei.hms.permission.ACTIVITY_RECOGNITION"
        const val GMS_ACTIVITY_RECOGNITION = "com.google.android.gms.permission.ACTIVITY_RECOGNITION"

        @JvmStatic
        fun get(): ActivityPermissionChecker {
            return SingletonHolder.INSTANCE
        }
    }

    fun checkActivityPermission(): Boolean {
        // Below 29 either legacy string is enough, so GMS granted with HMS denied still gives
        // true.
        val granted = if (Build.VERSION.SDK_INT >= 29) {
            PermissionUtils.checkPermission(ZusApplication.getContext(), Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            val permissionUtils = PermissionUtils
            permissionUtils.checkPermission(ZusApplication.getContext(), GMS_ACTIVITY_RECOGNITION) ||
                    permissionUtils.checkPermission(ZusApplication.getContext(), HMS_ACTIVITY_RECOGNITION)
        }
        ZusLogger.activity("checkActivityPermission:$granted")
        return granted
    }

    fun returnActivityPermission(): List<String> {
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 29) {
            permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            permissions.add(GMS_ACTIVITY_RECOGNITION)
            // A null or empty manufacturer leaves vendor null, so only the GMS string is returned;
            // lowercasing uses the default locale.
            val vendor = Build.MANUFACTURER?.takeIf { it.isNotEmpty() }?.toLowerCase(Locale.getDefault())
            if (vendor == "huawei") {
                permissions.add(HMS_ACTIVITY_RECOGNITION)
            }
        }
        return permissions
    }

    private object SingletonHolder {
        val INSTANCE = ActivityPermissionChecker()
    }
}
