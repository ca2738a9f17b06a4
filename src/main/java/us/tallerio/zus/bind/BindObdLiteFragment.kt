/*
 * Runs a two-step screen for pairing an OBD device with the current vehicle: the first step asks
 * the user to start the engine, and the second pairs the device. The base fragment reads the
 * title, description, banner and button text through the overridden getters, which return the step
 * fields set by setFirstStep or setSecondStep. A primary click on step one switches to step two
 * and calls refreshUI; a primary click on step two scans for the device and hands the result to
 * bindScannedDevice. Failures are logged as analytics events and shown in a retry dialog, and a
 * connection result shows a success dialog that opens MainActivity.
 */
package us.tallerio.zus.bind

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.dashboard.pro.ui.dialog.ObdFirstNoDataDialogFragment
import us.tallerio.zus.obd.data.ObdSetupTracker
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.TimelineTipsRepository
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.ZendeskHelper

class BindObdLiteFragment : BaseBindFragment() {

    /**
     * Set in onViewCreated and sent, together with clickTime, to the duration event and to the
     * success tracker.
     */
    private var startTime: Long = 0
    private var clickTime: Long = 0

    /**
     * The step fields below are null or zero until setFirstStep runs in onViewCreated.
     */
    private var title: String? = null
    private var iconId: Int = 0
    private var descArrayId: Int = 0
    private var buttonTextId: Int = 0
    private var secondStep: Boolean = false

    private fun setFirstStep() {
        secondStep = false
        title = resources.getString(R.string.add_device) + " (1/2)"
        iconId = R.drawable.img_add_device_on_engine_running
        descArrayId = R.array.bind_obd_liste_desc_array1
        buttonTextId = R.string.engine_is_on
    }

    private fun setSecondStep() {
        secondStep = true
        title = resources.getString(R.string.add_device) + " (2/2)"
        iconId = R.drawable.img_add_device_plug_into
        descArrayId = R.array.bind_obd_liste_desc_array2
        buttonTextId = R.string.pair_now
    }

    /**
     * Returns 0 so the title comes from defaultTitle, which carries the step suffix "(1/2)" or
     * "(2/2)".
     */
    override fun getTitleResId(): Int = 0

    override val defaultTitle: String?
        get() = title

    override fun getPrimaryTextResId(): Int = buttonTextId

    /**
     * The first click only changes the step fields and redraws; pairing starts only on a click
     * made while secondStep is true.
     */
    override fun onPrimaryClick() {
        if (secondStep) {
            ZusLogger.obd("bind obd click")
            clickTime = System.currentTimeMillis()
            ModuleEvent("settings_add_obdlite_click_pair")
                    .put("vehicle_id", currentVehicleId)
                    .put("start_to_click_duration", TimeUtils.secondsFromTimeToTime(clickTime, startTime))
                    .log()
            pairDevice()
        } else {
            setSecondStep()
            refreshUI()
        }
    }

    override fun getSecondaryTextResId(): Int = 0

    override fun onSecondaryClick() {
        // do nothing
    }

    override fun getDescArrayResId(): Int = descArrayId

    /**
     * Entry 0 is always used. When the array has more than one entry, a tappable link to the
     * port-location deep link follows it, then a blank line and entries 1 and 2, so such an array
     * needs at least three entries.
     */
    override fun buildDescription(descArray: Array<String>): CharSequence {
        val descSB = SpannableStringBuilder()
        descSB.append(descArray[0])
        if (descArray.size > 1) {
            val start = descSB.length
            descSB.append(ResourceUtils.getText(R.string.cant_find_obd_port))
            descSB.setSpan(URLSpan("example://app/obd/port_location"), start, descSB.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            descSB.append("\n\n")
            descSB.append(descArray[1])
            descSB.append(descArray[2])
        }
        return descSB
    }

    override fun onBeforeAlreadyBound() {
        ModuleEvent("settings_add_obdlite_fail")
                .put("vehicle_id", currentVehicleId)
                .put("reason", "same_type_device_bound")
                .log()
    }

    override fun onNetworkError() {
        ModuleEvent("settings_add_obdlite_fail")
                .put("vehicle_id", currentVehicleId)
                .put("reason", "no_network_connection")
                .log()
        showErrorDialog(R.string.no_network_connected, R.string.tire_sensor_setting_network)
    }

    override fun onScanFailed() {
        ModuleEvent("settings_add_obdlite_fail")
                .put("vehicle_id", currentVehicleId)
                .put("reason", "device_not_found")
                .log()
        showErrorDialog(R.string.no_device_detected, R.string.please_plug_in)
    }

    /**
     * Unlike the other failure callbacks, this one logs no fail event before showing the dialog.
     */
    override fun onUnknownError() {
        showErrorDialog(R.string.bind_error_title, R.string.common_error_message)
    }

    /**
     * The isConnected flag is not read; success is recorded whenever both a vehicle id and a
     * device id are present, and the method does nothing if either is null.
     */
    override fun onConnectionResult(isConnected: Boolean) {
        val currentVehicleId = currentVehicleId ?: return
        val deviceId = this.deviceId ?: return
        ObdSetupTracker.getInstance().bindSucceed(currentVehicleId, deviceId, startTime, clickTime)
        // Clears the "never again" flag for this device so the no-data dialog can appear for it
        // again.
        ObdFirstNoDataDialogFragment.setNeverAgain(deviceId, false)

        ZusLogger.obd("bind obd onSucceed")
        TimelineTipsRepository.instance.setAutoDiyCenter(currentVehicleId)
        DialogFactory.createSuccessful(requireContext()).onPositive { _, _ -> MainActivity.start(activity) }.show()
    }

    override fun getBannerImageResIds(): IntArray {
        return intArrayOf(iconId)
    }

    /**
     * Without a vehicle or scanner, pairing cannot start, so the user sees an error toast and the
     * screen is sent back through BindBackUIEvent.
     */
    private fun pairDevice() {
        val scanner = this.scanner
        val v = vehicle
        if (v == null || scanner == null) {
            ToastUtils.show(R.string.common_error_message)
            EventBus.getDefault().post(BindBackUIEvent())
            return
        }

        LoadingManager.show()
        // Scans only for the names listed for OBDPUB2, and the scanned device is bound as that
        // same type.
        val types = DeviceType.OBDPUB2.deviceScanName
        scanner.scan(*types)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<BleDeviceScanner.ScanResult2>() {
                    override fun onSuccess(sr: BleDeviceScanner.ScanResult2) {
                        bindScannedDevice(DeviceType.OBDPUB2, sr)
                    }

                    // Hides the loading indicator shown above, then reports the failure, which
                    // logs "device_not_found" and opens the retry dialog.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LoadingManager.hide()
                        onScanFailed()
                    }

                })
    }

    private fun showErrorDialog(title: Int, content: Int) {
        DialogFactory.create(requireContext())
                .title(title)
                .content(content)
                .neutralText(R.string.faq)
                .onNeutral { dialog, _ ->
                    ZendeskHelper(dialog.context)
                            .openArticle(360009963611L)
                    dialog.dismiss()
                }
                .positiveText(R.string.try_again)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Retrying calls pairDevice directly rather than onPrimaryClick, so no new
                    // click event is logged and clickTime keeps its earlier value.
                    pairDevice()
                }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    EventBus.getDefault().post(BindBackUIEvent())
                }
                .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated so that any getter read during the base view setup sees
        // step-one values instead of null and zeros.
        setFirstStep()
        super.onViewCreated(view, savedInstanceState)
        ModuleEvent("settings_add_obdlite_start").put("vehicle_id", currentVehicleId).log()
        // Set after the start event is logged; later clicks measure their duration from this time.
        startTime = System.currentTimeMillis()
        SpanStyler.setLink(requireView().findViewById<TextView>(R.id.baseBindLink))
    }

}
