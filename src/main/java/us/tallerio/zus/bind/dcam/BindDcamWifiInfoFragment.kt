/*
 * Walks the user through joining the dash camera's Wi-Fi network and then binds the camera to a
 * vehicle. Each resume starts a Wi-Fi watch that lasts until pause. When the watch reports a
 * match, the current SSID is checked against the router MAC suffix, and the code either binds the
 * camera or asks it to reset. Binding stores the device locally for the vehicle, switches to that
 * vehicle, waits briefly for a connection, records follow-up data and opens the preview screen.
 * API error codes are mapped to dialogs, toasts or events, and one dialog offers a retry that
 * re-runs the bind.
 */
package us.tallerio.zus.bind.dcam

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import com.trello.rxlifecycle2.android.FragmentEvent
import app.config5.DeviceApi
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bind_dcam_wifi_info.*
import org.greenrobot.eventbus.EventBus
import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.tracker.SettingsEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.wifi.SsidWifiMatcher
import us.tallerio.zus.app.wifi.WifiConnector
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.bind.BindBackUIEvent
import us.tallerio.zus.bind.BoundDeviceDialogs
import us.tallerio.zus.dcam.domain.DcamWifiChecker
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.TimelineTipsRepository
import us.tallerio.zus.util.ZendeskHelper

class BindDcamWifiInfoFragment : ZusFragment(R.layout.fragment_bind_dcam_wifi_info), View.OnClickListener {

    @Inject lateinit var mVehicleManager: VehicleManager
    @Inject lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    @Inject lateinit var mCommonDao: CommonDataSource

    /**
     * Cleared after the first Wi-Fi watch result, so a non-matching network seen on entering the
     * screen stays silent. Later non-matches, such as after returning from settings, show the
     * failure image; it is never set back to true.
     */
    private var firstResume = true

    /**
     * Read once in onViewCreated and may stay null, in which case bindDevice does nothing.
     */
    private var vehicleId: String? = null

    // Emits once: whether the device connected within 10 seconds, no sooner than one second in
    private fun waitForConnection(device: Device): Observable<Boolean> {
        // Any emitted device counts as connected; the device value itself is dropped.
        val connectSource = device.behaviorConnected().map<Boolean> { toTrue(it) }
        // combineLatest waits for both sources, and the interval's first tick comes at one second,
        // which sets the lower bound. A timeout error becomes false instead of failing the stream,
        // and take(1) ends it after the first pairing.
        return Observable.combineLatest(
                connectSource.timeout(10, TimeUnit.SECONDS).onErrorReturn { toFalse(it) },
                Observable.interval(1, TimeUnit.SECONDS),
                BiFunction<Boolean, Long, Boolean> { connected, _ -> connected })
                .take(1)
    }

    private fun toTrue(it: Device): Boolean { return true }

    private fun toFalse(it: Throwable): Boolean { return false }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Undoes the image layout set in initView, switching to a centered image without adjusted
     * bounds for the failure icon.
     */
    private fun showConnectFailure() {
        ivConnect.scaleType = ImageView.ScaleType.CENTER
        ivConnect.adjustViewBounds = false
        ivConnect.setImageResource(R.drawable.ic_dc_connect_fail)
        tvStepContent.setText(ResourceUtils.getString(R.string.bind_dash_camera_connect_wifi_fail_content))
    }

    /**
     * Only btnGoToSettings registers this listener; coming back from the system Wi-Fi settings
     * triggers onResume and a fresh watch.
     */
    override fun onClick(v: View) {
        activity?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    override fun onResume() {
        super.onResume()
        // The watch is bound to PAUSE, so it has to be started again on every resume.
        watchWifi()
    }

    private fun bindAfterWifiMatch() {
        // Done before the SSID check so the following device calls use the joined network; a name
        // that doesn't match sends the camera a reset instead of a bind.
        WifiConnector.get().bindSocketToCurrentNetwork()
        if (isOnDcamWifi()) {
            DcamWifiChecker.instance.addDcamWifiName(buildDcamWifiName())
            bindDevice()
        } else {
            resetDevice()
        }
    }

    /**
     * Returns the last four characters of the router MAC with colons removed, or an empty string
     * when the MAC is null or has four or fewer characters; a twelve-digit MAC ending in 9a:bc
     * gives "9abc".
     */
    private fun getRouterMacSuffix(): String {
        val routerMacAddress = WifiConnector.get().routerMacAddress ?: return ""
        val routerMacAddressWithOutColon = routerMacAddress.replace(":", "")
        var suffix = ""
        if (!TextUtils.isEmpty(routerMacAddressWithOutColon) && routerMacAddressWithOutColon.length > 4) {
            suffix = routerMacAddressWithOutColon.substring(routerMacAddressWithOutColon.length - 4, routerMacAddressWithOutColon.length)
        }
        return suffix
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVehicleId()
        initView()
    }

    /**
     * With the 9abc example this yields "ZUS_DC_9ABC"; a null or empty MAC gives an empty name,
     * and a MAC too short for a suffix gives "ZUS_DC_".
     */
    private fun buildDcamWifiName(): String {
        val routerMacAddress = WifiConnector.get().routerMacAddress ?: return ""
        val suffix = getRouterMacSuffix()
        var ssid = ""
        if (!TextUtils.isEmpty(routerMacAddress)) {
            ssid = String.format("%s_%s", "ZUS_DC", suffix.toUpperCase(Locale.getDefault()))
        }

        return ssid
    }

    private fun loadVehicleId() {
        val arguments = arguments
        // When arguments exist they take precedence even without a vehicle_id entry; only with no
        // arguments is the current vehicle's id used.
        vehicleId = if (arguments != null) arguments.getString("vehicle_id") else mCurrentVehicleProvider.get()?.id
    }

    /**
     * Double quotes are removed from the SSID before comparing, and the match is case-sensitive
     * against the upper-cased suffix, so "ZUS_DC_9ABC" matches a 9abc suffix.
     */
    private fun isOnDcamWifi(): Boolean {
        val suffix = getRouterMacSuffix()
        val ssid = WifiConnector.get().currentSSID.replace("\"", "")
        return ssid.endsWith(suffix.toUpperCase(Locale.getDefault()))
    }

    /**
     * A true result means the matcher accepted the current network and leads to binding; a false
     * one shows the failure state except on the very first result.
     */
    private fun watchWifi() {
        WifiConnector.get().watchWifiWithMatcher(SsidWifiMatcher())
                .compose(RxFactory.async())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (result) {
                            bindAfterWifiMatch()
                        } else if (!firstResume) {
                            showConnectFailure()
                        }

                        firstResume = false
                    }
                })
    }

    /**
     * Finishing the host activity after starting the preview means back from the preview doesn't
     * land on this step.
     */
    private fun openPreviewAfterBind() {
        SettingsEvent.bindDcSuccess()
        val intent = Intent(activity, DcamPreviewActivity::class.java)
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * The positive button switches to whatever vehicle the provider currently reports and starts
     * MainActivity.
     */
    private fun showAlreadyBoundDialog() {
        context?.let {
            DialogFactory.createAttention(it)
                    .content(R.string.dcam_already_bound)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        mVehicleManager.switchToVehicle(mCurrentVehicleProvider.get()?.id)
                        MainActivity.start(activity)
                    }
                    .show()
        }
    }

    private fun showBindError() {
        showErrorDialog(R.string.bind_error_title, R.string.common_error_message)
    }

    /**
     * The reset dialog shows on success and on error alike, so the user gets the same instruction
     * either way.
     */
    private fun resetDevice() {
        DeviceApi.reset()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        showResetDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showResetDialog()
                    }
                })
    }

    /**
     * Try again re-runs bindDevice with the same vehicle id, cancel only dismisses, and the
     * neutral button opens a support request.
     */
    private fun showErrorDialog(@StringRes titleId: Int, @StringRes contentId: Int) {
        DialogFactory
                .create(requireContext())
                .title(titleId)
                .content(contentId)
                .positiveText(R.string.try_again)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    bindDevice()
                }
                .negativeText(R.string.cancel)
                .neutralText(R.string.support_contact_us)
                .onNeutral { dialog, _ ->
                    dialog.dismiss()
                    ZendeskHelper(context).openSendARequestActivity()
                }
                .show()
    }

    /**
     * Both buttons finish the activity, ending the bind flow; the negative one opens a support
     * request first.
     */
    private fun showResetDialog() {
        context?.let {
            DialogFactory.createAttention(it)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        activity?.finish()
                    }
                    .content(R.string.bind_dash_camera_need_reset)
                    .negativeText(R.string.support_contact_us)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                        ZendeskHelper(context).openSendARequestActivity()
                        activity?.finish()
                    }
                    .show()
        }
    }

    /**
     * Sets the starting instruction state, whose image and text showConnectFailure later replaces
     * in place.
     */
    private fun initView() {
        setTitle(R.string.add_device)
        tvStepContent.movementMethod = ScrollingMovementMethod()
        ivConnect.scaleType = ImageView.ScaleType.FIT_CENTER
        ivConnect.adjustViewBounds = true
        ivConnect.setImageResource(R.drawable.ic_dc_connect_setting)
        btnGoToSettings.setText(R.string.bind_zus_dash_camera_btn_go_to_settings)
        btnGoToSettings.setOnClickListener(this)
        tvStepContent.setText(R.string.bind_dash_camera_desc_wifi_info)
    }

    private fun bindDevice() {
        val vehicleId = vehicleId
        // A missing or blank id, and below it an unknown vehicle, end the bind silently with no
        // dialog.
        if (vehicleId == null || vehicleId.isBlank()) {
            return
        }

        val vehicle = mVehicleManager.getVehicle(vehicleId)
        val deviceType = DeviceType.DCAM
        val virtualMacs = deviceType.getDeviceScanName()
        if (vehicle == null) {
            return
        }
        // Passes the router MAC and the first DCAM scan name, or an empty string when the type has
        // none.
        vehicle.deviceManager
                .addToLocalStore(deviceType, WifiConnector.get().routerMacAddress, if (virtualMacs.isEmpty()) "" else virtualMacs[0])
                .map {
                    // The switch happens only after the local store emits, and the device passes
                    // through unchanged.
                    mVehicleManager.switchToVehicle(vehicleId)
                    it
                }
                .flatMap { waitForConnection(it).singleOrError() }
                .doOnSuccess {
                    // Runs once the wait emits, whether it reported true or false.
                    mCommonDao.saveTLDeviceFaqDo(TLDeviceFAQDo.create(DeviceType.DCAM.type, vehicleId))
                    // Schedules the format tip 30 days ahead, which is the current time plus
                    // 2,592,000,000 ms.
                    TimelineTipsRepository.instance.setDCFormatTipTime(vehicleId, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
                }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    // Called for both a true and a false wait result, so the preview opens either
                    // way.
                    override fun onNext(result: Boolean) {
                        LoadingManager.hide()
                        openPreviewAfterBind()
                    }

                    // Errors not matched in configureHandlers end up here and show the retry
                    // dialog.
                    override fun onUnhandledError(throwable: Throwable) {
                        LoadingManager.hide()
                        showBindError()
                    }

                    // Each listed error code gets its own reaction; the loading indicator is
                    // hidden here as well as in the result callbacks.
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        LoadingManager.hide()
                        handler.addCase(ErrorCode.DEVICE_HAS_BOUND_LOCAL) { onDeviceAlreadyBound(it) }
                                .addCase(ErrorCode.USER_IS_NOT_OWNER) { onUserNotOwner(it) }
                                .addCase(ErrorCode.DEVICE_BOUND_BY_OWNER) { onBoundByOwner(vehicleId, it) }
                                .addCase(ErrorCode.DEVICE_OUT_OF_SUM) { onOutOfSum(vehicleId, it) }
                    }

                    private fun onDeviceAlreadyBound(e: ApiException) {
                        showAlreadyBoundDialog()
                    }

                    // Shows the sharing tip as a toast and posts BindBackUIEvent on the default
                    // EventBus.
                    private fun onUserNotOwner(e: ApiException) {
                        ToastUtils.show(R.string.family_share_sharer_edit_tip)
                        EventBus.getDefault().post(BindBackUIEvent())
                    }

                    // Uses the vehicle id captured when bindDevice ran, as does onOutOfSum, which
                    // shows the same dialog.
                    private fun onBoundByOwner(vehicleId: String, e: ApiException) {
                        val activity = requireActivity()
                        BoundDeviceDialogs.showDeviceAlreadyBoundDialog(activity, vehicleId)
                    }

                    private fun onOutOfSum(vehicleId: String, e: ApiException) {
                        val activity = requireActivity()
                        BoundDeviceDialogs.showDeviceAlreadyBoundDialog(activity, vehicleId)
                    }
                })
    }
}
