/*
 * Drives the mileage main screen for the current vehicle. A refresh loads the month report and the
 * first page of trips, and load-more requests later pages; both are combined with subscription
 * state and pushed to the view. The presenter also handles removing and retyping trips, creating a
 * demo trip at the current location, battery optimization prompts and the insurance savings entry.
 * `disposable` holds whichever refresh or load-more request ran last, so `stopRequest` can cancel
 * it. `loadMorePage` and `loadMoreInFlight` track paging between calls, and `userCreatedAt` is
 * filled by `check90DaysHaveTrip` and reused by `loadMonthData`.
 */
package us.tallerio.zus.mileage.ui.presenter

import android.content.Context
import android.location.Location
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.db.mileage.TripRecord
import model.user.UserProfile
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageMonthReport
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.data.model.MonthReportItem
import us.tallerio.zus.mileage.ui.view.IMileageMainView
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.util.BatteryOptimizationHelper

class MileageMainPresenter @Inject
constructor(view: IMileageMainView) : BasePresenter<IMileageMainView>(view), MileageListPresenter {

    @Inject lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    @Inject lateinit var mSubscriptionDao: SubscriptionRepository
    @Inject lateinit var mMileageDao: MileageRepository
    @Inject lateinit var mUserManager: AccountService

    // Filled lazily by `getCurrentVehicleId` the first time the vehicle lookup gives a non-null
    // id, and reused after that.
    private var mCurrentVehicleId: String? = null
    private var isOwner: Boolean = false
    // Subscription of the most recent `onRefresh` or `onLoadMore` request; replaced on each
    // subscribe.
    private var disposable: Disposable? = null
    // Account creation time from the user profile, set by `check90DaysHaveTrip`; it stays 0 until
    // that call succeeds.
    private var userCreatedAt: Long = 0
    // Page number sent to `getMonthTripList`; `onRefresh` resets it to 1 and `onLoadMore` advances
    // it.
    private var loadMorePage = 1
    // True while a load-more request is pending, so the next `onLoadMore` can take back the page
    // increment of a request it cancels.
    private var loadMoreInFlight = false

    override fun getIsOwner(): Boolean = isOwner

    // The prompt is shown only when the repository still allows it and the app is not already
    // exempt; if the helper throws, the app is treated as exempt and no prompt is shown.
    override fun isShowBatteryOptimization(context: Context, userId: String?): Boolean {
        if (!mMileageDao.isShowBatteryOptimization(userId)) {
            return false
        } else {
            val isIgnoringBatteryOptimizations: Boolean = try {
                BatteryOptimizationHelper.isIgnoringBatteryOptimizations(context)
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }

            return !isIgnoringBatteryOptimizations
        }
    }

    override fun requestIgnoreBatteryOptimization(context: Context) {
        try {
            BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(context)
        } catch (e: Exception) {
            // The failure is logged and swallowed, so callers never see an exception from here.
            ZusLogger.zus("requestIgnoreBatteryOptimization error")
        }
    }

    override fun dismissBatteryOptimization(userId: String?) {
        mMileageDao.dismissBatteryOptimization(userId)
    }

    override fun getCurrentVehicle(): Vehicle? = mCurrentVehicleProvider.get()

    override fun onStart() {
        // With no current vehicle nothing is subscribed, so state changes are not observed for
        // this start.
        val vehicle = getCurrentVehicle() ?: return

        // `MAY_STOP` events are dropped; every other event updates the view and disables manual
        // mileage while logging is started.
        vehicle.vehicleStateManager.loggingMileageSubject
                .filter { it!!.state !== IVehicleStateManager.VehicleState.MAY_STOP }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<VehicleStateEvent>() {
                    override fun onNext(value: VehicleStateEvent) {
                        mView?.onLoggingMileageChange(value)
                        updateManualMileageEnable(value.isStartMileage())
                    }
                })
    }

    override fun mileageEnable(): Boolean {
        val userConfig = mUserManager.userConfigManager.getUserConfig()
        return userConfig.isMileageEnabled
    }

    override fun onlyCheckPremium() {
        mSubscriptionDao.getSubscribeChangeObservable()
                .compose(bindToDestroy<SubscriptionState>())
                .map { it!!.isMileageSubscribed }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(showPremium: Boolean) {
                        mView?.showToolBarPremium(showPremium)
                    }
                })
    }

    override fun removeTrip(trip: MileageTrip) {
        mMileageDao.removeTrip(trip)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On failure the loading indicator is hidden; on success the view gets the
                        // same trip back to remove it from the list.
                        mView?.hideLoading()
                    }

                    override fun onNext(success: Boolean) {
                        mView?.removeTripSuccess(trip)
                    }
                })
    }

    override fun onLoadMore(year: Int, month: Int, isDisplayUnclassifiedOnly: Boolean) {
        stopRequest()
        // A cancelled pending request already advanced the page, so step back first. For example,
        // at page 2 in flight a second call goes 2→1→2 and re-requests page 2 instead of skipping
        // to 3.
        if (loadMoreInFlight) --loadMorePage
        loadMoreInFlight = false
        ++loadMorePage
        val vehicleId = getCurrentVehicleId() ?: return
        loadMoreInFlight = true
        // The zip waits for both the trip page and the subscription info, then pairs the page with
        // the mileage-subscribed flag; it fails if either source fails.
        val tripTypeApi = Single.zip(mMileageDao.getMonthTripList(vehicleId, year, month, isDisplayUnclassifiedOnly, loadMorePage),
                mSubscriptionDao.getSubscriptionInfo(),
                BiFunction<PagesResponseData<MileageTrip>, SubscriptionState, Pair<PagesResponseData<MileageTrip>, Boolean>>
                { tripList, subscription -> Pair(tripList, subscription.isMileageSubscribed) })

        tripTypeApi.compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<PagesResponseData<MileageTrip>, Boolean>>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addDefaultCaseHandler { e -> mView?.showErrorToast(e.message) }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.loadMoreComplete()
                        // The page is rolled back so the next load-more retries the same page.
                        --loadMorePage
                        loadMoreInFlight = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Kept so that `stopRequest` or a later refresh or load-more can cancel
                        // this request.
                        disposable = d
                    }

                    override fun onNext(pair: Pair<PagesResponseData<MileageTrip>, Boolean>) {
                        loadMoreInFlight = false
                        mView?.loadMoreComplete()
                        mView?.onGetLoadMoreData(pair.first, pair.second)
                    }
                })
    }

    override fun onRefresh(year: Int, month: Int, isDisplayUnclassifiedOnly: Boolean) {
        stopRequest()
        // The page is reset before `loadMonthData`, which reads `loadMorePage` when building its
        // trip list request, so a refresh always fetches page 1.
        loadMorePage = 1
        loadMoreInFlight = false
        val vehicleId = getCurrentVehicleId() ?: return

        // The zipped `Int` is a placeholder and is ignored. The month data and insurance results
        // reach the view through the `doOnSuccess` steps of each source, and this observer only
        // signals completion.
        Single.zip(loadMonthData(vehicleId, year, month, isDisplayUnclassifiedOnly),
                checkInsuranceSavings(), BiFunction<Triple<MonthReportItem, PagesResponseData<MileageTrip>, SubscriptionState>, Boolean, Int>
        { _, _ -> 1 })
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Int>() {
                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addDefaultCaseHandler { e -> mView?.showErrorToast(e.message) }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.refreshComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                    }

                    override fun onNext(value: Int) {
                        mView?.refreshComplete()
                        mView?.onGetRefreshDataComplete()
                    }
                })
    }

    // Cancels the last refresh or load-more request. The reference is kept, and disposing an
    // already disposed or finished subscription does nothing in RxJava.
    override fun stopRequest() {
        if (null != disposable) {
            disposable!!.dispose()
        }
    }

    override fun createDemoTrip() {
        val vehicleId = getCurrentVehicleId() ?: return
        // Only the first location fix is used; if none arrives within 10 seconds the chain fails
        // with a timeout and the failure toast is shown.
        RxLocator.locate().timeout(10, TimeUnit.SECONDS).firstOrError()
                .flatMap { location -> createDemoTripSingle(vehicleId, location) }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<TripRecord>() {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        val msg = t.message
                        // Falls back to a generic failure text when the error has no message or an
                        // empty one.
                        if (msg != null && msg.isNotEmpty())
                            ToastUtils.show(msg)
                        else
                            ToastUtils.show(R.string.failed)
                    }

                    override fun onNext(trip: TripRecord) {
                        mView?.refreshList()
                        ToastUtils.show(R.string.successful)
                    }
                })
    }

    private fun createDemoTripSingle(vehicleId: String, location: Location): Single<TripRecord> {
        val trip = MileageTrip.createNewTrip(vehicleId)
        val curTime = System.currentTimeMillis()
        trip.startTime = curTime - 60 * 1000
        trip.endTime = curTime
        trip.reportType = "Input"
        trip.distance = 1000.0
        trip.note = "Demo trip"
        trip.startLocation = location
        trip.endLocation = location
        trip.tripDO.`realmSet$autoGen`(false)

        // The last parking spot is created only after the trip has been saved, from the same
        // location.
        return mMileageDao.newAndUpdateAllTrips(trip, false)
                .doOnSuccess { createdTrip -> createLastParkingFromDemo(location, createdTrip) }
    }

    private fun createLastParkingFromDemo(location: Location, trip: TripRecord) {
        // Does nothing when there is no current vehicle or it has no manager.
        getCurrentVehicle()
                ?.galneDexManager
                ?.createLastParkingFromManual(location)
    }

    override fun startManuallyMileage() {
        getCurrentVehicle()?.manuallyMileageManager?.startMileage()
    }

    private fun updateManualMileageEnable(isStartedMileage: Boolean) {
        // Manual mileage can be started only while no mileage logging is in progress.
        mView?.setManuallyMileageEnable(!isStartedMileage)
    }

    override fun updateTripType(trip: MileageTrip, targetType: String?, targetPurpose: String?) {
        mMileageDao.updateTripType(trip.id, targetType, targetPurpose)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<MileageTrip>() {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mView?.hideLoading()
                    }

                    override fun onNext(value: MileageTrip) {
                        mView?.updateTypeSuccess(value)
                    }
                })
    }

    private fun getCurrentVehicleId(): String? {
        if (mCurrentVehicleId == null) {
            mCurrentVehicleId = getCurrentVehicle()?.id
        }
        return mCurrentVehicleId
    }

    private fun loadMonthData(vehicleId: String, year: Int, month: Int, isDisplayUnclassifiedOnly: Boolean)
            : Single<Triple<MonthReportItem, PagesResponseData<MileageTrip>, SubscriptionState>> {
        // Four requests run in parallel and the result waits for all of them; a failure in any one
        // fails the whole refresh. The unuploaded trips are attached to the report item before it
        // is handed on.
        return Single.zip(mMileageDao.getMonthReportData(vehicleId, year, month),
                mMileageDao.getMonthTripList(vehicleId, year, month, isDisplayUnclassifiedOnly, loadMorePage),
                mMileageDao.getUnuploadedTrips(vehicleId),
                mSubscriptionDao.getSubscriptionInfo(),
                Function4<MileageMonthReport, PagesResponseData<MileageTrip>, List<TripRecord>, SubscriptionState,
                        Triple<MonthReportItem, PagesResponseData<MileageTrip>, SubscriptionState>>
                { monthReport, tripList, unuploadedTrips, subscriptionData ->
                    val monthReportItem = MonthReportItem(monthReport)
                    monthReportItem.unuploadedTrips = unuploadedTrips
                    Triple(monthReportItem, tripList, subscriptionData)
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { triple ->
                    if (triple.second.datas?.size ?: 0 > 0) {
                        // A missing trip list counts as zero trips. Any trip on the page marks the
                        // vehicle as having recent trips, using `userCreatedAt`, which is still 0
                        // if `check90DaysHaveTrip` has not finished.
                        mView?.setHave90DaysTrip(true, userCreatedAt)
                    }
                    // The view gets the report, the trip page and the subscription state together
                    // as one triple.
                    mView?.notifyTripList(triple)
                }
    }

    override fun check90DaysHaveTrip() {
        // This reads the vehicle directly instead of the cached id, so it reflects the provider's
        // current vehicle.
        val vehicleId = getCurrentVehicle()?.id ?: return
        val today = Calendar.getInstance()

        val endTime = today.timeInMillis
        // get 90 days before
        today.add(Calendar.DATE, -90)
        // The window covers 90 calendar days back from now, because `Calendar.DATE` subtraction
        // keeps the time of day.
        val startTime = today.timeInMillis

        Single.zip(mMileageDao.getTripCountBetweenTime(vehicleId, startTime, endTime).subscribeOn(Schedulers.io()),
                mUserManager.currentUser.subscribeOn(Schedulers.io()),
                BiFunction<Long, UserProfile, Pair<Long, UserProfile>>
                { count, user -> Pair(count, user) })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<Long, UserProfile>>() {
                    override fun onNext(pair: Pair<Long, UserProfile>) {
                        // Stored so that later refreshes can pass the account creation time to the
                        // view.
                        userCreatedAt = pair.second.createdAt
                        mView?.setHave90DaysTrip(pair.first > 0, pair.second.createdAt)
                    }
                })
    }

    private fun checkInsuranceSavings(): Single<Boolean> {
        // Resolves to false with no current vehicle or when the repository hides the entry.
        // Otherwise config errors become false, so this source never fails the refresh zip, and
        // the entry is shown only when the config returns true.
        return getCurrentVehicle()?.run {
            if (mMileageDao.isShowMileageInsuranceSavings(id)) {
                return@run vehicleConfigManager.insuranceSavingsEnable
                        .onErrorReturnItem(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { show -> showInsuranceSavingEnter(this, show) }
            }
            return@run Single.just(false)
        } ?: return Single.just(false)
    }

    private fun showInsuranceSavingEnter(vehicle: Vehicle, show: Boolean) {
        if (show) mView?.showInsuranceSavingEnter(vehicle.id ?: "")
    }

}
