/*
 * Tracks the Bluetooth adapter state and walks the user through turning Bluetooth on and granting
 * scan and connect permissions. States enter through init and onBleStateChanged into a
 * BehaviorSubject, and every wait in check and turnOnBluetooth is a filter on that subject, so
 * those waits finish only after a matching state is pushed in. On each return to the foreground it
 * clears the disabled notice and, for a logged-in user on a ZusActivity that is not excluded, runs
 * check. Dialogs are shown on the main thread and dismissed when their Single is disposed.
 */
package us.tallerio.zus.app.tool.checker.ble

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import us.tallerio.ble.communication.ble.BleUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.notice.data.NoticeType
import us.tallerio.zus.app.tool.AppStateTools
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import permission.BluetoothPermissions

class BleStateManager private constructor() : AppStateTools.AppStateListener {

    /**
     * Holds the latest adapter state and replays it to each new subscriber, so a wait for a state
     * that is already current succeeds at once.
     */
    private val mBleStateSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Carries the class name of each destroyed activity; read only to end the per-activity check
     * chain.
     */
    private val activityClassSubject: Subject<String> = PublishSubject.create()
    private val includedClasses: MutableList<String> = ArrayList()
    private val excludedClasses: MutableList<String> = ArrayList()
    /**
     * False until requestBluetoothPermission first shows the system prompt; nothing resets it to
     * false.
     */
    private var permissionsRequested = false
    @Inject
    lateinit var mUserManager: AccountService

    companion object {

        /**
         * Created eagerly with the companion; its init block runs the injection before any method
         * can use mUserManager.
         */
        val INSTANCE = BleStateManager()
    }

    init {
        ComponentProxy.getInstance().inject(this)
    }

    /**
     * Without this call nothing registers for foreground changes or destroyed activities, and the
     * subject has no value until onBleStateChanged pushes one.
     */
    fun init(app: Application): BleStateManager {
        AppStateTools.INSTANCE.addAppStateCallback(this)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activityClassSubject.onNext(activity.javaClass.name)
            }
        })
        mBleStateSubject.onNext(BleUtils.getBluetoothState(app))
        return this
    }

    /**
     * Activities whose exact class name is listed are skipped by the foreground check; adding a
     * name twice changes nothing.
     */
    fun exclude(className: String): BleStateManager {
        excludedClasses.add(className)
        return this
    }

    fun include(className: String): BleStateManager {
        includedClasses.add(className)
        return this
    }

    /**
     * For example STATE_OFF (10) while in the background posts the disabled notice once the login
     * query emits true, and STATE_ON (12) cancels it in any app state; other states only update
     * the subject.
     */
    fun onBleStateChanged(state: Int) {
        mBleStateSubject.onNext(state)
        if (!AppStateTools.INSTANCE.isForeground() && state == BluetoothAdapter.STATE_OFF) {
            mUserManager.alreadyLoggedIn().subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(logged: Boolean) {
                    if (logged) {
                        notifyBluetoothDisabled()
                    }
                }
            })
        }
        if (state == BluetoothAdapter.STATE_ON) {
            cancelBluetoothDisableNotice()
        }
    }

    /**
     * The notice is cleared first, so a user back in the app never sees a stale one while the
     * check runs.
     */
    override fun onEnterForeground(activity: Activity) {
        resetBluetoothNotice()
        requestPermissionsForActivity(activity)
    }

    override fun onEnterBackground() {}

    private fun notifyBluetoothDisabled() {
        NoticeSender.sendBluetoothDisable()
    }

    private fun cancelBluetoothDisableNotice() {
        NoticeSender.cancel(NoticeType.BLUETOOTH_DISABLE)
    }

    private fun resetBluetoothNotice() {
        cancelBluetoothDisableNotice()
    }

    private fun requestPermissionsForActivity(activity: Activity) {
        if (excludedClasses.contains(activity.javaClass.name)) return
        if (activity is ZusActivity) {
            // Runs check once for each true login result; first("") turns the destroyed-name
            // stream into a Single that emits when any activity of the same class is destroyed,
            // and takeUntil then disposes the chain, which closes an open dialog.
            mUserManager.alreadyLoggedIn()
                    .filter { logged: Boolean -> logged }
                    .flatMapSingle { check(activity) }
                    .takeUntil(activityClassSubject.filter { name: String -> TextUtils.equals(activity.javaClass.name, name) }.first(""))
                    .subscribe(LogErrorObserver())
        }
    }

    fun tryOpenBle(context: Context) {
        turnOnBluetooth(context).subscribe(LogErrorObserver())
    }

    fun watchState(): Observable<Int> {
        return mBleStateSubject.hide()
    }

    /**
     * Resolves to true when Bluetooth ends up on and to false when the user declines or enabling
     * fails. The adapter is read once: ON gives true, OFF and unknown values ask the user,
     * TURNING_ON waits for ON, TURNING_OFF waits for OFF and then asks. Disposing the chain at any
     * step also hides the loading indicator.
     */
    fun check(context: Context?): Single<Boolean> {
        if (context == null) return Single.error(Exception("context is null"))
        return Single.just(BleUtils.getBluetoothState(context))
                .flatMap(Function { state: Int ->
                    when (state) {
                        BluetoothAdapter.STATE_ON -> {
                            return@Function Single.just(true)
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            return@Function requestEnableBluetooth(context)
                        }
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            ToastUtils.show("Bluetooth is turning on ...")
                            return@Function waitForBluetoothOn()
                        }
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            ToastUtils.show("Bluetooth is turning off ...")
                            return@Function waitForState(BluetoothAdapter.STATE_OFF).flatMap(Function { requestEnableBluetooth(context) })
                        }
                        else -> {
                            return@Function requestEnableBluetooth(context)
                        }
                    }
                })
                .doOnDispose { hideProgress() }
    }

    private fun hideProgress() {
        LoadingManager.hide()
    }

    /**
     * Has no timeout: it succeeds only when the subject emits waitingState, or errors if the
     * subject terminates first.
     */
    private fun waitForState(waitingState: Int): Single<Int> {
        return watchState().filter { state: Int -> waitingState == state }.firstOrError()
    }

    /**
     * The dialog cannot be dismissed by back press or outside touch, so the Single resolves only
     * through a button or through disposal, which closes the dialog; it is built on the main
     * thread through subscribeOn.
     */
    private fun requestEnableBluetooth(context: Context): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            val dialog = DialogFactory.create(context)
                    .content(R.string.hint_turn_on_bluetooth)
                    .negativeText(R.string.no)
                    .positiveText(R.string.yes)
                    .onNegative { dialog1: MaterialDialog?, which: DialogAction? ->
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(false)
                        }
                    }
                    .onPositive { dialog1: MaterialDialog?, which: DialogAction? ->
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(true)
                        }
                    }
                    .cancelable(false)
                    .build()
            emitter.setCancellable { if (dialog.isShowing) dialog.dismiss() }
            dialog.show()
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { positive: Boolean -> if (positive) turnOnBluetooth(context) else Single.just(false) }
    }

    /**
     * If the enable call reports failure the result is false at once; otherwise it waits for the
     * subject to report STATE_ON.
     */
    private fun turnOnBluetooth(context: Context): Single<Boolean> {
        return Single.just(context)
                .flatMap(Function { context1: Context ->
                    if (!BleUtils.enableBluetoothWithoutNotification(context1)) Single.just(false) else waitForBluetoothOn()
                })
    }

    private fun waitForBluetoothOn(): Single<Boolean> {
        return waitForState(BluetoothAdapter.STATE_ON).map { it: Int -> true }
    }

    /**
     * Scan and connect are runtime permissions only from API 31, so below it this always returns
     * true; from 31 both must be granted.
     */
    fun checkBluetoothPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 31) {
            val hasScan = BluetoothPermissions.checkScan(context)
            return hasScan && BluetoothPermissions.checkConnect(context)
        }
        return true
    }

    /**
     * When permissions are missing, the explanation dialog's result is false on either button, so
     * a grant shows up only by checking again.
     */
    fun checkPermission(context: Context): Single<Boolean> {
        return if (checkBluetoothPermission(context)) {
            Single.just(true)
        } else requestBluetoothPermissionDialog(context)
    }

    /**
     * Does nothing when the permissions are already granted or below API 31, where the list is
     * empty.
     */
    private fun requestBluetoothPermission(activity: Activity) {
        val hasBluetoothPermission = checkBluetoothPermission(activity)
        if (hasBluetoothPermission) return

        val requestPermissions = returnBluetoothPermission()
        if (requestPermissions.isNotEmpty()) {
            // The first call always prompts; later calls prompt only when every permission still
            // has a rationale, and otherwise the app-info settings screen opens.
            var request = true
            for (permission in requestPermissions) {
                // A single permission without a rationale means it was never asked for or was
                // permanently denied. Once asked, app settings open instead of the system prompt.
                if (permissionsRequested && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    request = false
                    break
                }
            }
            if (request) {
                permissionsRequested = true
                // Request code 0; the grant result goes to the activity's own permission callback.
                ActivityCompat.requestPermissions(activity, requestPermissions.toTypedArray(), 0)
            } else {
                AppNavigator(ZusApplication.getContext()).openAppInfoSettings()
            }
        }
    }

    /**
     * Only a ZusActivity context leads on to the system request; any other context just closes the
     * dialog with false.
     */
    private fun requestBluetoothPermissionDialog(context: Context): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            val dialog = DialogFactory.create(context)
                    .title(R.string.allow_bluetooth_permission)
                    .content(R.string.allow_bluetooth_permission_desc)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.ok)
                    .onNegative { dialog1: MaterialDialog?, which: DialogAction? ->
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(false)
                        }
                    }
                    .onPositive { dialog1: MaterialDialog?, which: DialogAction? ->
                        if (!emitter.isDisposed) {
                            // the result stays false; the permissions are requested separately
                            emitter.onSuccess(false)
                            if (context is ZusActivity) {
                                requestBluetoothPermission(context)
                            }
                        }
                    }
                    .cancelable(false)
                    .build()
            emitter.setCancellable {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            dialog.show()
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Empty below API 31; from 31 it holds scan then connect, the order in which they are
     * requested.
     */
    fun returnBluetoothPermission(): List<String> {
        val bluetoothPermissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 31) {
            bluetoothPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
            bluetoothPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        return bluetoothPermissions
    }
}
