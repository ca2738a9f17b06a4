/*
 * Defines the contract between the data-selection screen and its presenter. The presenter supplies
 * the item lists for each page, builds them for the starting page and filters them by keyword, and
 * the view redraws through refreshList.
 */
package us.tallerio.zus.dashboard.main.selectdata

import us.tallerio.base.presenter.Presenter as BasePresenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean

interface DashboardDataSelectContract {
    interface View : BaseActivityView {
        fun refreshList()
    }

    interface Presenter : BasePresenter {
        fun getAllData(): List<List<CustomDashboardItemBean>>

        fun createAllCommandList(pagePosition: Int)

        fun search(keyword: String)
    }
}
