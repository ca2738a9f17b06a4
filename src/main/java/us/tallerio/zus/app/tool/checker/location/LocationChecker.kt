/*
 * Keeps a process-wide view of three location states: whether fine location is granted, whether
 * location is switched on, and whether background location is granted. The check methods read each
 * state from the system, push it into a matching subject that callers watch, and log it when it is
 * false. check() turns the first unmet condition into a yes/no dialog that emits a
 * LocationCheckStatus. The request methods ask for missing permissions and register listeners that
 * re-run the checks when the result comes back, so the subjects follow the user's answer.
 */
package us.tallerio.zus.app.tool.checker.location

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.view.BaseView
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.LocationUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity

class LocationChecker private constructor() {

    /**
     * Each subject starts at false and changes only through the matching check method, so watchers
     * see false until a check has run.
     */
    private val enableSubject = BehaviorSubject.createDefault<Boolean>(false)
    private val locationSubject = BehaviorSubject.createDefault<Boolean>(false)
    private val bgLocationSubject = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Remembers which permissions this process has already asked for; it is never cleared, so a
     * second request without a rationale goes to settings instead.
     */
    private val requestedPermissions = HashSet<String>()

    init {
        // checkAll short-circuits, so if fine location is denied, the enable and background
        // subjects are not updated here and keep their initial false.
        checkAll()
    }

    companion object {

        @JvmStatic
        fun get(): LocationChecker {
            return SingletonHolder.INSTANCE
        }
    }

    /**
     * The holder object is created on the first call to get(), so the checker and its init checks
     * run lazily, once per process.
     */
    private object SingletonHolder {
        val INSTANCE = LocationChecker()
    }

    private fun isHighAccuracyMode(context: Context): Boolean {
        return getLocationMode(context) == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
    }

    private fun hasPermission(context: Context, permission: String): Boolean {
        return LocationUtils.checkPermission(context, permission);
    }

    /**
     * For example, the first call for ACCESS_FINE_LOCATION adds it and returns true; a later call
     * returns true only if the system says a rationale should be shown.
     */
    private fun canRequestPermission(activity: Activity, permission: String): Boolean {
        // The first request in this process goes through, since no rationale exists before it.
        return requestedPermissions.add(permission) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    private fun showLocationDialog(context: Context, @StringRes title: Int, @StringRes content: Int): Single<LocationCheckStatus> {
        return Single.create { emitter ->
            val dialog = DialogFactory.create(context)
                    .title(title)
                    .content(content)
                    .positiveText(android.R.string.yes)
                    .onPositive { _: MaterialDialog?, _: DialogAction? ->
                        if (!emitter.isDisposed) {
                            // PENDING is emitted before the permission request or settings screen
                            // opens, because a Single takes only one value and the user's later
                            // choice cannot be reported through it.
                            emitter.onSuccess(LocationCheckStatus.PENDING)
                            // A missing permission is requested only from a ZusActivity; from any
                            // other context, or once the permission is granted, the location
                            // settings screen opens.
                            if (!checkLocationPermission() && context is ZusActivity) {
                                requestLocationPermission(context)
                            } else {
                                AppNavigator(context).openGPS()
                            }
                        }
                    }
                    .negativeText(android.R.string.no)
                    .onNegative { _: MaterialDialog?, _: DialogAction? ->
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(LocationCheckStatus.DISABLE)
                        }
                    }
                    .cancelable(false)
                    .build()

            // The dismiss runs when the subscriber disposes; the isShowing check in dismissDialog
            // keeps a dialog that is already closed from being dismissed again.
            emitter.setCancellable { dismissDialog(dialog) }

            dialog.show()
        }
    }

    private fun dismissDialog(dialog: Dialog) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun showLocationDisabledDialog(context: Context): Single<LocationCheckStatus> {
        return showLocationDialog(context, R.string.location_checker_title, R.string.location_checker_content)
    }

    private fun getLocationMode(context: Context): Int {
        try {
            return Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        // A missing setting yields 0, which never equals the high-accuracy mode, so the
        // high-accuracy check then fails.
        return 0
    }

    private fun showHighAccuracyDialog(context: Context): Single<LocationCheckStatus> {
        return showLocationDialog(context, R.string.location_checker_high_accuracy_title, R.string.location_checker_high_accuracy_content)
    }

    private fun showNoPermissionDialog(context: Context): Single<LocationCheckStatus> {
        return showLocationDialog(context, R.string.location_checker_title, R.string.location_checker_content)
    }

    private fun requestPermission(activity: Activity, permission: String) {
        if (hasPermission(activity, permission)) {
            return
        }
        // The request dialog is used the first time in this process or when the system reports a
        // rationale. Otherwise the user is sent to the app info settings instead.
        if (canRequestPermission(activity, permission)) {
            (activity as? BaseView<*>)?.addOnRequestPermissionsResultListener(
                    LocationPermissionListener(permission, this@LocationChecker, activity))
            // Request code 0 is the only code the permission listeners act on.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        } else {
            AppNavigator(ZusApplication.context).openAppInfoSettings()
        }
    }

    // 位置情報が有効か確認
    fun check(context: Context): Single<LocationCheckStatus> {
        // The conditions are tried in order, so only one dialog is shown; with location off and
        // permission denied, only the location-disabled dialog appears.
        return when {
            // 位置情報機能が無効になっていたら有効にさせるためにダイアログを表示
            !checkLocationEnable(context) -> showLocationDisabledDialog(context)
            // 位置情報の権限が許可されていなかったら許可を取らせるためにダイアログを表示
            !checkLocationPermission() -> showNoPermissionDialog(context)
            // 高精度モードが無効になっている場合は、それを有効にさせるためにダイアログを表示。
            // それ以外だと有効になっている
            !isHighAccuracyMode(context) -> showHighAccuracyDialog(context)
            else -> Single.just(LocationCheckStatus.ENABLE)
        }
    }

    /**
     * The && chain stops at the first false, so later checks, and their subject updates, are
     * skipped.
     */
    fun checkAll(): Boolean {
        return checkLocationPermission() && checkLocationEnable(ZusApplication.context) && checkBgLocationPermission()
    }

    fun checkBgLocationPermission(): Boolean {
        // Below API 29 there is no separate background permission, so it counts as granted.
        val result = Build.VERSION.SDK_INT < 29 || hasPermission(
            ZusApplication.context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        bgLocationSubject.onNext(result)
        if (!result) {
            ZusLogger.zus("LocationCheck:B=$result")
        }
        return result
    }

    fun checkLocationEnable(context: Context): Boolean {
        val result = LocationUtils.isLocationEnabled(context)
        enableSubject.onNext(result)
        if (!result) {
            ZusLogger.zus("LocationCheck:E=$result")
        }
        return result
    }

    fun checkLocationPermission(): Boolean {
        // ZusApplication.context is used in place of a caller's context, so this check can run
        // without an Activity.
        val result = hasPermission(ZusApplication.context, Manifest.permission.ACCESS_FINE_LOCATION)
        locationSubject.onNext(result)
        if (!result) {
            ZusLogger.zus("LocationCheck:F=$result")
        }
        return result
    }

    fun isHighAccuracyLocationMode(): Boolean {
        return isHighAccuracyMode(ZusApplication.context)
    }

    /**
     * Fine and background location are asked for in one system request; if either permission
     * cannot be requested, the method sends the user to settings and requests neither.
     */
    fun requestAllLocationPermission(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        val needAskLocationPermission = ArrayList<String>()
        if (!checkLocationPermission()) {
            if (canRequestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                needAskLocationPermission.add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                // A permission already asked for and without a rationale sends the user to
                // settings and returns, so nothing is requested.
                AppNavigator(ZusApplication.context).openAppInfoSettings()
                return
            }
        }
        if (!checkBgLocationPermission()) {
            if (canRequestPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                needAskLocationPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                AppNavigator(ZusApplication.context).openAppInfoSettings()
                return
            }
        }
        // When both permissions are already granted, the list is empty and no listener or request
        // is made.
        if (needAskLocationPermission.isNotEmpty()) {
            (activity as? BaseView<*>)?.addOnRequestPermissionsResultListener(object : PermissionResultListener {
                override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                    // Every permission in the result is re-checked. The listener then
                    // unregisters itself so it runs once.
                    when (requestCode) {
                        0 -> {
                            permissions.forEach {
                                if (permissions.contains(it)) {
                                    // Each returned permission re-runs its own check, so its
                                    // subject takes the new grant state.
                                    when (it) {
                                        Manifest.permission.ACCESS_FINE_LOCATION -> {
                                            checkLocationPermission()
                                        }
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                                            checkBgLocationPermission()
                                        }
                                    }
                                }
                            }
                            (activity as? BaseView<*>)?.removeOnRequestPermissionsResultListener(this)
                        }
                    }
                }
            })
            // The listener is added before the request so that it is in place when the result
            // arrives.
            ActivityCompat.requestPermissions(activity, needAskLocationPermission.toTypedArray<String>(), 0)
        }

    }

    fun requestBgLocationPermission(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        requestPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * A null or finishing activity is ignored, with no request and no navigation.
     */
    fun requestLocationPermission(context: Activity?) {
        if (context != null) {
            if (!context.isFinishing) {
                requestPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    fun watchBgLocation(): Observable<Boolean> {
        // hide() gives callers a read-only view; a new subscriber gets the latest value at once,
        // because the subject is a BehaviorSubject.
        return bgLocationSubject.hide()
    }

    fun watchEnable(): Observable<Boolean> {
        return enableSubject.hide()
    }

    fun watchLocation(): Observable<Boolean> {
        return locationSubject.hide()
    }
}
