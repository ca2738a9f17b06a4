/*
 * Declares the callbacks the mileage main fragment receives. They cover paged trip lists from
 * refresh and load-more, loading and error feedback, premium and subscription flags, and the
 * results of updating or removing a single trip. They also report logging changes from vehicle
 * state events and whether manual mileage is enabled.
 */
package us.tallerio.zus.mileage.ui.view

import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.data.model.MonthReportItem
import us.tallerio.zus.subscription.data.model.SubscriptionState

interface IMileageMainView : BaseFragmentView {

    fun refreshList()

    /**
     * Triple order is the month report, one page of trips, then the subscription state.
     */
    fun notifyTripList(result: Triple<MonthReportItem, PagesResponseData<MileageTrip>, SubscriptionState>)

    fun onGetRefreshDataComplete()

    /**
     * Delivers a later page of trips, separately from the refresh path's notifyTripList, together
     * with the mileage subscription flag.
     */
    fun onGetLoadMoreData(data: PagesResponseData<MileageTrip>, isMileageSubscribed: Boolean)

    /**
     * The message may be null.
     */
    fun showErrorToast(errorMessage: String?)

    fun showLoading()

    fun hideLoading()

    fun onLoggingMileageChange(event: VehicleStateEvent)

    fun refreshComplete()

    /**
     * Passes the flag together with the user's creation time as a Long.
     */
    fun setHave90DaysTrip(have: Boolean, userCreateAt: Long)

    fun showInsuranceSavingEnter(vehicleId: String)

    fun showToolBarPremium(premium: Boolean)

    fun updateTypeSuccess(trip: MileageTrip)

    fun loadMoreComplete()

    fun removeTripSuccess(trip: MileageTrip)

    fun setManuallyMileageEnable(enable: Boolean)
}
