/*
 * Defines the contract between the OBD dashboard screen and its presenter. The View receives item
 * lists, rev and speed readings, and connection changes for three device kinds. The Presenter
 * takes the item list as it is refreshed, trimmed or reordered, saves it, and exposes the vehicle
 * id and config.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard

import config3.VehicleConfigImpl
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.SpeedUnit

interface ObdDashboardContract {
    interface View : BaseFragmentView {
        fun onDateChanged(list: Collection<CustomDashboardItemBean>)
        fun updateRev(rpm: Rpm)
        /**
         * Each speed reading comes with its own unit, so the view can draw it without keeping a
         * unit of its own.
         */
        fun updateSpeed(speed: Speed, speedUnit: SpeedUnit)
        fun resetSpeedUnit(obdSpeedUnit: SpeedUnit)
        fun onObdConnectionChanged(connected: Boolean, isContainsDeviceItems: Boolean)
        fun onStsmConnectionChanged(connected: Boolean, isContainsDeviceItems: Boolean)
        fun onChargerConnectionChanged(connected: Boolean, isContainsDeviceItems: Boolean)
        fun setNewData(list:List<CustomDashboardItemBean>)
        fun connectChartData(data:List<CustomDashboardItemBean>)
        fun setChartData(data: CustomDashboardItemBean)
        fun resetAllViews()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        /**
         * Both the parameter and the result may be null, so callers must handle a missing list
         * either way.
         */
        fun getCustomItemList(list:List<CustomDashboardItemBean>?):List<CustomDashboardItemBean>?
        fun refreshItem(list:List<CustomDashboardItemBean>?)
        fun onItemRemoved(list:List<CustomDashboardItemBean>?)
        fun onDataListMoved(list:List<CustomDashboardItemBean>?)
        /**
         * This is a mutable property, so any implementation must keep this flag as state that
         * callers can both read and set.
         */
        var needLocation: Boolean
        fun getVehicleId():String?
        fun getUserConfig() : VehicleConfigImpl
        fun saveDashboardItemData(list:List<CustomDashboardItemBean>)
    }

}
