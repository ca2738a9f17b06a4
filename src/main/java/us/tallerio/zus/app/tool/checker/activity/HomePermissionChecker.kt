/*
 * Asks for location and, once the system dialog answers, chains further request screens for
 * background location, activity recognition and nearby Bluetooth devices. checkHomePermissions
 * starts the RxPermissions request, and HomePermissionObserver reacts to its single result. The
 * subscription is bound to the activity's STOP event, so an activity that stops before the answer
 * arrives drops the follow-up steps.
 */
package us.tallerio.zus.app.tool.checker.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import app.buildconfig.base.LifecycleBinder
import com.trello.rxlifecycle2.android.ActivityEvent
import us.tallerio.base.activity.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.app.ui.ActivityRequestActivity
import us.tallerio.zus.app.ui.BackgroundLocationRequestActivity
import us.tallerio.zus.app.ui.BluetoothRequestActivity
import us.tallerio.zus.rxjava.observer.CancellableObserver

class HomePermissionChecker {

    fun checkHomePermissions(activity: BaseActivity) {
        // A finishing or destroyed activity cannot host the permission dialog, so nothing is
        // requested.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Background location joins the same request only on API 29 exactly; on later levels it is
        // left to the observer's rationale check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        // The cast requires the activity to implement LifecycleBinder<ActivityEvent>; otherwise it
        // throws ClassCastException.
        RxPermissions(activity)
                .request(*permissions.toTypedArray())
                .compose((activity as LifecycleBinder<ActivityEvent>).bindUntilEvent(ActivityEvent.STOP))
                .subscribe(HomePermissionObserver(activity))
    }

    private class HomePermissionObserver(private val activity: BaseActivity) : CancellableObserver<Boolean>() {

        /**
         * The combined result t is ignored and each permission is read again directly; the three
         * checks are independent, so one answer can start up to three request screens in a row.
         */
        override fun onNext(t: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                // Android 10 バックグランド位置を許可
                val isFineAllowed = activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                if (isFineAllowed) {
                    val hasLocationPermission = activity.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                    // システムのあの「このアプリはバックグランドでの実行を常に許可しますか」を表示するか判断
                    if (!hasLocationPermission && ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        // A true rationale means background location was denied before but can
                        // still be asked for; a never-asked or permanently denied state opens
                        // nothing.
                        BackgroundLocationRequestActivity.starter(activity)
                    }
                }
            }
            // try request activity permissions, in case it's not granted
            if (!ActivityPermissionChecker.get().checkActivityPermission() && Build.VERSION.SDK_INT >= 23) {
                ActivityRequestActivity.start(activity)
            }
            // Android 12から新機能「付近のデバイスの検索」権限を加えた
            if (Build.VERSION.SDK_INT >= 31 && !BleStateManager.INSTANCE.checkBluetoothPermission(activity)) {
                BluetoothRequestActivity.start(activity)
            }
        }
    }
}
