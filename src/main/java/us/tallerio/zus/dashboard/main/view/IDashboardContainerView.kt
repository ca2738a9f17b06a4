/*
 * Declares the callbacks a dashboard container screen implements so callers can push vehicle and
 * device changes, premium and trial state, and device-connection status into it.
 */
package us.tallerio.zus.dashboard.main.view

import io.reactivex.Observable
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.model.ConnectDeviceType

interface IDashboardContainerView : BaseFragmentView {
    fun onCurrentVehicleChanges(node: VehicleManager.VehicleChange)
    fun onDeviceChanged(vehicle: Vehicle)
    fun showToolBarPremium(premium: Boolean)
    fun showPremiumTrialNotice(isShow: Boolean)
    fun showConnectStatusCard(deviceType: ConnectDeviceType?, statusType: String)
    /**
     * deviceData is nullable, so implementers must handle calls that carry no string stream.
     */
    fun updateDashboardReadWaiting(connectDeviceType: ConnectDeviceType, connected: Boolean, deviceData: Observable<String>?)
}
