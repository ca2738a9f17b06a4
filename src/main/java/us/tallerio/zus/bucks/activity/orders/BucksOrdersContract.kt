/*
 * Pairs a view and presenter for a paged order list: the presenter loads a page, then hands the
 * result back through the view.
 */
package us.tallerio.zus.bucks.activity.orders

import app.bucks.BucksOrderItem
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.api.common.PagesResponseData

interface BucksOrdersContract {

  interface View : BaseActivityView {
    fun onGetOrders(data: PagesResponseData<BucksOrderItem>?, isRefresh: Boolean)
  }

  interface Presenter : us.tallerio.base.presenter.Presenter {
    fun loadOrders(isRefresh: Boolean)
  }
}
