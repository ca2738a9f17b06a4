package us.tallerio.zus.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for a runtime permission and answers through the given callbacks. The request is
 * registered with the activity, so it must be made while the activity is being created.
 */
object PermissionHelper {

    /**
     * A permission already granted answers at once, without asking.
     */
    @JvmStatic
    fun requestCameraPermission(activity: ComponentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onGranted() else onDenied()
        }.launch(Manifest.permission.CAMERA)
    }
}
