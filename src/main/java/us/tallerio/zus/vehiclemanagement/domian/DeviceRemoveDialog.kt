/*
 * Runs the flow for removing a device from a vehicle: a confirmation dialog, then a second remove
 * dialog, then removal through the vehicle's DeviceManager. Ownership (vehicle.isMine) is checked
 * at each step, and a non-owner gets the family-share tip instead of proceeding. The removal
 * stream passes through RxFactory's waiting and async transformers and the activity's
 * bindToDestroy before a private observer reports the outcome.
 */
package us.tallerio.zus.vehiclemanagement.domian

import us.tallerio.base.activity.BaseActivity
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class DeviceRemoveDialog(private val activity: BaseActivity) {

    fun showDeleteDeviceDialog(deviceId: String?, vehicle: Vehicle?, removeSuccessCallback: () -> Unit) {
        // A null vehicle ends silently, while a device id the manager cannot resolve shows the
        // generic error toast.
        vehicle ?: return
        val device = findDevice(vehicle, deviceId)
        if (device == null) {
            ToastUtils.show(R.string.common_error_message)
            return
        }
        DialogFactory.createConfirm(activity)
                .content(R.string.are_you_sure_to_remove_this_device)
                .positiveText(R.string.remove)
                .onPositive { _, _ ->
                    if (vehicle.isMine) {
                        // Ownership is read when the button is tapped, not when the dialog is
                        // built, and only owners reach the second dialog.
                        showRemoveDialog(device, vehicle, removeSuccessCallback)
                    } else {
                        ToastUtils.show(R.string.family_share_sharer_edit_tip)
                    }
                }
                .show()
    }

    /**
     * Validates the device and ownership before showing anything, then checks ownership again on
     * tap before removing.
     */
    private fun showRemoveDialog(device: Device?, vehicle: Vehicle, removeSuccessCallback: () -> Unit) {
        device ?: run {
            ToastUtils.show(R.string.common_error_message)
            return
        }
        if (!vehicle.isMine) {
            ToastUtils.show(R.string.family_share_sharer_edit_tip)
            return
        }
        DialogFactory.create(activity)
                .content(R.string.paired_devices_dialog_remove_message)
                .positiveText(R.string.remove)
                .onPositive { _, _ ->
                    if (vehicle.isMine) {
                        removeDeviceFromStore(vehicle, device, removeSuccessCallback)
                    } else {
                        ToastUtils.show(R.string.family_share_sharer_edit_tip)
                    }
                }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun findDevice(vehicle: Vehicle, deviceId: String?): Device? {
        return vehicle.deviceManager.getDevice(deviceId)
    }

    private fun removeDeviceFromStore(vehicle: Vehicle, device: Device, removeSuccessCallback: () -> Unit) {
        vehicle.deviceManager
                .removeFromStore(vehicle.id, device)
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(activity.bindToDestroy())
                .subscribe(RemoveDeviceObserver(removeSuccessCallback))
    }


    /**
     * onNext runs the callback for any emitted Boolean, false included. onUnhandledError calls the
     * superclass first, then shows the failed toast.
     */
    private class RemoveDeviceObserver(private val removeSuccessCallback: () -> Unit) : CancellableObserver<Boolean>() {
        override fun onUnhandledError(t: Throwable) {
            super.onUnhandledError(t)
            ToastUtils.show(R.string.failed)
        }

        override fun onNext(aBoolean: Boolean) {
            removeSuccessCallback()
        }
    }
}
