/*
 * Lets the user pair a public OBD Bluetooth adapter with the current vehicle and offers a link to
 * buy one. onActivityCreated creates a BluetoothDeviceFinder whose checker skips devices already
 * stored on any vehicle. scanAndBind uses that finder to scan, saves the found device to the
 * vehicle's device store, switches to that vehicle and waits for a connection. Each result or
 * error then reaches one of the shared callbacks: onConnectionResult, onScanFailed, onNetworkError
 * or onUnknownError. The failure callbacks open a dialog that can retry through onPrimaryClick or
 * leave the screen.
 */
package us.tallerio.zus.bind

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View
import com.stx.xhb.xbanner.XBanner
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import us.tallerio.ble.communication.bt.domain.ScannedDevice
import us.tallerio.tracker.SettingsEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.CommonRepo
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.tool.MacAddressUtils
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.obdpub.BluetoothDeviceFinder
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.util.ZendeskHelper
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

open class BindObdPubFragment : BaseBindFragment() {

    /**
     * Null until onActivityCreated builds it, and it stays null if that method returns early;
     * scanAndBind then does nothing.
     */
    private var deviceFinder: BluetoothDeviceFinder? = null

    /**
     * If the finder, vehicle or vehicle id is missing, it returns before the loading indicator is
     * shown, so a click has no visible effect.
     */
    private fun scanAndBind(deviceType: DeviceType) {
        val currentFinder = this.deviceFinder ?: return
        val vh = vehicle ?: return
        val vId = currentVehicleId ?: return

        LoadingManager.show()
        currentFinder
                .scan(deviceType.deviceScanName.toMutableList())
                .observeOn(Schedulers.io())
                .flatMap {
                    // save obd
                    val newCode = MacAddressUtils.escapeMacWithDeviceInfo(it.mac, it.uuid, it.name, vId)
                    // The stored code combines the MAC, uuid, name and vehicle id; this save runs
                    // on the io scheduler and can fail with the API errors handled below.
                    vh.deviceManager.addToStore(deviceType, vId, newCode, it.name)
                }
                .map {
                    // deviceId is recorded and the vehicle switched before waiting for a
                    // connection, so they are already set when onConnectionResult runs.
                    deviceId = it.id
                    mVehicleManager.switchToVehicle(vId)
                    it
                }
                .flatMap { device -> awaitConnection(device).singleOrError() }
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {

                    override fun onNext(result: Boolean) {
                        LoadingManager.hide()
                        onConnectionResult(result)
                    }

                    override fun onUnhandledError(throwable: Throwable) {
                        LoadingManager.hide()
                        // singleOrError raises NoSuchElementException when the stream completes
                        // without a value, which is treated as no device found; any other error
                        // counts as unknown.
                        if (throwable is NoSuchElementException) {
                            onScanFailed()
                        } else {
                            onUnknownError()
                        }
                    }

                    // Returning true after showing the network dialog marks the exception as
                    // handled here.
                    override fun handleNetworkException(e: NetworkException): Boolean {
                        LoadingManager.hide()
                        this@BindObdPubFragment.onNetworkError()
                        return true
                    }

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        // Hides loading as soon as handlers are configured; the added cases send
                        // non-owners back with a toast and show the already-bound dialog when the
                        // device is bound to its owner or over the allowed count.
                        LoadingManager.hide()
                        handler
                                .addCase(ErrorCode.USER_IS_NOT_OWNER) {
                                    ToastUtils.show(R.string.family_share_sharer_edit_tip)
                                    EventBus.getDefault().post(BindBackUIEvent())
                                }
                                .addCase(ErrorCode.DEVICE_BOUND_BY_OWNER) { showDeviceAlreadyBoundDialog() }
                                .addCase(ErrorCode.DEVICE_OUT_OF_SUM) { showDeviceAlreadyBoundDialog() }
                    }
                })
    }

    /**
     * Any emission from behaviorConnected counts as connected, and ten seconds without one turns
     * into false. Because combineLatest also waits for the first one-second tick, the single
     * result arrives no earlier than about one second. For example, a connection at 300 ms yields
     * true at about 1 s, while no connection yields false at about 10 s.
     */
    private fun awaitConnection(device: Device): Observable<Boolean> {
        return Observable.combineLatest(
                device.behaviorConnected().map { true }
                        .timeout(10L, TimeUnit.SECONDS).onErrorReturn { false },
                Observable.interval(1L, TimeUnit.SECONDS)
        ) { isConnected, _ -> isConnected }
                .take(1)
    }

    override fun getTitleResId(): Int = R.string.add_device

    override fun getPrimaryTextResId(): Int = R.string.pair_now

    override fun onPrimaryClick() {
        scanAndBind(DeviceType.OBDPUB)
    }

    /**
     * Fetches the purchase URL for the OBD buy type and opens it in a browser or app.
     */
    override fun onSecondaryClick() {
        mCommonDao.getBuyUrl(CommonRepo.BuyType.OBD, "settings_add_obd")
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(result: String) {
                        UrlOpener.openUrl(context, result)
                    }
                })
    }

    override fun getDescArrayResId(): Int = R.array.bind_obd_public_desc_array


    /**
     * Needs at least four entries. Entry 1 has leading and trailing characters up to and including
     * space trimmed, and the port-location link sits on its own line before a blank line and
     * entries 2 and 3.
     */
    override fun buildDescription(descArray: Array<String>): CharSequence {
        val descSB = SpannableStringBuilder()

        descSB.append(descArray[0])
        descSB.append(descArray[1].trim { it <= ' ' })
        descSB.append("\n")
        val start = descSB.length
        descSB.append(ResourceUtils.getText(R.string.cant_find_obd_port))
        descSB.setSpan(URLSpan("example://app/obd/port_location"), start, descSB.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        descSB.append("\n\n")
        descSB.append(descArray[2])
        descSB.append(descArray[3])
        return descSB
    }

    override fun getBannerImageResIds(): IntArray {
        return intArrayOf(R.drawable.icon_zus_eml327, R.drawable.icon_obd_pub_eml327_mini)
    }

    override fun onNetworkError() {
        showErrorDialog(R.string.no_network_connected, R.string.tire_sensor_setting_network)
    }

    override fun onScanFailed() {
        showErrorDialog(R.string.no_device_detected, R.string.bind_obd_pub_detected_content)
    }

    override fun onUnknownError() {
        showErrorDialog(R.string.bind_error_title, R.string.common_error_message)
    }

    /**
     * Does not read isConnected: a timed-out wait that yields false still reaches this method and
     * shows the success dialog.
     */
    override fun onConnectionResult(isConnected: Boolean) {
        SettingsEvent.bindObdpublicSuccess()
        DialogFactory.createSuccessful(requireContext()).onPositive { _, _ -> MainActivity.start(activity) }.show()
    }


    private fun showErrorDialog(title: Int, content: Int) {
        DialogFactory.create(requireContext())
                .title(title)
                .content(content)
                .positiveText(R.string.try_again)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Retrying goes through onPrimaryClick, so it scans again for
                    // DeviceType.OBDPUB.
                    onPrimaryClick()
                }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    EventBus.getDefault().post(BindBackUIEvent())
                }
                .neutralText(R.string.faq)
                .onNeutral { dialog, _ ->
                    ZendeskHelper(dialog.context)
                            .openArticle(360026959672L)
                    dialog.dismiss()
                }
                .show()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a vehicle or an activity no finder is created, which leaves the pair button
        // inert.
        vehicle ?: return
        val context = activity?.baseContext ?: return
        this.deviceFinder = BluetoothDeviceFinder(context)
        deviceFinder?.setDeviceAlreadyExistChecker(object : BluetoothDeviceFinder.DeviceExistChecker {
            // Returns true when any vehicle already holds the scanned MAC in its stored form, so
            // devices that are already bound can be skipped.
            override fun checkDeviceExist(scanRecord: ScannedDevice): Boolean {
                mVehicleManager.listVehicle().forEach {
                    if (it.containsDevice(MacAddressUtils.escapeMacToSave(scanRecord.mac))) {
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun onResume() {
        // Banner autoplay runs only between onResume and onStop.
        requireView().findViewById<XBanner>(R.id.baseBindBanner).startAutoPlay()
        super.onResume()
    }

    override fun onStop() {
        requireView().findViewById<XBanner>(R.id.baseBindBanner).stopAutoPlay()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SettingsEvent.bindObdpublicStart()
    }
}
