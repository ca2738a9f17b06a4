/*
 * Binding screen for a backup camera that reuses the scan-and-bind flow of BaseBindFragment for
 * DeviceType.BCAM. Scan and network failures open a dialog whose positive button starts the scan
 * again. After binding, a connected camera leads straight to the camera screen. Otherwise the
 * fragment waits for a connection from the current vehicle's camera and offers a retry dialog when
 * the wait fails.
 */
package us.tallerio.zus.bind

import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonRepo
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ZendeskHelper

class BindBackupCameraFragment : BaseBindFragment() {

    /**
     * Does nothing when the fragment has no context. Try again runs the whole scan-and-bind flow
     * again through onPrimaryClick.
     */
    private fun showBindErrorDialog(@StringRes title: Int, @StringRes content: Int) {
        val ctx = context ?: return
        DialogFactory.create(ctx).title(title).content(content)
            .positiveText(R.string.try_again)
            .onPositive { dialog, which -> onPrimaryClick() }
            .neutralText(R.string.faq)
            .onNeutral { _, _ -> ZendeskHelper(ctx).openSection(360009963651) }
            .negativeText(R.string.cancel)
            .show()
    }

    override fun getPrimaryTextResId() = R.string.bind_zus_backup_camera_btn_connect

    /**
     * Zero means no secondary text resource.
     */
    override fun getSecondaryTextResId(): Int = 0

    override fun getTitleResId(): Int = R.string.add_device_two

    override fun getDescResId(): Int = R.string.bind_backup_camera_desc

    override fun getBannerImageResIds() = intArrayOf(R.drawable.bcam_pairing_2)

    override fun onPrimaryClick() = scanAndBindDevice(DeviceType.BCAM)

    override fun onSecondaryClick() = mCommonDao.goToBuyUrl(this, CommonRepo.BuyType.BC, "settings_add_bc")

    override fun onNetworkError() = showBindErrorDialog(R.string.no_network_connected, R.string.tire_sensor_setting_network)

    override fun onScanFailed() = showBindErrorDialog(R.string.no_device_detected, R.string.bind_backup_camera_detected_content)

    override fun onUnknownError() = showBindErrorDialog(R.string.bind_error_title, R.string.common_error_message)

    /**
     * Called once binding is done. The flag tells whether the device is already connected.
     */
    override fun onConnectionResult(isConnected: Boolean) {
        if (isConnected) navigateToBackupCamera() else waitForBackupCamera()
    }

    /**
     * Starts MainActivity first so it stays underneath BackupCameraActivity, then finishes the
     * host activity. Nothing happens if the fragment is detached.
     */
    private fun navigateToBackupCamera() {
        activity?.let {
            MainActivity.start(it)
            BackupCameraActivity.start(it)
            it.finish()
        }
    }

    /**
     * Returns quietly when there are no vehicles or the current vehicle has no backup camera. Any
     * emission from behaviorConnected counts as connected. The timeout fails the stream if the
     * camera emits nothing for 30 seconds. combineLatest with the one-second interval delays the
     * first result until the first tick, about one second in. take(1) then ends the stream after
     * one navigation.
     */
    private fun waitForBackupCamera() {
        if (mVehicleManager.listVehicle().isEmpty()) return
        val bCam = mVehicleManager.currentVehicle()?.deviceManager?.generaBCam ?: return
        Observable.combineLatest(bCam.behaviorConnected().map { true }.timeout(30, TimeUnit.SECONDS),
                Observable.interval(1, TimeUnit.SECONDS),
                BiFunction<Boolean, Long, Boolean> { s, tick -> s })
                .take(1)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<Boolean>() {
                    // Covers the timeout and any other stream error. The disconnected dialog lets
                    // the user retry.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showDisconnectedDialog()
                    }

                    override fun onNext(t: Boolean) {
                        navigateToBackupCamera()
                    }
                })
    }

    /**
     * Connect retry starts a new wait. Connect later opens MainActivity and leaves this activity
     * in place.
     */
    private fun showDisconnectedDialog() {
        context?.also {
            DialogFactory.create(it)
                    .title(R.string.bind_success_dialog_title)
                    .content(R.string.bcam_bind_success_disconnected_dialog_content)
                    .positiveText(R.string.connect_later)
                    .onPositive { _, _ -> MainActivity.start(activity) }
                    .negativeText(R.string.connect_retry)
                    .onNegative { _, _ -> waitForBackupCamera() }
                    .show()
        } ?: return
    }
}
