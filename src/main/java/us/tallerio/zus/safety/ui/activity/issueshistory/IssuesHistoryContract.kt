/*
 * Pairs a presenter that loads further pages on request with a view receiving the vehicle id, the
 * first page, later pages or a load-more error.
 */
package us.tallerio.zus.safety.ui.activity.issueshistory

import us.tallerio.base.view.BaseActivityView
import us.tallerio.entity.safety.CodeSearchResult

interface IssuesHistoryContract {

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun loadMore()
    }

    interface View : BaseActivityView {
        fun onGetVehicleId(vehicleId: String)
        fun onLoadResult(result: List<CodeSearchResult>, loadMoreEnable: Boolean)
        fun onLoadMoreError(errorMsg: String?)
        fun onLoadMoreResult(result: List<CodeSearchResult>)
    }
}
