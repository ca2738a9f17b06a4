/*
 * Drives a backup camera preview screen and serves as the View for an injected presenter, which
 * pushes connection, battery, night vision and mirror state into it through the show* callbacks.
 * The presenter is started in onStart: directly before Android P, and from P on only after
 * location permission is granted. It is stopped in onStop and freed then destroyed in finish. Each
 * callback switches the Wi-Fi label, info banner, full screen and night vision buttons around the
 * camera widget, whose own state callbacks open the charging and Bluetooth dialogs. Flags such as
 * attentionShown, showRedTip and redTipVisible carry one-time dialog decisions from one callback
 * to the next.
 */
package us.tallerio.zus.cam.ui.activity.backupcamera

import androidx.appcompat.widget.Toolbar
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_backup_camera.*
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ScreenUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.camer.filter.filter.BrightnessFilter
import us.tallerio.zus.cam.camer.filter.filter.CombinedFilter
import us.tallerio.zus.cam.camer.filter.filter.ContrastFilter
import us.tallerio.zus.cam.camer.filter.filter.FilterFactory
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.domain.FullScreenController
import us.tallerio.zus.cam.ui.setting.BackupCameraSettingActivity
import us.tallerio.zus.cam.ui.widget.BCCameraStateView
import us.tallerio.zus.cam.ui.widget.BCCameraView
import us.tallerio.zus.cam.ui.widget.BCamFilterView
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.ZendeskHelper

class BackupCameraActivity : ZusActivity(R.layout.activity_backup_camera), BackupCameraContract.View {

    /**
     * Read from the START_FROM_SETTING extra in onCreate; when true, showAttention skips the
     * attention dialog and goes straight to the connecting state.
     */
    private var startFromSetting: Boolean = false
    @Inject
    lateinit var mPresenter: BackupCameraContract.Presenter

    @Inject
    lateinit var mUserManager: AccountService
    /**
     * Set by showCarrierDialog and never cleared here, so from then on every reset or connecting
     * state shows the carrier tip again.
     */
    private var redTipVisible = false
    /**
     * Kept so showCameraConnected can dismiss the Bluetooth disconnected dialog; each
     * showBleDisconnectedDialog call replaces the reference.
     */
    private var bleDialog: MaterialDialog? = null
    /**
     * Becomes true only when the attention dialog is actually requested, not when
     * neverShowAttention suppresses it; after that showAttention goes to connecting and
     * showCameraConnected holds back the red tip dialog.
     */
    private var attentionShown = false
    /**
     * Loaded per vehicle in onCreate and cleared by the first showRedTipDialog, so the red tip
     * dialog appears at most once per activity instance.
     */
    private var showRedTip = false
    /**
     * Lazy because findViewById needs the inflated layout; first used on a connect or a full
     * screen toggle.
     */
    private val cameraController by lazy {
        val cameraView = findViewById<BCCameraView>(R.id.cameraView)
        FullScreenController(this, cameraView)
    }

    /**
     * Each slider change builds a new combined brightness and contrast filter, replacing whatever
     * filter the camera view had, including the night vision one.
     */
    private val filterCallback = BCamFilterView.FilterCallback { brightness, contrast ->
        val filter = CombinedFilter(BrightnessFilter(brightness), ContrastFilter(contrast))
        cameraView.setGlFilter(filter)
    }

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, BackupCameraActivity::class.java))
        }

        /**
         * Reorder-to-front with clear-top brings an existing instance forward instead of stacking
         * a new one; the extra is read in onCreate.
         */
        fun startFromSetting(context: Context?) {
            context?.startActivity(Intent(context, BackupCameraActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("START_FROM_SETTING", true)
            })
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Does nothing when no dialog was built or when it is already closed.
     */
    private fun dismissBleDialog() {
        bleDialog?.run {
            if (isShowing) dismiss()
        }
    }

    override fun hideBlocking() {
        blocking.visibility = View.GONE
    }

    override fun hideConnecting() {
        cameraView.hideConnecting()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.backup_camera)

        startFromSetting = intent.getBooleanExtra("START_FROM_SETTING", false)
        // Depends on the injected presenter's vehicleId; a true value makes showCameraConnected
        // offer the red tip dialog.
        showRedTip = BcamStatusStore.instance.isFirstShowRedTip(mPresenter.vehicleId)

        initView()
        initClick()
        // Runs only for isAFans; see locateUser.
        locateUser()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bcam, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Frees the presenter with the current night vision state before opening settings; if
     * vehicleId is null the presenter is still freed but no screen opens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            mPresenter.free(isNightVisionOn())
            mPresenter.vehicleId?.run {
                BackupCameraSettingActivity.start(activity, this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every start rebinds the display view and guide line config, then starts the presenter; from
     * P on, a permission denial leaves the presenter unstarted.
     */
    override fun onStart() {
        super.onStart()

        ScreenUtils.keepScreenOn(this)
        initDisplayView()
        cameraView.setGuideLineConfig(mPresenter.guideLineConfig)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requestLocationPermission(false)
        } else {
            startPresenter()
        }
        // Paired with onPause in onStop, so the player runs only while the activity is visible.
        cameraView.findViewById<EPlayerView>(R.id.videoView).onResume()
    }

    override fun onStop() {
        super.onStop()
        ScreenUtils.unKeepScreenOn(this)
        cameraView.findViewById<EPlayerView>(R.id.videoView).onPause()
        // The presenter is stopped on every stop, which is why onStart has to start it again.
        mPresenter.stop()
        mPresenter.free2Calibrate()
    }

    override fun setPowerInfo(power: Float, isCharging: Boolean) {
        // Power is a fraction: 0.15 gives 15 in the low battery text through (0.15 * 100).toInt().
        // At 0.2 or below the banner is marked activated, which the click handler in initClick
        // uses to pick the help article.
        if (power <= 0.2f) {

            tvCameraInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinUtils.getDrawable(R.drawable.icon_low_battery), null, null, null)
            tvCameraInfo.text = getString(R.string.low_battery, (power * 100).toInt())
            tvCameraInfo.setActivated(true)
            if (!tvCameraInfo.isVisible()) {
                rootView.beginDelayedTransition
                tvCameraInfo.show()
            }

        } else {
            // Above 0.2 the banner is hidden, but only if it is currently visible.
            if (tvCameraInfo.isVisible()) {
                rootView.beginDelayedTransition
                tvCameraInfo.gone()
            }
        }
    }

    override fun showAttention() {
        // Launched from settings, or with the attention dialog already requested, the dialog is
        // skipped.
        if (startFromSetting || attentionShown) {
            showCameraConnecting()
        } else {
            showAttentionDialog()
        }
    }

    override fun showBleCharging() {
        rootView.beginDelayedTransition
        resetPreviewState()
        cameraView.showBCamCharging()
    }

    override fun showBleConnected() {
        rootView.beginDelayedTransition
        cameraView.showBluetoothEnable()
        tvCameraInfo.gone()
        // The night vision button needs both links; showCameraConnected checks Bluetooth the other
        // way round, so the button appears whichever link arrives second.
        if (mPresenter.isCameraConnected) {
            ivNightVision.show()
        }
    }

    override fun showBleDisconnected() {
        rootView.beginDelayedTransition
        resetPreviewState()
        cameraView.showBluetoothDisable()
        tvCameraInfo.show()
        ivNightVision.gone()
        // The banner is reused for the no-Bluetooth message; activated false selects the other
        // help article.
        tvCameraInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinUtils.getDrawable(R.drawable.icon_no_bluetooth), null, null, null)
        tvCameraInfo.setText(R.string.bluetooth_is_not_connected)
        tvCameraInfo.setActivated(false)
    }

    override fun showBlocking() {
        blocking.visibility = View.VISIBLE
    }

    fun showCameraChargingDialog() {
        DialogFactory.create(this)
                .title(R.string.bcam_charging_title)
                .content(R.string.bcam_charging_content)
                .positiveText(R.string.got_it)
                .show()
    }

    override fun showCameraConnected() {
        rootView.beginDelayedTransition
        hideConnecting()
        // The red tip dialog appears only on a connect where the attention dialog was not
        // requested in this instance.
        if (showRedTip && !attentionShown) showRedTipDialog()
        tvWifi.gone()
        dismissBleDialog()
        hideCarrierTip()
        showGuideLineIfNeeded()
        show(ivFullScreen)
        if (mPresenter.isBleConnected) {
            ivNightVision.show()
        }
        cameraView.showSuccess()
        // Restores full screen if the controller is still in full screen mode.
        if (cameraController.isModeFullScreen()) {
            enterFullScreen()
        }
    }

    override fun showCameraConnecting() {
        // Ignored once the camera is connected, so a late connecting event does not replace the
        // live preview.
        if (mPresenter.isCameraConnected) return

        rootView.beginDelayedTransition
        hideGuideLine()
        showCarrierTipIfNeeded()
        gone(tvWifi, ivFullScreen, ivNightVision)
        cameraView.showCameraConnecting()
    }

    override fun showDecodeTimeoutError() {
        // Also sets redTipVisible, so the carrier tip stays visible in later states.
        showCarrierDialog()
        hideBlocking()
    }

    override fun showMirrorFlip(isMirrorFlip: Boolean) {
        cameraView.setMirrorFlip(isMirrorFlip)
    }

    override fun showNightVision(isNightVision: Boolean) {
        // Ends the pending state that startSwitch began in the click handler; on uses the default
        // filter, off the empty one, replacing any brightness and contrast filter.
        ivNightVision.stopSwitch()
        ivNightVision.isSelected = isNightVision
        if (isNightVision) {
            cameraView.setGlFilter(FilterFactory.getDefaultFilter())
        } else {
            cameraView.setGlFilter(FilterFactory.getEmptyFilter())
        }
    }

    override fun showWifiConnected() {
        rootView.beginDelayedTransition
        gone(tvWifi)
        cameraView.showWifiConnected()
    }

    override fun showWifiConnecting() {
        rootView.beginDelayedTransition
        gone(tvWifi, ivFullScreen, ivNightVision)
        cameraView.showConnecting(mPresenter.wifiName)
    }

    override fun showWifiDisable() {
        rootView.beginDelayedTransition
        hideBlocking()
        cameraView.showBluetoothDisable()
        tvWifi.show()

        // Automatic Wi-Fi connection failed: the dialog shows the network name and password from
        // the presenter and links to the system Wi-Fi settings.
        DialogFactory.create(this)
                .title(R.string.alert)
                .content(getString(R.string.automatic_connection_failed, mPresenter.wifiName, mPresenter.wifiPassword))
                .positiveText(R.string.bind_zus_dash_camera_btn_go_to_settings)
                .onPositive { _, _ -> startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)) }
                .show()
    }

    override fun showWifiDisconnected() {
        rootView.beginDelayedTransition
        tvWifi.show()
    }

    override fun showWifiPreConnecting() {
        rootView.beginDelayedTransition
        hideGuideLine()
        showCarrierTipIfNeeded()
        gone(tvWifi, ivFullScreen, ivNightVision)
        cameraView.showPreConnecting()
    }

    /**
     * Forces landscape and marks the toggle selected, so its next click exits; the exit button
     * stands in for the hidden toolbar.
     */
    private fun enterFullScreen() {
        ScreenUtils.setOrientationLandscape(this)
        ivFullScreen.isSelected = true
        ivExitFullScreen.show()
        cameraController.enterFullScreen()
        setFullScreenWithoutToolbar(true)
    }

    private fun exitFullScreen() {
        ScreenUtils.setOrientationPortrait(this)
        ivFullScreen.isSelected = false
        ivExitFullScreen.gone()
        cameraController.exitFullScreen()
        setFullScreenWithoutToolbar(false)
    }

    private fun hideGuideLine() {
        cameraView.hideGuideLine()
    }

    private fun hideCarrierTip() {
        tvCarrierTip.gone()
    }

    private fun initDisplayView() {
        mPresenter.initDisplayView(cameraView.findViewById(R.id.videoView))
    }

    private fun isNightVisionOn() = ivNightVision.isSelected

    /**
     * Shared by initView and the Bluetooth charging and disconnected states.
     */
    private fun resetPreviewState() {
        rootView.beginDelayedTransition
        hideConnecting()
        hideGuideLine()
        showCarrierTipIfNeeded()
        gone(ivFullScreen, ivNightVision)
    }

    /**
     * First called with false; a denial shows a non-cancellable dialog whose button asks again
     * with true, so a second denial finishes the activity. Each grant starts the presenter.
     */
    private fun requestLocationPermission(finishIfDenied: Boolean) {
        RxPermissions(getActivity()).requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Permission>() {
                    // requestEach emits one Permission per requested permission, so with one
                    // permission onNext runs once per request.
                    override fun onNext(result: Permission) {
                        when {
                            result.granted -> startPresenter()
                            finishIfDenied -> finish()
                            else -> showLocationPermissionDenied()
                        }
                    }
                })
    }

    private fun showAttentionDialog() {
        // Returns without setting attentionShown, so a suppressed dialog does not hold back the
        // red tip.
        if (BcamStatusStore.instance.neverShowAttention) {
            return
        }
        attentionShown = true

        // The key passed in includes the latest user id.
        DialogFactory.checkShow(this, R.string.attention,
                R.string.bcam_attention_content, R.string.got_it,
                "never_show_attention" + mUserManager.latestUserId)
    }

    private fun showRedTipDialog() {
        // Cleared before showing; the stored per-vehicle flag is finished only on the positive
        // button, so a dialog dismissed any other way comes back in a later activity instance.
        showRedTip = false

        DialogFactory.create(this)
                .title(R.string.confirm)
                .cancelable(true)
                .customView(R.layout.dialog_view_backup_camera, true)
                .positiveText(R.string.ok)
                .onPositive { _, _ ->
                    BcamStatusStore.instance.setShowRedTipFinish(mPresenter.vehicleId)
                }
                .show()
    }

    private fun showGuideLineIfNeeded() {
        // The guide line needs both the presenter's setting and a connected camera.
        if (!mPresenter.needShowGuideLine())
            return

        if (mPresenter.isCameraConnected) {
            cameraView.showGuideLine()
        }
    }

    private fun showLocationPermissionDenied() {
        DialogFactory.create(this)
                .content(R.string.dcam_need_location_permission)
                .cancelable(false)
                .positiveText(R.string.got_it)
                .onPositive { _, _ -> requestLocationPermission(true) }
                .show()
    }

    private fun showCarrierDialog() {
        redTipVisible = true
        showCarrierTipIfNeeded()

        // Checking isShowing keeps repeated timeouts or tip taps from showing the one dialog
        // twice.
        if (!carrierDialog.isShowing) {
            carrierDialog.show()
        }
    }

    private fun showCarrierTipIfNeeded() {
        if (redTipVisible) {
            tvCarrierTip.show()
        }
    }

    /**
     * One lazily built instance, shared by every showCarrierDialog call.
     */
    private val carrierDialog: MaterialDialog by lazy {
        DialogFactory.create(this)
                .cancelable(false)
                .title(R.string.bcam_mobile_carrier_dialog_title)
                .content(R.string.bcam_mobile_carrier_dialog_content)
                .positiveText(R.string.got_it)
                .build()
    }

    private fun showNightVisionUnavailable() {
        DialogFactory.createAttention(this)
                .content(R.string.bcam_night_vision_cant_turn_on_content)
                .show()
    }


    private fun startPresenter() {
        mPresenter.start()

    }

    private fun locateUser() {
        if (!ZusApplication.isAFans()) {
            return
        }
        // Waits up to ten seconds for the first location, runs off the main thread, is cancelled
        // with the activity, and only logs errors.
        RxLocator.locate()
                .timeout(10, TimeUnit.SECONDS)
                .firstOrError()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(LogErrorObserver())
    }

    private fun initClick() {
        ViewClicks.clicks(tvCameraInfo) {
            ZendeskHelper(this).openArticle(
                    if (tvCameraInfo.isActivated) {
                        360051376852L
                    } else {
                        360051855311L
                    })
        }

        ViewClicks.clicks(ivFullScreen) {
            // 全屏 或退 出全屏
            if (ivFullScreen.isSelected) {
                exitFullScreen()
            } else {
                enterFullScreen()
            }
        }

        ViewClicks.clicks(ivNightVision) {
            // Clicks are ignored until the camera is connected and the button is ready; without
            // Bluetooth an unavailable dialog is shown instead.
            if (!mPresenter.isCameraConnected) return@clicks

            if (!ivNightVision.isReady) return@clicks
            if (!mPresenter.isBleConnected) {
                showNightVisionUnavailable()
                return@clicks
            }

            // Requests the opposite of the current selection; the selection itself changes only
            // when the presenter calls showNightVision.
            mPresenter.toggleNightVision(!ivNightVision.isSelected)
            ivNightVision.startSwitch()
        }

        ViewClicks.clicks(tvCarrierTip) { showCarrierDialog() }

        ViewClicks.clicks(ivExitFullScreen){ exitFullScreen()}
    }

    private fun initView() {
        // Reuses the toolbar's navigation icon for the exit button, which is visible only while
        // the toolbar is hidden in full screen.
        ivExitFullScreen.setImageDrawable(findViewById<Toolbar>(R.id.baseToolbar).navigationIcon)
        resetPreviewState()

        // Taps on the widget's charging and Bluetooth disabled states open the matching dialogs.
        cameraView.callBack = object : BCCameraStateView.StateCallback {

            override fun charging() {

                showCameraChargingDialog()
            }

            override fun bluetoothDisable() {

                showBleDisconnectedDialog()
            }


        }
        cameraView.setHideBalls()
        filter_view.setFilterCallBack(filterCallback)
    }

    private fun showBleDisconnectedDialog() {
        // Each call builds a new dialog and replaces the stored reference.
        bleDialog = DialogFactory.create(this)
                .title(R.string.bcam_bluetooth_disconnected_title)
                .content(R.string.bcam_bluetooth_disconnected_content)
                .positiveText(R.string.got_it)
                .build()
        bleDialog?.show()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish; the settings menu also frees the presenter, so free can run
        // more than once before destroy.
        mPresenter.free(isNightVisionOn())
        mPresenter.destroy()
    }
}
