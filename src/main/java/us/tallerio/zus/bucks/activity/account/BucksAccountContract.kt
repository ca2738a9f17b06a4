/*
 * Pairs a view that receives one page of bucks list items with a presenter that loads either the
 * first page or the next page.
 */
package us.tallerio.zus.bucks.activity.account

import app.bucks.BucksListItem

import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.api.common.PagesResponseData

interface BucksAccountContract {
    interface View : BaseActivityView {
        /**
         * data is null when the request failed.
         */
        fun onGetData(data: PagesResponseData<BucksListItem>?, isRefresh: Boolean)
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun requestData(isRefresh: Boolean)
    }
}
