/*
 * Waits for the result of one location permission request and, when that permission appears in it,
 * re-runs the matching LocationChecker check so its subject updates. It then removes itself from
 * the activity, if the activity is a BaseView, so it acts only once.
 */
package us.tallerio.zus.app.tool.checker.location

import android.Manifest
import android.app.Activity
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.view.BaseView

class LocationPermissionListener(private val permission: String, private val checker: LocationChecker, private val activity: Activity)
    : PermissionResultListener {

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only request code 0, the code LocationChecker uses, is handled; any other result
            // leaves the listener registered.
            0 -> {
                // An empty array, as from an interrupted request, also removes the listener.
                if (permissions.isEmpty()) (activity as? BaseView<*>)?.removeOnRequestPermissionsResultListener(this)
                permissions.forEach {
                    // Results without this permission are ignored, and the listener stays
                    // registered.
                    if (it == permission) {
                        // A permission other than fine or background location matches no branch,
                        // but the listener is still removed.
                        when (permission) {
                            Manifest.permission.ACCESS_FINE_LOCATION -> {
                                checker.checkLocationPermission()
                            }
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                                checker.checkBgLocationPermission()
                            }
                        }
                        (activity as? BaseView<*>)?.removeOnRequestPermissionsResultListener(this@LocationPermissionListener)
                        // Returning stops the loop once the matching permission has been handled.
                        return
                    }
                }

            }
        }
    }
}
