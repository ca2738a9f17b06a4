/*
 * Pairs the offer-list screen with its presenter: the presenter loads the first or later pages for
 * a vehicle, and the view receives the rows with the location used.
 */
package us.tallerio.zus.safety.ui.activity.offer

import us.tallerio.base.view.BaseActivityView
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.sdk.map.core.model.LatLng

class MyOffersListContract {
    interface View : BaseActivityView {
        /**
         * loadMoreEnable is true when the first result reports more than one page.
         */
        fun onLoadResult(latLng: LatLng, result: List<IssueOfferResult>?, loadMoreEnable: Boolean)

        fun onLoadMoreResult(latLng: LatLng, result: List<IssueOfferResult>?)

        fun onLoadMoreError(errorMsg: String?)

        fun showLoadFailedDialog()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun initOfferData(vehicleId: String)

        fun loadMore(vehicleId: String)

        fun getCurrentVehicleId(): String?
    }
}
