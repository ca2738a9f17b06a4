/*
 * Screen for adjusting the backup camera's guide lines over its live video. The injected presenter
 * pushes connection state by calling the View methods below, and each call changes which parts of
 * the camera state view, status text and save button are visible. The presenter gets the vehicle
 * id through init before the display view and guide line config are read. onStart and onStop start
 * and stop it, and finish destroys it.
 */
package us.tallerio.zus.cam.ui.activity.calibrate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import app.config.RequestCodes

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_guideline_calibrate.*

import us.tallerio.util.ScreenUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.ui.widget.BCCameraStateView
import us.tallerio.zus.di.component.ZusComponent

class BackupCameraCalibrateActivity : ZusActivity(R.layout.activity_guideline_calibrate), BackupCameraCalibrateContract.View {

    @Inject lateinit var mPresenter: BackupCameraCalibrateContract.Presenter

    /**
     * Becomes true after the first decode timeout and is never reset. From then on, every reset or
     * reconnect path shows the status text again through showCarrierHint, until a connection hides
     * it.
     */
    private var carrierWarningShown = false

    /**
     * Built once on first use and then reused, so repeated disconnects never stack dialogs and
     * showCameraConnected dismisses the same instance.
     */
    private val disconnectedDialog by lazy {
        DialogFactory.create(this)
                .title(R.string.bcam_bluetooth_disconnected_title)
                .content(R.string.bcam_bluetooth_disconnected_content)
                .positiveText(R.string.got_it).build()
    }

    private fun dismissDisconnectedDialog() {
        if (disconnectedDialog.isShowing) disconnectedDialog.dismiss()
    }

    override fun showConnecting() {
        bcam_view.showConnecting(mPresenter.wifiName)
    }

    override fun hideConnecting() {
        bcam_view.hideConnecting()
    }

    /**
     * Clears every connecting and warning cue and reveals the editable guide lines and the save
     * button.
     */
    override fun showCameraConnected() {
        rootView.beginDelayedTransition
        hideConnecting()
        dismissDisconnectedDialog()
        showGuideLineView()
        hideStatusText()
        general_bottom_button.show()
        bcam_view.showSuccess()
    }

    override fun showDecodeTimeoutError() {
        showCarrierWarning()
    }

    private fun hideGuideLine() {
        bcam_view.hideGuideLine()
    }

    private fun hideStatusText() {
        statusText.gone()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListeners() {
        // The listener below returns false, which leaves the event to the stub's own handling.
        // Making the stub clickable lets that handling accept the down event, so the later move
        // and up events of the gesture keep arriving and also reach bcam_view.touch.
        video_inflate_stub.isClickable = true
        video_inflate_stub.setOnTouchListener { _, event ->
            bcam_view.touch(event)
            false
        }
        general_bottom_button.setOnClickListener { saveGuideLineAndFinish() }
    }

    private fun setUpDisplay() {
        mPresenter.initDisplayView(bcam_view.findViewById<EPlayerView>(R.id.videoView))
    }

    /**
     * Shared by initView and the charging and Bluetooth-disconnect states. It hides the connecting
     * UI, guide lines and save button, and leaves the carrier hint visible only if a warning has
     * already appeared.
     */
    private fun resetViewState() {
        rootView.beginDelayedTransition
        hideConnecting()
        hideGuideLine()
        showCarrierHint()
        general_bottom_button.gone()
    }

    private fun saveGuideLineAndFinish() {
        // The view's current guide lines are persisted through the presenter before closing, and
        // finish then destroys the presenter.
        val config = bcam_view.saveGuideLineConfig()
        mPresenter.saveLocalGuideLineConfig(config)
        finish()
    }

    private fun showGuideLineView() {
        bcam_view.showGuideLine()
    }

    private fun showCarrierWarning() {
        carrierWarningShown = true
        showCarrierHint()

        DialogFactory.create(this)
                .title(R.string.bcam_mobile_carrier_dialog_title)
                .content(R.string.bcam_mobile_carrier_dialog_content)
                .positiveText(R.string.got_it)
                .show()
    }

    private fun showCarrierHint() {
        if (carrierWarningShown) {
            rootView.beginDelayedTransition
            statusText.show()
        }
    }

    private fun confirmExit() {
        DialogFactory.create(this)
                .title(R.string.tire_sensor_setting_save_confirm_title)
                .content(R.string.tire_sensor_setting_save_confirm_msg)
                .positiveText(R.string.save).onPositive { _, _ -> saveGuideLineAndFinish() }
                .negativeText(R.string.leave).onNegative { _, _ -> finish() }
                .show()
    }

    private fun initView() {
        resetViewState()
        bcam_view.callBack = object : BCCameraStateView.StateCallback {
            override fun bluetoothDisable() {
                showBleDisconnectedDialog()
            }

            override fun charging() {
                showCameraChargingDialog()
            }
        }
        bcam_view.setShowBalls()
        bcam_view.setGuideLineConfig(mPresenter.guideLineConfig)
    }

    override fun finish() {
        super.finish()
        mPresenter.destroy()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onBackPressed() {
        // Asks to save only when a camera is connected and the on-screen guide lines differ from
        // the stored config; otherwise the back press goes ahead without saving.
        if (mPresenter.isCameraConnected && mPresenter.guideLineConfig != bcam_view.saveGuideLineConfig()) {
            confirmExit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a vehicle_id extra the screen closes at once, before the presenter is
        // initialised or any view is set up.
        val vehicleId = intent.getStringExtra("vehicle_id") ?: kotlin.run { finish(); return }
        setTitle(R.string.drawer_guideline_calibrate)
        mPresenter.init(vehicleId)
        setUpDisplay()
        initView()
        setUpListeners()
    }

    override fun onStart() {
        super.onStart()
        ScreenUtils.keepScreenOn(this)
        mPresenter.start()
        // The player view is resumed here and paused in onStop, together with the presenter, so
        // video playback follows the activity's visibility.
        bcam_view.findViewById<EPlayerView>(R.id.videoView).onResume()
    }

    override fun onStop() {
        super.onStop()
        ScreenUtils.unKeepScreenOn(this)
        mPresenter.stop()
        bcam_view.findViewById<EPlayerView>(R.id.videoView).onPause()
    }

    override fun showBleCharging() {
        resetViewState()
        bcam_view.showBCamCharging()
    }

    override fun showBleConnected() {
        bcam_view.showBluetoothEnable()
    }

    override fun showBleDisconnected() {
        resetViewState()
        bcam_view.showBluetoothDisable()
    }

    fun showBleDisconnectedDialog() {
        disconnectedDialog.show()
    }

    fun showCameraChargingDialog() {
        DialogFactory.create(this)
                .title(R.string.bcam_charging_title)
                .content(R.string.bcam_charging_content)
                .positiveText(R.string.got_it)
                .show()
    }

    /**
     * Unlike showConnecting, this also hides the guide lines and the save button, returning the
     * screen to its unconnected layout.
     */
    override fun showWifiConnecting() {
        rootView.beginDelayedTransition
        hideGuideLine()
        showCarrierHint()
        general_bottom_button.gone()
        bcam_view.showConnecting(mPresenter.wifiName)
    }

    /**
     * The dialog shows the wifi name and password so the user can join by hand, and its button
     * opens the system Wi-Fi settings.
     */
    override fun showWifiDisable() {
        rootView.beginDelayedTransition
        bcam_view.showBluetoothDisable()
        DialogFactory.create(this)
                .title(R.string.alert)
                .content(getString(R.string.automatic_connection_failed, mPresenter.wifiName, mPresenter.wifiPassword))
                .positiveText(R.string.bind_zus_dash_camera_btn_go_to_settings)
                .onPositive { _, _ -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
                .show()
    }

    override fun showWifiPreConnecting() {
        hideGuideLine()
        showCarrierHint()
        bcam_view.showPreConnecting()
    }

    companion object Starter {

        fun start(activity: Activity, vehicleId: String?) {
            // A null id starts nothing; the request code for the result is looked up by this
            // class.
            vehicleId ?: return
            val intent = Intent(activity, BackupCameraCalibrateActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            activity.startActivityForResult(intent, RequestCodes.getRequestCode(BackupCameraCalibrateActivity::class.java))
        }
    }
}
