/*
 * Fetches the trip summary for one calendar year and the current vehicle, then hands the result to
 * the view. The range starts at midnight on January 1 of the year and ends at midnight on January
 * 1 of the next year, in the device's default time zone.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshare

import app.db.mileage.TripSummary
import java.util.Calendar
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.data.TripApi
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MileageYearlySharePresenter @Inject constructor(view: MileageYearlyShareContract.View) :
    BasePresenter<MileageYearlyShareContract.View>(view), MileageYearlyShareContract.Presenter {

    @Inject
    lateinit var vehicleManager: VehicleManager

    override fun getTripSummary(year: Int) {
        // Every field below the year is zeroed, so the start is exact to the millisecond.
        val currentCalendar = Calendar.getInstance()
        currentCalendar.set(Calendar.YEAR, year)
        currentCalendar.set(Calendar.MONTH, Calendar.JANUARY)
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.SECOND, 0)
        currentCalendar.set(Calendar.MILLISECOND, 0)
        val fromTime: Long = currentCalendar.getTimeInMillis()
        // Only the year changes, so the end is January 1 of year + 1 at midnight, the instant the
        // requested year ends.
        currentCalendar.set(Calendar.YEAR, year + 1)
        // With no current vehicle, a null id is passed to the API.
        val vehicle = vehicleManager.currentVehicle()
        TripApi.getTripSummary(vehicle?.id, fromTime, currentCalendar.getTimeInMillis())
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<TripSummary>() {
                override fun onNext(result: TripSummary) {
                    // The view reference may be null once detached, and then the result is
                    // dropped.
                    mView?.onGetTripSummary(result)
                }
            })
    }
}
