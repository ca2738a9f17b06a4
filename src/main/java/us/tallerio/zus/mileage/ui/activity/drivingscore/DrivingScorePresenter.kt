/*
 * Shows the current vehicle's driving scores for today, the last 7 days and the last 30 days. It
 * first sends a placeholder score of -1.0 for each window to the view. It then fetches the three
 * reports in parallel, zips them and replaces each placeholder with the first report returned for
 * its window. The same call checks the mileage subscription to decide whether to show an ad, and
 * loads per-trip scores over the 30-day window for a trend chart. Both placeholders and results
 * reach the view through dispatchScoreView, which routes on integerType 1, 2 or 3.
 */
package us.tallerio.zus.mileage.ui.activity.drivingscore

import app.db.factory.TimeUtils
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.db.mileage.DrivingScoreTrendResult
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.mileage.DrivingScoreReportResponse
import us.tallerio.zus.api.service.DrivingScoreService
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

class DrivingScorePresenter @Inject constructor(view: DrivingScoreContract.View) : BasePresenter<DrivingScoreContract.View>(view), DrivingScoreContract.Presenter {
    @Inject
    lateinit var currentVehicleProvider: CurrentVehicleProvider

    @Inject
    lateinit var subscriptionDao: SubscriptionRepository

    // Picks the first report of each of the day, week and month lists
    private val firstReportOfEach get() = Function3<List<DrivingScoreReportResponse>, List<DrivingScoreReportResponse>, List<DrivingScoreReportResponse>, Array<DrivingScoreReportResponse?>> { reports1, reports2, reports3 ->
        arrayOf(reports1.firstOrNull(), reports2.firstOrNull(), reports3.firstOrNull())
    }

    /**
     * Each request subscribes on the IO scheduler, so the three reports zipped in loadScoreData
     * are fetched concurrently rather than one after another.
     */
    private fun loadReports(vehicleId: String, type: Int, from: Long, to: Long) =
            DrivingScoreService.getDrivingScore(vehicleId, type, from, to).subscribeOn(Schedulers.io())

    override fun loadScoreData() {
        // With no current vehicle or no id, nothing is dispatched, not even the placeholders.
        val vehicleId = currentVehicleProvider.get()?.id ?: return

        // All three windows share this end point, so they all end at the same instant tonight.
        val endOfToday = TimeUtils.resetToNight(System.currentTimeMillis())

        val dayDrivingScore = DrivingScoreReportResponse().apply {
            integerType = 1
            // A score of -1.0 is the placeholder shown until the real report arrives; if no report
            // comes back, it stays.
            score = -1.0
            scoreStartTime = TimeUtils.resetToZero(System.currentTimeMillis())
            scoreEndTime = endOfToday
        }
        dispatchScoreView(dayDrivingScore)

        val weekDrivingScore = DrivingScoreReportResponse().apply {
            integerType = 2
            score = -1.0
            // The window starts 7 days before the shared end, plus one second. With end T, start =
            // T − 604,800,000 + 1,000 ms.
            scoreStartTime = endOfToday - TimeUnit.DAYS.toMillis(7) + 1000
            scoreEndTime = endOfToday
        }
        dispatchScoreView(weekDrivingScore)

        val monthDrivingScore = DrivingScoreReportResponse().apply {
            integerType = 3
            score = -1.0
            // The same rule over 30 days: start = T − 2,592,000,000 + 1,000 ms.
            scoreStartTime = endOfToday - TimeUnit.DAYS.toMillis(30) + 1000
            scoreEndTime = endOfToday
        }
        dispatchScoreView(monthDrivingScore)

        val dayReport = loadReports(vehicleId, dayDrivingScore.integerType, dayDrivingScore.scoreStartTime, dayDrivingScore.scoreEndTime)
        val weekReport = loadReports(vehicleId, weekDrivingScore.integerType, weekDrivingScore.scoreStartTime, weekDrivingScore.scoreEndTime)
        val monthReport = loadReports(vehicleId, monthDrivingScore.integerType, monthDrivingScore.scoreStartTime, monthDrivingScore.scoreEndTime)
        // zip emits only when all three requests succeed; if any one fails, onSuccess never runs
        // and every placeholder stays.
        Single.zip(dayReport, weekReport, monthReport, firstReportOfEach)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Array<DrivingScoreReportResponse?>>() {
                    override fun onSuccess(reports: Array<DrivingScoreReportResponse?>) {
                        reports.forEach {
                            // A null entry means that window's list was empty, so its placeholder
                            // is left as it is.
                            if (it == null) return@forEach
                            dispatchScoreView(it)
                        }
                    }
                })

        subscriptionDao.getSubscriptionInfo()
                .map(SubscriptionState::isMileageSubscribed)
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(isMileageSubscribed: Boolean) {
                        if (!isMileageSubscribed) {
                            // The ad is shown only when the subscription state reports no mileage
                            // subscription.
                            mView?.showAd()
                        }
                    }
                })

        // The trend chart covers the same 30-day range as the month score.
        loadTripScores(vehicleId, monthDrivingScore.scoreStartTime, monthDrivingScore.scoreEndTime)
    }

    private fun loadTripScores(vehicleId: String, from: Long, to: Long) =
            DrivingScoreService.getDrivingScoreOfTrips(vehicleId, from, to)
                    .compose(RxFactory.async())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<List<DrivingScoreTrendResult>>() {
                        override fun onSuccess(result: List<DrivingScoreTrendResult>) {
                            // The chart's x-range runs from the first to the last trip end time.
                            // If the list is empty, it falls back to the requested from/to and the
                            // chart gets no values.
                            mView?.setScoreTrendChart(result.map { it.score.toFloat() }, result.firstOrNull()?.tripEndTime
                                    ?: from, result.lastOrNull()?.tripEndTime ?: to)
                        }
                    })

    private fun dispatchScoreView(drivingScoreReport: DrivingScoreReportResponse) {
        // Any other integerType is silently ignored.
        when (drivingScoreReport.integerType) {
            1 -> mView?.setDayScoreView(drivingScoreReport)
            2 -> mView?.setWeekScoreView(drivingScoreReport)
            3 -> mView?.setMonthScoreView(drivingScoreReport)
        }
    }
}
