package us.tallerio.util

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

/**
 * Permission Utils
 **/
object PermissionUtils {
    /**
     * [Context.checkSelfPermission] is only available since API 23 and
     * [PermissionChecker] can be used to check permissions compatibly.
     *
     * @param context    context
     * @param permission permission to be checked
     * @return true if given permission is granted, false otherwise
     */
    fun checkPermission(context: Context, permission: String): Boolean {
        // Below API 23 the framework check is unavailable, so the compat checker is used instead.
        return (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PermissionChecker.checkSelfPermission(context, permission)
        } else {
            context.checkSelfPermission(permission)
        }) == PermissionChecker.PERMISSION_GRANTED
    }

    /**
     * Request given permissions if not granted.
     *
     * @param activity    activity
     * @param permissions permissions to request
     */
    fun requestPermission(activity: Activity, permissions: MutableList<String>) {
        // The caller's list is mutated: granted permissions are removed, so afterwards it holds
        // only the permissions that were requested.
        val it = permissions.iterator()
        while (it.hasNext()) {
            val permission = it.next()
            if (checkPermission(activity, permission)) {
                it.remove()
            }
        }

        // When everything is already granted, no request is made and no result callback follows.
        if (permissions.isNotEmpty()) {
            val array = permissions.toTypedArray()

            // The request code is always 0, so the result callback cannot tell these requests
            // apart by code.
            ActivityCompat.requestPermissions(activity, array, 0)
        }
    }
}
