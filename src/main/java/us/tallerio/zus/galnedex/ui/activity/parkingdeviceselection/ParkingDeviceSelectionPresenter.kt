/*
 * Lets the user pick which bound device a vehicle treats as its priority device, and whether that
 * choice is made automatically. checkPriorityDeviceIndex reads the vehicle's current trip creator,
 * stores its type in selectedType and tells the view which row to mark. getAutomaticallyEnable and
 * setTripAutomaticallyEnable read and write the automatic flag and push it to the view's switch.
 * updatePriorityDevice saves a chosen type, reports it to the vehicle and shows a toast.
 * selectedType stays empty until checkPriorityDeviceIndex has received a value, so turning
 * automatic off before then reports an empty type.
 */
package us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection

import javax.inject.Inject

import app.device.DeviceInfo
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.recognition.ActivityRecognitionManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ParkingDeviceSelectionPresenter @Inject constructor(view: ParkingDeviceSelectionContract.View)
    : BasePresenter<ParkingDeviceSelectionContract.View>(view), ParkingDeviceSelectionContract.ParkingDeviceSelectionContractPresenter {

    /**
     * Last trip creator type seen by checkPriorityDeviceIndex, reported by
     * setTripAutomaticallyEnable when automatic mode is switched off.
     */
    private var selectedType: String = ""

    override fun checkPriorityDeviceIndex(vehicle: Vehicle, deviceList: List<DeviceInfo>) {
        // The chain is bound to the presenter's destroy through bindToDestroy, so a selection
        // arriving after destroy is not delivered.
        vehicle.selectedTripCreator
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<TripCreator>() {
                override fun onNext(tripCreator: TripCreator) {
                    val selectedDeviceType = tripCreator.type
                    selectedType = selectedDeviceType
                    // "Activity" has no row in the device list, so -1 is sent, which the adapter
                    // treats as no row selected.
                    if (selectedDeviceType == "Activity") {
                        mView?.onGetSelection(-1)
                        return
                    }

                    // The first bound device whose type matches wins. For example, if row 0 is
                    // unbound and row 1 is bound, both of the same type, row 1 is chosen. If
                    // nothing matches, the view is not called and keeps its previous selection.
                    for ((index, deviceInfo) in deviceList.withIndex()) {
                        if (deviceInfo.isBound && selectedDeviceType == deviceInfo.deviceType?.type) {
                            mView?.onGetSelection(index)
                            return
                        }
                    }
                }
            })
    }

    override fun getAutomaticallyEnable(vehicleConfigManager: VehicleConfigManager) {
        vehicleConfigManager.tripAutomaticallyEnable()
            .compose(RxFactory.async())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSuccess(enable: Boolean) {
                    mView?.setAutomaticallySwitch(enable)
                }
            })
    }

    override fun setTripAutomaticallyEnable(vehicle: Vehicle, enable: Boolean) {
        vehicle.vehicleConfigManager.setTripAutomaticallyEnable(enable)
            .map {
                enable
            }
            .compose(RxFactory.async())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSuccess(enable: Boolean) {
                    mView?.setAutomaticallySwitch(enable)
                    // Enabling reports the fixed "Automatically" type; disabling falls back to the
                    // last type stored in selectedType.
                    vehicle.onReportPriorityDeviceChanged(if (enable) "Automatically" else selectedType)
                }
            })
    }

    override fun updatePriorityDevice(vehicle: Vehicle, type: String) {
        // Unlike the other methods, no RxFactory.async() or lifecycle binding is composed here;
        // the observer below handles the result.
        vehicle.vehicleConfigManager.updateDataReportPriorityDevice(type)
            .subscribe(UpdatePriorityDeviceObserver(vehicle, type))
    }

    private class UpdatePriorityDeviceObserver(private val vehicle: Vehicle, private val type: String) : CancellableObserver<VehicleConfigWrapper>() {

        /**
         * On failure only the "unsaved" toast is shown; the vehicle is not told about the new
         * type.
         */
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            ToastUtils.show(R.string.parking_device_unsaved)
        }

        override fun onNext(wrapper: VehicleConfigWrapper) {
            vehicle.onReportPriorityDeviceChanged(type)
            ToastUtils.show(R.string.parking_device_saved)

            // Only the "Activity" type connects activity recognition for this vehicle; any other
            // type disconnects it by vehicle id.
            if (type == "Activity") {
                ActivityRecognitionManager.getInstance().connect(vehicle)
            } else {
                ActivityRecognitionManager.getInstance().disconnect(vehicle.id)
            }
        }
    }
}
