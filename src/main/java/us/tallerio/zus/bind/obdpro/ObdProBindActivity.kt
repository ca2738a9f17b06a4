package us.tallerio.zus.bind.obdpro

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.bind.BaseBindFragment
import us.tallerio.zus.bind.obdpro.scanner.ZusScannerFragment
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Pairs the OBD Pro by the code printed on it: the scanner reads the code, which is stored as the
 * device's identifier. No Bluetooth scan is involved.
 */
class ObdProBindActivity : BaseBindFragment() {

    override fun getTitleResId(): Int = R.string.add_device

    override fun getPrimaryTextResId(): Int = R.string.bind_obd_pro_scan

    override fun getDescArrayResId(): Int = R.array.bind_obd_pro_desc_array

    override fun getBannerImageResIds() = intArrayOf(R.drawable.icon_obdpro_connected)

    override fun onPrimaryClick() {
        startActivityForResult(Intent(requireContext(), BindObdProScannerActivity::class.java), REQUEST_SCAN)
    }

    override fun onSecondaryClick() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan leaves the step as it is.
        if (requestCode != REQUEST_SCAN || resultCode != Activity.RESULT_OK) return
        val code = data?.getStringExtra(ZusScannerFragment.RAW_RESULT_EXTRA)
        if (code.isNullOrBlank()) onScanFailed() else bindCode(code)
    }

    private fun bindCode(code: String) {
        val vehicleId = currentVehicleId ?: return
        val vehicle = vehicle ?: return
        LoadingManager.show()
        vehicle.deviceManager.addToStore(DeviceType.OBDPRO, vehicleId, code, null)
                .map {
                    deviceId = it.id
                    mVehicleManager.switchToVehicle(vehicleId)
                    it.isConnected
                }
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        LoadingManager.hide()
                        onBindAPIError(handler, DeviceType.OBDPRO)
                    }

                    override fun handleNetworkException(e: NetworkException): Boolean {
                        LoadingManager.hide()
                        onNetworkError()
                        return true
                    }

                    override fun onUnhandledError(throwable: Throwable) {
                        LoadingManager.hide()
                        onUnknownError()
                    }

                    override fun onNext(result: Boolean) {
                        LoadingManager.hide()
                        onConnectionResult(result)
                    }
                })
    }

    override fun onNetworkError() = showBindErrorDialog(R.string.no_network_connected, R.string.tire_sensor_setting_network)

    override fun onScanFailed() = showBindErrorDialog(R.string.no_device_detected, R.string.bind_device_detected_content)

    override fun onUnknownError() = showBindErrorDialog(R.string.bind_error_title, R.string.common_error_message)

    override fun onConnectionResult(isConnected: Boolean) {
        val dialog = DialogFactory.createSuccessful(requireContext())
        if (!isConnected) dialog.content(R.string.bind_success_dialog_disconnected_text)
        dialog.onPositive { _, _ -> MainActivity.start(activity) }.show()
    }

    private fun showBindErrorDialog(@StringRes title: Int, @StringRes content: Int) {
        DialogFactory.create(requireContext())
                .title(title).content(content)
                .positiveText(R.string.try_again)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    onPrimaryClick()
                }
                .negativeText(R.string.cancel)
                .show()
    }

    companion object {
        private const val REQUEST_SCAN = 1
    }
}
