/*
 * Contract for the mileage trip list screen: month-based paging and refresh with an option to show
 * only unclassified trips, changing a trip's type and purpose, starting manual mileage, removing
 * trips, subscription and 90-day trip checks, battery-optimization prompts per user, demo trips,
 * and stopping requests.
 */
package us.tallerio.zus.mileage.ui.presenter

import android.content.Context
import us.tallerio.base.presenter.Presenter
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.mileage.data.model.MileageTrip

interface MileageListPresenter : Presenter {

    fun startManuallyMileage()

    fun updateTripType(trip: MileageTrip, targetType: String?, targetPurpose: String?)

    /**
     * year and month select the page, and the flag limits it to unclassified trips.
     */
    fun onLoadMore(year: Int, month: Int, isDisplayUnclassifiedOnly: Boolean)

    fun onRefresh(year: Int, month: Int, isDisplayUnclassifiedOnly: Boolean)

    fun onlyCheckPremium()

    fun check90DaysHaveTrip()

    fun isShowBatteryOptimization(context: Context, userId: String?): Boolean

    fun dismissBatteryOptimization(userId: String?)

    fun getCurrentVehicle(): Vehicle?

    fun createDemoTrip()

    fun getIsOwner(): Boolean

    fun requestIgnoreBatteryOptimization(context: Context)

    fun mileageEnable(): Boolean

    fun stopRequest()

    fun removeTrip(trip: MileageTrip)
}
