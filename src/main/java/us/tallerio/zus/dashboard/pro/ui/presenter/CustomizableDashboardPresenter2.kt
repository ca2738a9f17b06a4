package us.tallerio.zus.dashboard.pro.ui.presenter

import config3.VehicleConfigImpl
import java.util.EnumMap
import us.tallerio.base.presenter.Presenter
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean

/**
 * What the customizable dashboard asks of its presenter: the tiles, grouped by device, and their
 * edits.
 */
interface CustomizableDashboardPresenter2 : Presenter {
    var dataMap: EnumMap<DashboardDevice, List<CustomDashboardItemBean>>?

    var needLocation: Boolean

    fun getVehicleId(): String?

    fun getUserConfig(): VehicleConfigImpl

    fun initData(data: List<CustomDashboardItemBean>?): List<CustomDashboardItemBean>?

    fun onDataListMoved(beans: List<CustomDashboardItemBean>?)

    fun onItemRemoved(list: List<CustomDashboardItemBean>?)

    fun refreshItem(list: List<CustomDashboardItemBean>?)

    fun saveDashboardItemData(list: List<CustomDashboardItemBean>)
}
