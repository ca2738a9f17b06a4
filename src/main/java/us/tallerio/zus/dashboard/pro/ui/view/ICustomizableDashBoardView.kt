package us.tallerio.zus.dashboard.pro.ui.view

import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean

/**
 * The customizable dashboard's tiles: their readings and the connection of each device they read.
 */
interface ICustomizableDashBoardView : BaseFragmentView {
    fun getViewData(): MutableList<CustomDashboardItemBean>

    fun setNewData(list: List<CustomDashboardItemBean>)

    fun onDateChanged(list: Collection<CustomDashboardItemBean>)

    fun onObdConnectionChanged(connectState: Boolean)

    fun onChargerConnectionChanged(chargerIsConnected: Boolean)

    fun onStsmConnectionChanged(connectState: Boolean)
}
