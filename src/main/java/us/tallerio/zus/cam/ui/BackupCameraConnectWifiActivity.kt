/*
 * Guides the user onto the backup camera's Wi-Fi hotspot. It shows the network name and password,
 * sends the user to the system Wi-Fi settings, and on return waits for the camera controller's
 * link attempt. onCreate resolves the vehicle and its camera from the intent and starts the
 * device. onStart then subscribes to the device's state stream, and each emitted state runs
 * handleBCamState. The fields bcamState, openCamDisposable and wifiOpenPending connect that
 * stream, the charging retry dialog and the request to open the camera's Wi-Fi. A completed link
 * closes the screen with a toast.
 */
package us.tallerio.zus.cam.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber
import us.tallerio.base.rx.RxVoid
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.camer.CamWifiController
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.cam.domain.CustomerSupportDialog
import us.tallerio.zus.cam.ui.widget.ConnectWaitingDialog
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.component.DialogBuilder

class BackupCameraConnectWifiActivity : ZusActivity(R.layout.activity_guide_with_img) {
    companion object {
        const val CHANNEL_CONNECT_WIFI = "connect_wifi_channel"
        const val CHANNEL_BIND_BCAM = "bind_bcam"
        private const val CHANNEL_BCAM_VIEW = "bcam_view"

        @JvmStatic
        fun startFromBcam(context: Context?, vehicleId: String?) {
            // A null context returns silently and no activity is started.
            context ?: return
            val intent = Intent(context, BackupCameraConnectWifiActivity::class.java)
            // This channel is not CHANNEL_BIND_BCAM, so initView takes its else branch and the
            // screen never shows the waiting dialog on its own when the camera connects.
            intent.putExtra(CHANNEL_CONNECT_WIFI, CHANNEL_BCAM_VIEW)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)
        }

        /**
         * onActivityResult matches only this code and ignores the result code, so any return from
         * the settings screen starts the link wait.
         */
        private const val WIFI_SETTINGS_REQUEST_CODE = 123
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager

    private var wifiName: String? = null
    private var wifiPwd: String? = null
    private var bcamDevice: GeneralBCamDevice? = null
    private var camController: CamWifiController? = null
    private var channel: String? = null
    private var chargingDialog: DialogBuilder? = null
    private var openCamDisposable: Disposable? = null
    // Cleared once the camera's Wi-Fi has been opened
    private var wifiOpenPending: Boolean = true
    private var bcamState: GeneralBCamDevice.BCamState = GeneralBCamDevice.BCamState.DISCONNECTED

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    /**
     * Back is swallowed. The screen is left through the up-button dialog, the charging dialog's
     * later button, or a completed link.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the device started in initData. If the vehicle or camera lookup failed, bcamDevice
        // is null and nothing runs.
        bcamDevice?.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Only the negative choice gets a listener, which goes to MainActivity. The
                // positive choice adds no action of its own.
                DialogBuilder.create(this)
                        .setTitleText(R.string.backup_camera_cancel_connect_wifi_dialog_title)
                        .setContentText(R.string.backup_camera_cancel_connect_wifi_dialog_content)
                        .setPositiveText(R.string.backup_camera_cancel_connect_wifi_dialog_btn_continue)
                        .setNegativeText(R.string.backup_camera_cancel_connect_wifi_dialog_btn_later)
                        .addNegativeListener { MainActivity.start(getActivity()) }
                        .show()
            }
            else -> {}
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs again on every start. Each subscription is bound to the lifecycle, and every
        // emitted state is handled by handleBCamState.
        observeBCamState()
    }

    private fun initData() {
        channel = intent.getStringExtra(CHANNEL_CONNECT_WIFI)
        val vehicleId = intent.getStringExtra("vehicle_id")
        val vehicle = mVehicleManager.getVehicle(vehicleId)
        // An unknown vehicle finishes the activity, but onCreate still calls initView afterwards.
        // The null name and password then show as empty text.
        if (vehicle == null) {
            finish()
            return
        }

        // A vehicle without a camera returns without finishing. The device and controller stay
        // null, so the later safe calls do nothing.
        val bCam = vehicle.deviceManager.generaBCam as GeneralBCamDevice? ?: return
        bcamDevice = bCam
        camController = bCam.camer
        wifiName = bCam.getDisplayWifiName()
        // The password comes from BcamWifiSettings by vehicle id, not from the device.
        wifiPwd = BcamWifiSettings.getWifiPwd(vehicleId)
        bCam.start()
    }

    private fun initView() {
        setTitle(R.string.connect_wifi_backup_camera_title)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_guide_cancel)

        findViewById<ImageView>(R.id.guide_with_img_image).setImageResource(R.drawable.backup_camera_connect_wifi_bg)
        if (channel == CHANNEL_BIND_BCAM) {
            findViewById<TextView>(R.id.guide_with_img_text).setText(R.string.backup_camera_connect_wifi_desc)
            // The format string gets the Wi-Fi name first and the password second. Null values
            // become empty strings.
            findViewById<TextView>(R.id.wifi_info).text = ResourceUtils.getString(R.string.backup_camera_connect_wifi_info, wifiName.orEmpty(), wifiPwd.orEmpty())
            findViewById<TextView>(R.id.wifi_info).visibility = View.VISIBLE
        } else {
            // In the other channel the credentials are placed inside the main text, and the
            // separate wifi_info view is hidden.
            findViewById<TextView>(R.id.guide_with_img_text).text = ResourceUtils.getString(R.string.backup_camera_connect_wifi_again_desc, wifiName.orEmpty(), wifiPwd.orEmpty())
            findViewById<TextView>(R.id.guide_with_img_text).gravity = Gravity.CENTER
            findViewById<TextView>(R.id.wifi_info).visibility = View.GONE
        }

        findViewById<GeneralBottomButton>(R.id.guide_with_img_btn).setText(R.string.connect_zus_backup_camera_wifi_btn)

        findViewById<TextView>(R.id.guide_with_img_link).setText(R.string.backup_camera_cannot_connect_wifi_dialog_title)
        findViewById<TextView>(R.id.guide_with_img_link).underline()

        // Lets a long instruction text scroll inside its own view.
        findViewById<TextView>(R.id.guide_with_img_text).movementMethod = ScrollingMovementMethod()

        findViewById<TextView>(R.id.guide_with_img_link).setOnClickListener { clickCannotConnectWifi() }
        findViewById<GeneralBottomButton>(R.id.guide_with_img_btn).setOnClickListener { goSetting() }
    }

    @SuppressLint("CheckResult")
    private fun showConnectWaitingDialog() {
        // A new dialog is created on each call, after returning from settings and on each retry.
        val dialog = ConnectWaitingDialog()
        dialog.show(supportFragmentManager, "wait_connect_wifi")
        // WifiLinkObserver handles the outcome. On completion it closes this dialog and the
        // activity; on error it closes the dialog and shows a toast.
        camController?.linkWifi()
                ?.compose(RxFactory.async<Any>())
                ?.compose(bindToLifecycle<Any>())
                ?.subscribe(WifiLinkObserver(dialog, this))
    }

    private fun showBcamIsChargingDialog() {
        // Built once and reused, so repeated CHARGING states show the same dialog instance.
        if (chargingDialog == null) {
            chargingDialog = DialogBuilder.create(this)
                    .setTitleText(R.string.backup_camera_cannot_connect_wifi_dialog_title)
                    .setContentText(R.string.backup_camera_connect_wifi_charging_content)
                    .setPositiveText(R.string.backup_camera_connect_wifi_charging_connect_later)
                    .addPositiveListener { MainActivity.start(getActivity()) }
                    .setNegativeText(R.string.bind_retry)
                    .addNegativeListener {
                        // Retry uses the last state recorded by observeBCamState. When the camera
                        // is connected, it asks the camera to open its Wi-Fi and waits for the
                        // link. Otherwise it replays the state, which for CHARGING shows this
                        // dialog again.
                        if (bcamState == GeneralBCamDevice.BCamState.CONNECTED) {
                            openCamWifi()
                            showConnectWaitingDialog()
                        } else {
                            handleBCamState(bcamState)
                        }
                    }
        }
        chargingDialog?.show()
    }

    private fun openCamWifi() {
        // The open request is sent only while the camera reports CONNECTED.
        if (bcamState != GeneralBCamDevice.BCamState.CONNECTED) {
            return
        }

        // While an earlier request is still live, a new one is not started. Its disposable is
        // saved in onSubscribe below.
        if (RxLocator.isNotDisposed(openCamDisposable)) {
            return
        }

        camController?.openAndKeepCamWifi()
                ?.compose(RxFactory.async())
                ?.compose(bindToLifecycle())
                ?.subscribe(object : CancellableObserver<RxVoid>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        openCamDisposable = disposable
                    }

                    override fun onNext(t: RxVoid) {
                        // Once this is cleared, later CONNECTED states in the bind channel no
                        // longer show the waiting dialog automatically.
                        wifiOpenPending = false
                    }

                    // Errors are only logged, and wifiOpenPending stays true.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.d(e.toString())
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WIFI_SETTINGS_REQUEST_CODE) {
            showConnectWaitingDialog()
        }
    }

    private fun observeBCamState() {
        bcamDevice
                ?.behaviorBCamStateChanged()
                ?.compose(RxFactory.async())
                ?.compose(bindToLifecycle())
                ?.subscribe(object : CancellableObserver<GeneralBCamDevice.BCamState>() {
                    override fun onNext(result: GeneralBCamDevice.BCamState) {
                        // The latest state is stored before it is handled, so the retry button in
                        // the charging dialog can read it.
                        bcamState = result
                        handleBCamState(bcamState)
                    }
                })
    }

    private fun handleBCamState(bCamState: GeneralBCamDevice.BCamState) {
        when (bCamState) {
            // For example, CHARGING followed by CONNECTED closes the charging dialog, sends the
            // open request, and in the bind channel shows the waiting dialog if Wi-Fi has not yet
            // opened.
            GeneralBCamDevice.BCamState.CONNECTED -> {
                dismissWaitingDialog()
                openCamWifi()
                if (channel == CHANNEL_BIND_BCAM && wifiOpenPending) {
                    showConnectWaitingDialog()
                }
            }
            GeneralBCamDevice.BCamState.DISCONNECTED -> {
                dismissWaitingDialog()
                // Disposing the pending request lets the next CONNECTED state pass the
                // isNotDisposed check and send a fresh one.
                RxLocator.dispose(openCamDisposable)
            }
            GeneralBCamDevice.BCamState.CHARGING -> {
                showBcamIsChargingDialog()
                // A charging camera also cancels any open request that is still running.
                RxLocator.dispose(openCamDisposable)
            }
            else -> {}
        }
    }

    private fun dismissWaitingDialog() {
        // This closes only the charging dialog. ConnectWaitingDialog instances are closed by
        // WifiLinkObserver.
        chargingDialog?.dismiss()
    }

    fun clickCannotConnectWifi() {
        DialogBuilder.create(this)
                .setTitleText(R.string.backup_camera_cannot_connect_wifi_dialog_title)
                .setContentText(R.string.backup_camera_cannot_connect_wifi_dialog_content)
                .setPositiveText(R.string.backup_camera_cannot_connect_wifi_dialog_btn_contact)
                .addPositiveListener { CustomerSupportDialog(this).show() }
                .setNegativeText(R.string.got_it)
                .show()
    }

    fun goSetting() {
        // Runs right before the system Wi-Fi settings screen is launched over this activity.
        bcamDevice?.skipWifiCountDownWhenStop()
        startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), WIFI_SETTINGS_REQUEST_CODE)
    }

    /**
     * Holds the waiting dialog and the activity explicitly, so it can close both from the stream's
     * callbacks.
     */
    class WifiLinkObserver(
            private val dialog: ConnectWaitingDialog,
            private val activity: BackupCameraConnectWifiActivity
    ) : CancellableObserver<Any>() {
        override fun onComplete() {
            // Uses dismissAllowingStateLoss so the dialog can still be dismissed if the callback
            // arrives after the activity's state was saved.
            dialog.dismissAllowingStateLoss()
            ToastUtils.show(R.string.successful)
            activity.finish()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            dialog.dismissAllowingStateLoss()
            // The user sees a fixed English message here, not a string resource.
            ToastUtils.show("wifi connect timeout, please click \"go setting\"")
        }
    }
}
