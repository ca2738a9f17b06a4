/*
 * Defines both sides of the device-selection screen. The view calls the presenter with a vehicle
 * or its config manager, and the presenter answers through the view's two callbacks with the
 * switch state and the chosen index.
 */
package us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection

import app.device.DeviceInfo
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager

interface ParkingDeviceSelectionContract {

    interface View : BaseActivityView {

        fun setAutomaticallySwitch(enable: Boolean)

        /**
         * The activity treats -1 as the "Activity" option and any other value as a position in the
         * device list.
         */
        fun onGetSelection(index: Int)
    }

    interface ParkingDeviceSelectionContractPresenter : Presenter {

        fun getAutomaticallyEnable(vehicleConfigManager: VehicleConfigManager)

        fun setTripAutomaticallyEnable(vehicle: Vehicle, enable: Boolean)

        fun checkPriorityDeviceIndex(vehicle: Vehicle, deviceList: List<DeviceInfo>)

        fun updatePriorityDevice(vehicle: Vehicle, type: String)
    }
}
