/*
 * Base fragment for binding a Bluetooth head unit to the current vehicle: subclasses supply
 * deviceType and choose which paired device to pass to bindDevice. bindDevice stores the device's
 * address and name under the vehicle, records the returned device id, switches to that vehicle and
 * saves an FAQ record for the device type. It then shows a success dialog that leads to the main
 * screen. Network failures and unhandled errors show a generic failure dialog. Several base-class
 * callbacks are overridden here to do nothing.
 */
package us.tallerio.zus.bind.headunit

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.bind.BaseBindFragment
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Bind headunit
 */
abstract class BaseBindHeadUnitFragment : BaseBindFragment() {

    override fun getTitleResId(): Int = R.string.add_device

    override fun getPrimaryTextResId(): Int = R.string.paired

    override fun onSecondaryClick() {

    }

    override fun onConnectionResult(isConnected: Boolean) {

    }

    override fun onNetworkError() {

    }

    override fun onUnknownError() {

    }

    abstract val deviceType: DeviceType

    /**
     * The system's paired-device set is read again on every access; a null set becomes an empty
     * list.
     */
    val bondedDevices: List<BluetoothDevice>
        get() {
            val bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            return bluetoothManager.adapter.bondedDevices?.toList() ?: emptyList()
        }

    /**
     * Does nothing without a current vehicle id, or when vehicle or its device manager is null.
     */
    fun bindDevice(device: BluetoothDevice) {
        val vehicleId = currentVehicleId ?: return
        // The steps run in order: store the device, keep its id and switch vehicle, then save the
        // FAQ record. Each then passes through the waiting and async transformers and is tied to
        // the fragment's destruction.
        vehicle?.deviceManager?.addToStore(deviceType, vehicleId, device.address, device.name)
                ?.map { onDeviceStored(vehicleId, it) }
                ?.doOnSuccess { saveDeviceFaq(vehicleId, it) }
                ?.compose<Device>(RxFactory.waiting())
                ?.compose(RxFactory.async())
                ?.compose(bindToDestroy<Device>())
                ?.subscribe(object : CancellableObserver<Device>() {
                    override fun onNext(result: Device) {
                        DialogFactory.create(requireContext())
                                .title(R.string.successful)
                                .content(R.string.headunit_paired_successful)
                                .positiveText(R.string.got_it)
                                .onPositive { dialog, which -> dismissAndOpenMain(dialog) }
                                .show()
                    }

                    // Bind-specific API error handling for this deviceType is added on top of the
                    // default handlers.
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        super.configureHandlers(handler)
                        onBindAPIError(handler, deviceType)
                    }

                    override fun handleNetworkException(e: NetworkException): Boolean {
                        DialogFactory.showOperationFailed(requireContext())
                        // Returning true marks the network error as handled once the failure
                        // dialog is shown.
                        return true
                    }

                    override fun onUnhandledError(throwable: Throwable) {
                        DialogFactory.showOperationFailed(requireContext())
                    }
                })
    }

    private fun onDeviceStored(vehicleId: String, iDevice: Device): Device {
        // deviceId, a field of the base fragment, keeps the stored device's id, and the app then
        // switches to the vehicle the device was stored under.
        deviceId = iDevice.id
        mVehicleManager.switchToVehicle(vehicleId)
        return iDevice
    }

    private fun saveDeviceFaq(vehicleId: String, iDevice: Device) {
        // The FAQ record is keyed by the device type's code and the vehicle id.
        mCommonDao.saveTLDeviceFaqDo(TLDeviceFAQDo.create(deviceType.type, vehicleId))
    }

    private fun dismissAndOpenMain(dialog: MaterialDialog) {
        dialog.dismiss()
        MainActivity.start(activity)
    }
}
