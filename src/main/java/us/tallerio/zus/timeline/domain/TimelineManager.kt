/*
 * Builds the timeline for one vehicle and publishes it as a single list of TLEntity rows, with
 * status rows first and then dated cards. Cards are loaded one week per page. Each page zips
 * seventeen per-range sources into one list, may add an ad card, and is appended to
 * queriedEntities. A snapshot then goes through queriedSubject into a merge with the live parking
 * card, a sort and DayHeaderTransformer, which fills cardEntities. Status rows come from a
 * combination of permission, device, logging-mileage, parking-header and premium streams that
 * fills statusEntities, and both paths end in markReadyAndPublish, which emits the two lists
 * joined on listSubject. The merge, status and parking streams run from a subscription to
 * watchTimeline until stopVehicleSession signals stopSubject.
 */
package us.tallerio.zus.timeline.domain

import app.tpms3.TireTpmsSummary
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.RealmObject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.model.OperationDO
import us.tallerio.db.model.RateUs
import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.db.model.TimelineFeed
import us.tallerio.db.model.TimelineTip
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.db.model.safety.RepairShopCallDo
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.db.model.timeline.TLBucksDrivingRewardDO
import us.tallerio.db.model.timeline.TLBucksEarnedDO
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.cam.data.CamData
import us.tallerio.zus.dcam.data.DCFileBO
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.timeline.alarm.AlarmDataSource
import us.tallerio.zus.timeline.data.TimelineDataSource
import us.tallerio.zus.timeline.data.TimelineTipsRepository
import us.tallerio.zus.timeline.data.TipsCardType
import us.tallerio.zus.timeline.data.VehicleTipsCardType
import us.tallerio.zus.timeline.data.entity.TLBucksDrivingRewardEntity
import us.tallerio.zus.timeline.data.entity.TLBucksEarnedEntity
import us.tallerio.zus.timeline.data.entity.TLDTCEntity
import us.tallerio.zus.timeline.data.entity.TLDeductionsEntity
import us.tallerio.zus.timeline.data.entity.TLDeviceEntity
import us.tallerio.zus.timeline.data.entity.TLDeviceFAQEntity
import us.tallerio.zus.timeline.data.entity.TLDrivingRewardsWeeklyEntity
import us.tallerio.zus.timeline.data.entity.TLDrivingScoreDailyEntity
import us.tallerio.zus.timeline.data.entity.TLDrivingScoreWeeklyEntity
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.timeline.data.entity.TLIssueVideoEntity
import us.tallerio.zus.timeline.data.entity.TLLoggingMileageEntity
import us.tallerio.zus.timeline.data.entity.TLMileageDailyEntity
import us.tallerio.zus.timeline.data.entity.TLMileageEntity
import us.tallerio.zus.timeline.data.entity.TLMileageWeeklyEntity
import us.tallerio.zus.timeline.data.entity.TLMiningEntity
import us.tallerio.zus.timeline.data.entity.TLNativeAdsEntity
import us.tallerio.zus.timeline.data.entity.TLOfferPendingEntity
import us.tallerio.zus.timeline.data.entity.TLOperationEntity
import us.tallerio.zus.timeline.data.entity.TLParkingEntity
import us.tallerio.zus.timeline.data.entity.TLParkingHeaderEntity
import us.tallerio.zus.timeline.data.entity.TLPermissionNoticeEntity
import us.tallerio.zus.timeline.data.entity.TLPremiumExpirationHeaderEntity
import us.tallerio.zus.timeline.data.entity.TLRateUsEntity
import us.tallerio.zus.timeline.data.entity.TLRepairShopCallEntity
import us.tallerio.zus.timeline.data.entity.TLRepairShopNearEntity
import us.tallerio.zus.timeline.data.entity.TLRepairShopServiceEntity
import us.tallerio.zus.timeline.data.entity.TLServiceReminderEntity
import us.tallerio.zus.timeline.data.entity.TLTipsEntity
import us.tallerio.zus.timeline.data.entity.TLTipsVehicleEntity
import us.tallerio.zus.timeline.data.entity.TLTpmsEntity
import us.tallerio.zus.timeline.data.entity.TLVideoDCEntity
import us.tallerio.zus.timeline.data.entity.TLVoltageEntity
import us.tallerio.zus.timeline.data.entity.TLWeeklyCostsEntity
import us.tallerio.zus.timeline.data.entity.TLWelcomeFreeObdEntity
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState
import app.db.factory.TimeUtils
import app.db.mileage.TripRecord
import app.mileage.DrivingScoreFilter
import app.tpms.TpmsSettings
import model.user.UserProfile
import mine.model.IncomeItem
import time.range.WeekQueryRange
import voltage.VoltageRealTimeDO

/**
 * TimelineInteractor bound to the one Vehicle given at construction; every query and stream here
 * reads that vehicle's managers.
 */
class TimelineManager @Inject constructor(private val vehicle: Vehicle) : TimelineInteractor {

    /**
     * Injected after construction; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAlarmManager: AlarmDataSource
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mDealershipManager: DealershipRepository
    @Inject
    lateinit var mCommonDao: CommonDataSource
    @Inject
    lateinit var mDCManager: DCamRepository
    @Inject
    lateinit var mTimelineDao: TimelineDataSource
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Set while a next-week page is in flight; cleared in appendAndPublish and in the doFinally of
     * subscribeQuery, so a page that fails or is disposed also frees the guard.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Guards refreshTimeline against re-entry; set by startQuery and cleared by the doFinally of
     * subscribeQuery or by the first list that reaches a watchTimeline subscriber.
     */
    private var isRefreshing: Boolean = false
    /**
     * Flipped by the first markReadyAndPublish call, which publishes nothing; after that both
     * publish methods emit. Nothing in this class sets it back to false.
     */
    private var initialEmitted = false
    /**
     * Holds only the most recent page subscription; each subscribeQuery overwrites it, so
     * stopQuery can cancel just that page.
     */
    private var queryDisposable: Disposable? = null

    /**
     * Header rows rebuilt as a whole by updateStatusEntities; both publish methods put them ahead
     * of cardEntities.
     */
    private val statusEntities = arrayListOf<TLEntity>()
    /**
     * Sorted, day-headed card rows from observeMergedEntities, replaced as a whole under the
     * object lock.
     */
    private val cardEntities = arrayListOf<TLEntity>()

    /**
     * Grows by one page per query; a copy of it is passed to queriedSubject after each page.
     * It is emptied only by resetState.
     */
    private val queriedEntities = arrayListOf<TLEntity>()
    /**
     * Output of watchTimeline; as a BehaviorSubject it replays the last published list to a new
     * subscriber.
     */
    private val listSubject: BehaviorSubject<List<TLEntity>> = BehaviorSubject.create()
    /**
     * Carries snapshots of queriedEntities into observeMergedEntities, and replays the latest one
     * to a later subscriber.
     */
    private val queriedSubject: BehaviorSubject<List<TLEntity>> = BehaviorSubject.create()
    /**
     * Ends a watch session for every stream that uses takeUntil on it; a PublishSubject keeps no
     * value, so streams started after the signal are not affected by it.
     */
    private val stopSubject: PublishSubject<RxVoid> = PublishSubject.create()

    /**
     * Paging window, created as WeekQueryRange.NULL; the reference is final, so reset and
     * initCurrentWeekQueryTime act on this one object, which hasMore and addWelcomeCard also read.
     */
    private val queryTimes: WeekQueryRange = WeekQueryRange.NULL
    private val disposables = CompositeDisposable()
    /**
     * Latest parking header, fed by both observeGalneDex and observeParkingHeader; its current
     * value is also what isNewerParking compares against.
     */
    private val parkingHeaderSubject: BehaviorSubject<TLParkingHeaderEntity> = BehaviorSubject.create()

    /**
     * Registered in startVehicleSession and removed in stopVehicleSession; a TPMS settings change
     * republishes the current rows so they pass again through the TpmsPressureUpdater mapping in
     * watchTimeline.
     */
    private val tpmsListener = TpmsSettings.SettingsChangeListener { notifyTpmsChanged() }


    /**
     * True only when no next-week load is in flight and hasMore allows another page.
     */
    override fun couldLoadMore(): Boolean {
        return !isLoadingMore && hasMore()
    }

    /**
     * Pages remain while the start of queryTimes is at most RECENT_WINDOW_DAYS in the past; a
     * window that starts 91 days ago ends paging.
     */
    override fun hasMore(): Boolean {
        return isWithinRecentDays(queryTimes.from)
    }

    /**
     * Ignored while a next-week page is in flight, so repeated scroll triggers do not start
     * duplicate pages.
     */
    override fun loadMoreTimeline() {
        if (isLoadingMore) {
            return
        }

        loadNextPage()
    }

    /**
     * A refresh already running is left alone; otherwise paging state is dropped and the first
     * page is queried with isInit true, which also starts the metadata fetch in
     * loadCachedMetadata.
     */
    override fun refreshTimeline() {
        if (isRefreshing) {
            return
        }

        resetState()
        startQuery(true)
    }

    /**
     * Disposing the page subscription runs its doFinally, which clears both loading flags.
     */
    override fun stopQuery() {
        queryDisposable?.dispose()
    }

    /**
     * resetState runs at call time, before any subscriber exists; the vehicle session starts only
     * on subscription and ends through doFinally on dispose, error or completion.
     */
    override fun watchTimeline(): Observable<List<TLEntity>> {
        resetState()

        // serialize keeps onNext calls that come from several worker threads in sequence for the
        // downstream operators.
        return listSubject.serialize()
                .doOnSubscribe { onWatchSubscribed(it) }
                .doFinally { onWatchFinished() }
                .map(TpmsPressureUpdater.create(vehicle.vehicleConfigManager.tpmsConfigManager))
                .doOnNext { onWatchItemEmitted(it) }
    }

    //region Working
    private fun onWatchSubscribed(disposable: Disposable) {
        // Every subscription starts its own vehicle session with its own set of stream
        // subscriptions.
        startVehicleSession()
    }

    private fun onWatchFinished() {
        stopVehicleSession()
    }

    private fun onWatchItemEmitted(list: List<TLEntity>) {
        // The first list that reaches a subscriber ends the refreshing state, even while the page
        // query is still running.
        isRefreshing = false
    }

    /**
     * Related data
     * 1. battery voltage
     * 2. mileage
     * 3. DTC
     * 4. alarm
     */
    private fun startQuery(isInit: Boolean) {
        // Marks the refresh before the first page query; the parking header is then reloaded from
        // the last stored values.
        isRefreshing = true

        subscribeQuery(isInit, queryTimes)
        observeParkingHeader()
    }

    private fun watchBackgroundLocation(): Observable<Boolean> {
        return LocationChecker.get().watchBgLocation()
                .distinctUntilChanged()
    }

    /**
     * While queryTimes reports isNull, paging has not started, so this begins a first page with
     * isInit false; otherwise it asks for the week after queryTimes.
     */
    private fun loadNextPage() {
        if (queryTimes.isNull) {
            startQuery(false)
        } else {
            isLoadingMore = true
            subscribeQuery(false, queryTimes.nextWeek())
        }
    }

    /**
     * Synchronized with the publish methods, so a list is never built while cardEntities is half
     * replaced.
     */
    @Synchronized
    private fun replaceCardEntities(list: List<TLEntity>) {
        cardEntities.clear()
        cardEntities.addAll(list)
    }

    /**
     * Shared end point of the status and merge streams. The first call from either one only arms
     * the gate, so the first visible list comes from the second call, usually after both streams
     * have produced data.
     */
    @Synchronized
    private fun markReadyAndPublish() {
        if (!initialEmitted) {
            initialEmitted = true
            return
        }

        val newList = arrayListOf<TLEntity>().apply {
            addAll(statusEntities)
            addAll(cardEntities)
        }
        listSubject.onNext(newList)
    }

    /**
     * Builds the list the same way as markReadyAndPublish but never arms the gate, so TPMS changes
     * that come before the first publish emit nothing.
     */
    @Synchronized
    private fun publishIfReady() {
        if (!initialEmitted) {
            return
        }

        val newList = arrayListOf<TLEntity>().apply {
            addAll(statusEntities)
            addAll(cardEntities)
        }

        listSubject.onNext(newList)
    }

    /**
     * Each page is subscribed on its own and its results go through appendAndPublish; the flags
     * are cleared on completion, error or disposal alike.
     */
    private fun subscribeQuery(isInit: Boolean, queryRange: WeekQueryRange) {
        queryTimelinePage(isInit, queryRange)
                .doFinally {
                    isLoadingMore = false
                    isRefreshing = false
                }
                .subscribe(object : CancellableObserver<List<TLEntity>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Keeps the newest page handle for stopQuery and stopVehicleSession.
                        queryDisposable = d
                    }

                    override fun onNext(list: List<TLEntity>) {
                        appendAndPublish(list)
                    }
                })
    }

    /**
     * Synchronized so that adding a page and taking its snapshot stay atomic against the other
     * synchronized methods when pages finish on io threads.
     */
    @Synchronized
    private fun appendAndPublish(list: List<TLEntity>) {
        isLoadingMore = false
        queriedEntities.addAll(list)
        // A snapshot of the growing list is emitted each time; the merge step copies it into its own list.
        queriedSubject.onNext(ArrayList(queriedEntities))
    }

    private fun observeDisplayState() {
        // combineLatest emits only after all five sources have emitted once. Status rows therefore
        // wait for parkingHeaderSubject to get its first value from observeGalneDex or
        // observeParkingHeader.
        val status = Observable.combineLatest(
                permissionNoticeOnce(),
                deviceEntityChanges(),
                observeLoggingMileage(),
                parkingHeaderChanges(),
                observePremiumExpiration(),
                Function5<TLPermissionNoticeEntity, List<TLDeviceEntity>, TLLoggingMileageEntity, TLParkingHeaderEntity, TLPremiumExpirationHeaderEntity, Boolean> { e1, list, e3, e4, e5 -> combineState(e1, list, e3, e4, e5) }
        )

        // Emits one Boolean per status change; the value is ignored and only triggers a publish.
        status.takeUntil(stopSubject)
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {
                        markReadyAndPublish()
                    }
                })
    }

    /**
     * A combiner with a side effect: it fills statusEntities and returns a constant true, so the
     * observer learns only that something changed.
     */
    private fun combineState(
            permissionNoticeEntity: TLPermissionNoticeEntity,
            deviceEntities: List<TLDeviceEntity>,
            tlLoggingMileageEntity: TLLoggingMileageEntity,
            tlParkingEntity: TLParkingHeaderEntity,
            tlPremiumEntity: TLPremiumExpirationHeaderEntity
    ): Boolean {
        updateStatusEntities(permissionNoticeEntity, deviceEntities, tlLoggingMileageEntity, tlParkingEntity, tlPremiumEntity)
        return true
    }

    @Synchronized
    private fun updateStatusEntities(
            permissionNoticeEntity: TLPermissionNoticeEntity,
            list: List<TLDeviceEntity>,
            tlLoggingMileageEntity: TLLoggingMileageEntity,
            tlParkingEntity: TLParkingHeaderEntity,
            tlPremiumEntity: TLPremiumExpirationHeaderEntity
    ) {
        // Row order is the logging row (only while logging), the permission notice, each non-null
        // device, the premium header when isAdd, then the parking header when it is set and
        // recent. For example, with the BCam slot NULL and an old parking header, the rows are the
        // notice and the DCam row.
        statusEntities.clear()
        if (tlLoggingMileageEntity.isLogging) {
            statusEntities.add(tlLoggingMileageEntity)
        }
        statusEntities.add(permissionNoticeEntity)
        list.forEach {
            if (!it.isNull) {
                statusEntities.add(it)
            }
        }
        if (tlPremiumEntity.isAdd) {
            statusEntities.add(tlPremiumEntity)
        }
        if (!tlParkingEntity.isNull && isWithinRecentDays(tlParkingEntity.cardTime)) {
            statusEntities.add(tlParkingEntity)
        }
    }

    private fun observeMergedEntities() {
        // The merged list is reused by every combineLatest emission; mergeParkingEntries clears it
        // first, so each emission carries only the latest parking card and page snapshot in the
        // same list instance.
        val merged = arrayListOf<TLEntity>()
        // Emits only after both the parking stream and queriedSubject have emitted once, so no
        // cards appear before the first page has been appended.
        Observable.combineLatest(
                parkingEntityChanges(),
                queriedSubject.hide(),
                BiFunction<TLParkingEntity, List<TLEntity>, ArrayList<TLEntity>> { tlParkingEntity, list -> mergeParkingEntries(merged, tlParkingEntity, list) }
        ).compose(DayHeaderTransformer.create())
                .doOnNext { replaceCardEntities(it) }
                .takeUntil(stopSubject)
                .subscribe(object : CancellableObserver<List<TLEntity>>() {
                    override fun onNext(list: List<TLEntity>) {
                        markReadyAndPublish()
                    }
                })
    }

    private fun observeGalneDex() {
        // Pushes every distinct parking and alarm pair into parkingHeaderSubject, without the
        // newer-than check that observeParkingHeader applies.
        val galneDex = vehicle.galneDexManager
        Observable.combineLatest(
                galneDex.parkingChanges().distinctUntilChanged { parking, lastParking -> isSameParking(parking, lastParking) },
                galneDex.parkingAlarmChanges().distinctUntilChanged(),
                BiFunction<LastParking, GalneDexAlarm, TLParkingHeaderEntity> { parking, parkingAlarm -> toParkingHeader(parking, parkingAlarm) }
        ).compose(RxFactory.async())
                .takeUntil(stopSubject)
                .subscribe(object : CancellableObserver<TLParkingHeaderEntity>() {
                    override fun onNext(result: TLParkingHeaderEntity) {
                        parkingHeaderSubject.onNext(result)
                    }
                })
    }

    private fun observeParkingHeader() {
        val galneDex = vehicle.galneDexManager
        // zip pairs the stored last alarm with the stored last parking, and the header is passed
        // on only when isNewerParking accepts it.
        Observable.zip(galneDex.lastAlarm,
                galneDex.lastParking,
                BiFunction<GalneDexAlarm, LastParking, TLParkingHeaderEntity> { parkingAlarms, lastParking -> TLParkingHeaderEntity(lastParking, parkingAlarms) })
                .filter { isNewerParking(it) }
                .subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<TLParkingHeaderEntity>() {
                    override fun onNext(result: TLParkingHeaderEntity) {
                        parkingHeaderSubject.onNext(result)
                    }
                })
    }

    private fun isNewerParking(entity: TLParkingHeaderEntity): Boolean {
        // With no header stored yet, any header is accepted.
        val value = parkingHeaderSubject.value ?: return true

        if (entity.areContentsTheSame(value)) {
            return false
        }

        val oldLastParking = value.mLastParking
        val newLastParking = entity.mLastParking
        // Otherwise only a strictly later parkingTime wins, and the new header is rejected if
        // either side lacks parking. Example: a stored time of 1000, a new time of 1000 and a
        // different alarm give false.
        return if (oldLastParking != null && newLastParking != null) {
            newLastParking.parkingTime > oldLastParking.parkingTime
        } else {
            false
        }
    }

    private fun queryTimelinePage(isInit: Boolean, queryRange: WeekQueryRange): Observable<List<TLEntity>> {
        // Resolves the current user, builds the page stream for that user and runs it on io; with
        // observeOn io as well, loadNextIfEmpty and the subscriber also run off the main thread.
        return mUserManager.currentUser
                .flatMapObservable { queryForUser(isInit, queryRange, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { loadNextIfEmpty(isInit, queryRange, it) }
    }

    private fun queryForUser(isInit: Boolean, queryRange: WeekQueryRange, user: UserProfile): Observable<List<TLEntity>> {
        return buildQueryStream(user, isInit, queryRange)
    }

    private fun loadNextIfEmpty(isInit: Boolean, queryRange: WeekQueryRange, it: List<TLEntity>): Observable<List<TLEntity>> {
        // An empty page is skipped by querying the following week, recursively, while hasMore
        // holds; hasMore reads queryTimes, not queryRange.
        return if (it.isEmpty() && hasMore()) {
            queryTimelinePage(isInit, queryRange.nextWeek())
        } else {
            Observable.just(it)
        }
    }

    private fun addWelcomeCard(newList: MutableList<TLEntity>) {
        val created = vehicle.createAt
        // The welcome card is added when isAfterFrom accepts the vehicle's createAt for
        // queryTimes; the merge rebuilds its list each time, so the card never piles up.
        if (queryTimes.isAfterFrom(created)) {
            newList.add(TLWelcomeFreeObdEntity(created))
        }
    }

    private fun buildQueryStream(user: UserProfile, init: Boolean, queryRange: WeekQueryRange): Observable<List<TLEntity>> {
        // The range is split into queryDays one-day windows for the per-day voltage and TPMS
        // loaders; the other loaders take the whole range.
        val dateRanges = buildQueryDays(queryRange.from, queryRange.queryDays)
        val voltages = loadVoltageEntities(dateRanges)
        val tpmsPressure = loadTpmsEntities(dateRanges)
        val alarms = loadAlarmEntities(queryRange.from, queryRange.to)
        // Single-based loaders become Observables so that all sources fit zipArray.
        val mining = loadMiningEntities(queryRange.from, queryRange.to).toObservable()
        val rateUs = loadRateUsEntities(queryRange.from, queryRange.to)
        val trips = loadTrips(queryRange.from, queryRange.to)
                .map { toMileageEntities(queryRange.from, queryRange.to, it) }
                .toObservable()

        val drivingScore = loadDrivingScores(vehicle.id, queryRange.from, queryRange.to)
                .map { appendWeeklyScore(queryRange, it) }
        val drivingRewards = loadDrivingRewards(user.id, queryRange.from, queryRange.to)
                .map { toDrivingRewardsEntity(queryRange, it) }

        val dtcEntities = loadDtcEntities(queryRange.from, queryRange.to).map { expandDtcEntities(it) }

        val vehicleTips = loadVehicleTips(vehicle.id, queryRange.from, queryRange.to)
        val repairCalls = loadRepairShopCalls(vehicle.id, queryRange.from, queryRange.to)
        val faqs = loadDeviceFaqs(vehicle.id, queryRange.from, queryRange.to)
        val videoDc = loadVideoDcEntries(vehicle.id, queryRange.from, queryRange.to)
        val reminders = loadServiceReminders(queryRange.from, queryRange.to)
        val metadata = loadCachedMetadata(init, user.id, vehicle.id, queryRange.from, queryRange.to)
        val tipsEntities = loadTipsEntities(queryRange.from, queryRange.to)
        val nativeAds = loadNativeAds(queryRange.from, queryRange.to)

        // zipArray with delayError false produces one page list once all seventeen sources have
        // emitted; an error from any source without its own onErrorReturnItem fails the page. The
        // argument order sets the order of entries before the merge sorts them.
        return Observable.zipArray(Function<Array<Any>, ArrayList<TLEntity>> {
            collectWeeklyEntities(it)
        }, false, Observable.bufferSize(),
                trips, voltages, tpmsPressure, alarms, mining, dtcEntities, rateUs, metadata,
                vehicleTips, repairCalls, faqs, videoDc, reminders, tipsEntities, drivingScore,
                drivingRewards, nativeAds)
                .flatMap { buildSubscriptionCards(it).toObservable() }
    }

    /**
     * Flattens the zipped results into one list; weekly mileage and driving reward cards
     * are only kept when they carry data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun collectWeeklyEntities(objects: Array<Any>): ArrayList<TLEntity> {
        val list = arrayListOf<TLEntity>()
        objects.forEach {
            // Only top-level elements are checked: entities inside a list are added unfiltered by
            // the Collection branch, and elements of any other type are dropped.
            when (it) {
                is TLMileageWeeklyEntity -> if (!it.isNull) {
                    list.add(it)
                }
                is TLDrivingRewardsWeeklyEntity -> if (it.isEffective) {
                    list.add(it)
                }
                is Collection<*> -> list.addAll(it as Collection<TLEntity>)
            }
        }
        return list
    }
    //endregion

    //region Start/Stop
    private fun resetState() {
        // Clears paging and card state; statusEntities and initialEmitted are left untouched.
        stopQuery()
        queryTimes.reset()
        cardEntities.clear()
        queriedEntities.clear()
        disposables.clear()
    }

    private fun startVehicleSession() {
        vehicle.vehicleConfigManager.tpmsConfigManager.addOnSettingsChangedListener(tpmsListener)

        mAlarmManager.bindVehicle(vehicle)

        // queryTimes must be set before the streams below start, because the merge reads it
        // through addWelcomeCard.
        queryTimes.initCurrentWeekQueryTime()

        checkRateUs()

        saveFillVehicleTip(vehicle)

        TimelineTipsRepository.instance.check(vehicle)

        checkServiceReminders()

        // These three subscriptions end when stopVehicleSession signals stopSubject.
        observeDisplayState()
        observeMergedEntities()
        observeGalneDex()
    }

    private fun stopVehicleSession() {
        vehicle.vehicleConfigManager.tpmsConfigManager.removeSettingChangedListener(tpmsListener)

        // Ends the streams that use takeUntil(stopSubject).
        stopSubject.onNext(RxVoid.INSTANCE)
        // Disposing after the stop signal also cancels a page in flight, so it cannot append to a
        // stopped session.
        queryDisposable?.dispose()
    }

    private fun mergeParkingEntries(newList: ArrayList<TLEntity>, tlParkingEntity: TLParkingEntity, list: List<TLEntity>): ArrayList<TLEntity> {
        // The list is the shared merge buffer, and clearing it drops the previous merge; the live
        // parking card is kept only when set and at most RECENT_WINDOW_DAYS old.
        newList.clear()
        if (!tlParkingEntity.isNull && isWithinRecentDays(tlParkingEntity.cardTime)) {
            newList.add(tlParkingEntity)
        }
        newList.addAll(list)
        addWelcomeCard(newList)
        // Sorting uses the natural ordering of TLEntity, which places the parking and welcome
        // cards among the page cards.
        newList.sort()
        return newList
    }
    //endregion

    /**
     *
     * =========== Alarms ==================
     * */

    private fun loadAlarmEntities(from: Long, to: Long): Observable<List<TLEntity>> {
        // Alarm entities for the range pass through SlowLeakTransformer before they join the page.
        return mAlarmManager.queryAlarm(from, to).compose(SlowLeakTransformer.create())
    }

    //endregion

    /**
     *
     * =========== Voltages ==================
     * */

    private fun loadVoltageEntities(days: List<WeekQueryRange>): Observable<List<TLVoltageEntity>> {
        // No days means no query; an empty list still fills the zip slot.
        if (days.isEmpty()) return Observable.just(emptyList<TLVoltageEntity>())

        // One fetch spans the first day's start to the last day's end, and buildVoltages then
        // splits it by day; errors give an empty list so the page still zips.
        return vehicle.voltageHistoryManager.getTimelineHistory(days[0].from, days.last().to)
                .map { voltages -> buildVoltages(days, voltages) }
                .onErrorReturnItem(emptyList())
    }

    //endregion

    /**
     *
     * =========== TPMS Pressure ==================
     * */

    private fun loadTpmsEntities(days: List<WeekQueryRange>): Observable<List<TLTpmsEntity>> {
        if (days.isEmpty()) return Observable.just(emptyList<TLTpmsEntity>())

        // getTimeline yields one pressure list per day; a failure gives an empty list.
        return vehicle.tpmsHistoryProManager
                .getTimeline(days)
                .map { toTpmsEntities(it) }
                .onErrorReturnItem(arrayListOf<TLTpmsEntity>())
    }
    //endregion

    /**
     *
     * =========== Mile ==================
     * */

    private fun loadTrips(from: Long, to: Long): Single<List<TripRecord>> {
        // A failure gives no trips, and therefore no weekly mileage cards.
        return vehicle.mileageManager.getTripsBetweenDate(from, to)
                .onErrorReturnItem(emptyList())
    }

    /**
     * The daily mileage cards are returned in every case; weekly summary cards are appended only
     * when buildMileageEntities returns a list.
     */
    private fun toMileageEntities(from: Long, to: Long, list: List<TripRecord>): List<TLEntity> {
        val tripList = arrayListOf<MileageTrip>().apply {
            list.forEach {
                add(MileageTrip(it))
            }
        }

        return createDailyMileages(tripList, from, to)
                .let { dayMileages ->
                    val weeklyList = dayMileages.filterIsInstance<TLMileageEntity>()
                    buildMileageEntities(tripList, weeklyList, from, to)
                            ?.let { insertWeekCards ->
                                arrayListOf<TLEntity>().apply {
                                    addAll(dayMileages)
                                    addAll(insertWeekCards)
                                }
                            }
                            ?: dayMileages
                }
    }

    private fun createDailyMileages(list: List<MileageTrip>, from: Long, to: Long): List<TLMileageDailyEntity> {
        return DailyMileageBuilder.create(list, from, to)
    }

    /**
     * Weekly summary cards, only once the week has ended and it has trips.
     */
    private fun buildMileageEntities(list: List<MileageTrip>, dayMileages: List<TLMileageEntity>, from: Long, to: Long): List<TLEntity>? {
        // Example: a window that ends tomorrow, or a finished week with zero trips, gets no weekly
        // cards, and only the daily cards remain.
        if (to > System.currentTimeMillis() || list.isEmpty()) {
            return null
        }

        val newList = arrayListOf<TLEntity>()
        val weeklyMileage = TLMileageWeeklyEntity(to)
        dayMileages.forEach {
            weeklyMileage.append(it)
        }
        newList.add(weeklyMileage)

        // Deductions are added for every finished week with trips; weekly costs only when the
        // entity is not isNull after the sums.
        val deductions = TLDeductionsEntity.weekly(to)
        val weeklyCosts = TLWeeklyCostsEntity(to)
        list.forEach {
            deductions.appendTrip(it)
            weeklyCosts.append(it.fuelCost, it.parkingFee, it.tolls)
        }
        newList.add(deductions)
        if (!weeklyCosts.isNull) {
            newList.add(weeklyCosts)
        }
        return newList
    }
    //endregion


    /**
     *
     * =========== Timeline Metadata ==================
     * */

    private fun loadCachedMetadata(init: Boolean, userId: String?, vehicleId: String?, from: Long, to: Long): Observable<List<TLEntity>> {
        if (init) {
            // Only on the first page, the remote metadata is fetched separately and each operation
            // title is logged; its result feeds nothing else here, and no field keeps this
            // subscription.
            mTimelineDao.getMetadata(userId, vehicleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(TimelineCardLoadedObserver())
        }

        // The page itself reads the cached metadata for the range; errors give an empty list.
        return mTimelineDao.getCachedMetadata(userId, vehicleId, from, to)
                .map { mapRealmToEntities(it) }
                .onErrorReturnItem(emptyList())
                .toObservable()
    }

    private fun mapRealmToEntities(result: List<RealmObject>): List<TLEntity> {
        return if (result.isNotEmpty()) {
            // Example: [OperationDO, TLRepairShopDo with MOBILE_MECHANIC, TLRepairShopDo with a
            // null type] gives [TLOperationEntity, TLRepairShopServiceEntity]; unknown object
            // types and unknown repair-shop types are skipped.
            result.fold(ArrayList<TLEntity>(result.size), { acc, obj ->
                when (obj) {
                    is OperationDO -> acc.add(TLOperationEntity(obj))
                    is TLRepairShopDo -> obj.timelineType?.let { timelineType ->
                        when (timelineType) {
                            "REPAIR_SHOP" -> acc.add(TLRepairShopNearEntity(obj))
                            "MOBILE_MECHANIC" -> acc.add(TLRepairShopServiceEntity(obj))
                            "POPULAR_SHOPS_NEARBY" -> acc.add(TLTipsEntity(TipsCardType.NEARBY_REPAIR_SHOPS_FOR_ISSUE(), obj.createTime))
                            else -> Unit
                        }
                    }
                    is TLBucksEarnedDO -> acc.add(TLBucksEarnedEntity(obj))
                    is TLBucksDrivingRewardDO -> acc.add(TLBucksDrivingRewardEntity(obj))
                    is ProductResultDO -> acc.add(TLOfferPendingEntity(obj))
                }
                return@fold acc
            })
        } else {
            emptyList()
        }
    }

    /**
     * A nested class, so it holds no reference to the manager; it logs one timeline_card_loaded
     * event per operation, and a null operations list logs nothing.
     */
    class TimelineCardLoadedObserver : CancellableObserver<TimelineFeed>() {
        override fun onNext(t: TimelineFeed) {
            t.operations?.forEach {
                ModuleEvent("timeline_card_loaded").put("title", it.title).log()
            }
        }
    }
    //endregion

    /**
     *
     * =========== Rate Us ==================
     * */

    private fun loadRateUsEntities(from: Long, to: Long): Observable<List<TLRateUsEntity>> {
        return mCommonDao.getCachedRateUsDO(from, to)
                .compose(RxFactory.listConverter { toRateUsEntity(it) })
    }

    private fun checkRateUs() {
        // lazy computes the seven-day span once for both the filter and the success check.
        val sevenDays = lazy { TimeUnit.DAYS.toMillis(7) }
        mUserManager.currentUser
                .filter { needsRateUs(sevenDays, it) }
                .flatMapSingle { fetchLatestRated(it) }
                .subscribe(object : CancellableObserver<RateUs>() {
                    override fun onSuccess(rated: RateUs) {
                        // Example: for a user created 10 days ago who never rated, a latest record
                        // created 8 days ago leads to a new RateUs record, while one from 3 days
                        // ago leads to none.
                        if (System.currentTimeMillis() - rated.createTime > sevenDays.value) {
                            mCommonDao.saveRateUsDo(RateUs())
                        }
                    }
                })
    }

    private fun needsRateUs(sevenDays: Lazy<Long>, user: UserProfile): Boolean {
        // Both conditions are needed: no rating by this user and an account older than seven days.
        return !mCommonDao.hasUserRatedUs(user.id)
                && (System.currentTimeMillis() - user.createdAt > sevenDays.value)
    }

    private fun fetchLatestRated(it: UserProfile): SingleSource<RateUs> {
        // On failure an empty RateUs is saved first, and the error still goes on to the observer.
        return mCommonDao.latestRatedUs()
                .doOnError { saveEmptyRateUs(it) }
    }

    private fun saveEmptyRateUs(e: Throwable) {
        mCommonDao.saveRateUsDo(RateUs())
    }
    //endregion

    private fun loadDrivingScores(vehicleId: String?, from: Long, to: Long): Observable<List<TLDrivingScoreDailyEntity>> {
        // A null vehicle id gives an empty list, which appendWeeklyScore passes through without a
        // weekly card.
        if (vehicleId == null) {
            return Observable.just(emptyList())
        }

        return mTimelineDao.getWeeklyDrivingScoreData(vehicleId, from, to)
                .compose(DrivingScoreFilter.create(from, to))
                .toObservable()
                .onErrorReturnItem(emptyList())
    }

    private fun appendWeeklyScore(queryRange: WeekQueryRange, it: List<TLDrivingScoreDailyEntity>): List<TLEntity> {
        // An empty week gets no weekly card; otherwise the daily scores are followed by the weekly
        // card once the week has ended.
        return if (it.isEmpty()) {
            it
        } else {
            val newList = arrayListOf<TLEntity>()
            newList.addAll(it)
            buildWeeklyScore(queryRange.to, it)?.let {
                newList.add(it)
            }

            newList
        }
    }

    private fun buildWeeklyScore(to: Long, drivingList: List<TLDrivingScoreDailyEntity>): TLDrivingScoreWeeklyEntity? {
        // A week that ends in the future gets no weekly score yet.
        return if (to > System.currentTimeMillis()) {
            null
        } else {
            TLDrivingScoreWeeklyEntity(to).also { entity ->
                drivingList.forEach {
                    entity.append(it)
                }
            }
        }
    }


    private fun loadMiningEntities(from: Long, to: Long): Single<List<TLMiningEntity>> {
        return mCommonDao.getCommonConfig()
                .flatMap { loadMiningForUser(from, to, it) }
    }

    private fun loadMiningForUser(from: Long, to: Long, it: AppConfig): SingleSource<List<TLMiningEntity>> {
        val miningManager = mUserManager.miningManager
        // Mining cards appear only when the app config enables mining.
        return if (!it.isMiningEnable) {
            Single.just(emptyList())
        } else {
            miningManager.getMiningHistory4Timeline(from, to)
                    .compose(RxFactory.listConverter {
                        toMiningEntity(it)
                    })
        }
    }

    private fun loadDrivingRewards(userId: String?, from: Long, to: Long): Observable<DrivingRewardsResponseDO> {
        // A null user id or a failed request gives DrivingRewardsResponseDO.NULL; the weekly
        // entity built from it is later kept only if isEffective.
        if (userId == null) {
            return Observable.just(DrivingRewardsResponseDO.NULL)
        }

        return mTimelineDao.getWeeklyDrivingRewardsData(userId, from, to)
                .toObservable()
                .onErrorReturnItem(DrivingRewardsResponseDO.NULL)
    }


    /**
     *
     * =========== Device ==================
     * */
    private fun deviceEntityChanges(): Observable<List<TLDeviceEntity>> {
        val deviceManager = vehicle.deviceManager
        // switchMap disposes the device streams for the old count whenever the count changes, so
        // stale device states stop feeding the status rows.
        return deviceManager.deviceCountChanges()
                .distinctUntilChanged()
                .switchMap {
                    combineDevices(deviceManager, it)
                }
    }
    //endregion

    /**
     *
     * =========== Service reminder==================
     * */
    private fun checkServiceReminders() {
        // Asks the service repository to create a reminder card if one is due; pages read these
        // cards through loadServiceReminders.
        vehicle.vehicleDataManager.vehicleServiceRepo.checkNeedNewServiceReminderCard()
    }

    private fun loadServiceReminders(from: Long, to: Long): Observable<List<TLServiceReminderEntity>> {
        return vehicle.vehicleDataManager.vehicleServiceRepo.getTimeLineCard(from, to)
                .toObservable()
                .compose(RxFactory.listConverter { toServiceReminderEntity(it) })
    }
    //endregion


    /**
     *
     * =========== Store================
     * */

    private fun loadTipsEntities(from: Long, to: Long): Observable<List<TLTipsEntity>> {
        // Tip cards come from the shared TimelineTipsRepository instance, which
        // startVehicleSession also asks to check the vehicle.
        return TimelineTipsRepository.instance
                .findAllTipsEntity(vehicle, from, to)
                .toObservable()
    }
    //endregion

    /**
     *
     * =========== Vehicle tips==================
     * */
    private fun loadVehicleTips(vehicleId: String?, from: Long, to: Long): Observable<List<TLTipsVehicleEntity>> {
        return getCachedTipsDos(vehicleId, from, to)
                .compose(RxFactory.listConverter { toVehicleTipsEntity(it) })
    }

    private fun getCachedTipsDos(vehicleId: String?, from: Long, to: Long): Observable<List<TimelineTip>> {
        // Returns every cached tip of the vehicle in the range, whatever its type.
        return mCommonDao.getCachedTimelineTipsDO(vehicleId, from, to)
    }

    private fun saveFillVehicleTip(targetVehicle: Vehicle) {
        val vehicleBO = targetVehicle.vehicleBO
        val year = vehicleBO.year
        val make = vehicleBO.make
        val model = vehicleBO.model
        // A vehicle with a year above zero and both make and model set needs no fill-in tip.
        if (year > 0 && !make.isNullOrEmpty() && !model.isNullOrEmpty()) {
            return
        }

        val expiredDays14 = TimeUnit.DAYS.toMillis(14)
        val now = System.currentTimeMillis()
        // The fill-in tip is saved only when the vehicle has no cached tip of any type in the last
        // 14 days, so a tip saved within that span blocks a new one.
        getCachedTipsDos(targetVehicle.id, now - expiredDays14, now)
                .filter { it.isEmpty() }
                .subscribe(object : CancellableObserver<List<TimelineTip>>() {
                    override fun onNext(t: List<TimelineTip>) {
                        mCommonDao.saveTimelineTipsDO(TimelineTip(targetVehicle.id, VehicleTipsCardType.TL_TIPS_FILL_VEHICLE_INFORMATION.type, now))
                    }
                })
    }

    //endregion

    /**
     *
     * =========== Native ads ==================
     * */
    private fun loadNativeAds(from: Long, to: Long): Observable<List<TLNativeAdsEntity>> {
        return mUserManager.currentUser
                .flatMapObservable { nativeAdsForUser(from, to, it) }
    }

    private fun nativeAdsForUser(from: Long, to: Long, user: UserProfile): ObservableSource<List<TLNativeAdsEntity>> {
        // The new-user ad is dated one second after account creation.
        val date = user.createdAt + 1000
        // It appears only in the page whose half-open window [from, to) holds that time; an
        // account created at T puts the ad at T + 1000 ms in exactly that week's page.
        return if (from <= date && date < to) {
            mSubscriptionDao.getSubscriptionInfo()
                    .flatMapObservable { newUserAds(date, it) }
        } else {
            Observable.just(emptyList())
        }
    }


    private fun newUserAds(date: Long, subscription: SubscriptionState): Observable<List<TLNativeAdsEntity>> {
        // Mileage subscribers get no new-user ad.
        if (subscription.isMileageSubscribed) {
            return Observable.just(emptyList())
        }

        return Observable.just(listOf(TLNativeAdsEntity(date, ResourceUtils.getString(R.string.unit_id_timeline_page_new_user))))
    }

    private fun addNativeAdsIfNeeded(list: ArrayList<TLEntity>, show: Boolean): ArrayList<TLEntity> {
        return if (show) {
            // When show is true, an ad card dated at the start of the 24 hours before
            // TimeUtils.getZeroTimestamp is added, but only if some card's cardTime lies in that
            // window. Example: a page whose latest card is 30 hours before that timestamp gets no
            // ad.
            val to = TimeUtils.getZeroTimestamp()
            val from = to - TimeUnit.HOURS.toMillis(24)
            val day = list.find { from <= it.cardTime && it.cardTime < to }
            if (day != null) {
                list.add(TLNativeAdsEntity(from, ResourceUtils.getString(R.string.unit_id_timeline_page)))
            }
            list
        } else {
            list
        }
    }
    //endregion

    /**
     *
     * =========== Premium expiration header ================== */

    private fun observePremiumExpiration(): Observable<TLPremiumExpirationHeaderEntity> {
        // Every subscription change becomes a premium header, which updateStatusEntities shows
        // only when isAdd holds.
        return mSubscriptionDao.getSubscribeChangeObservable()
                .map { toPremiumEntity(it) }
    }


    /**
     *
     * =========== Subscription ==================
     * */
    private fun buildSubscriptionCards(list: ArrayList<TLEntity>): Single<ArrayList<TLEntity>> {
        return mSubscriptionDao.getSubscriptionInfo()
                .flatMap { fetchSubscriptionNotice(it) }
                .map { addNativeAdsIfNeeded(list, it) }
    }

    private fun fetchSubscriptionNotice(subscription: SubscriptionState): SingleSource<Boolean> {
        // Mileage subscribers never get the page ad; for everyone else it depends on isNewUser.
        return if (subscription.isMileageSubscribed) {
            Single.just(false)
        } else {
            mUserManager.currentUser.map { isNewUser(it) }
        }
    }
    //endregion

    //region Permission
    private fun permissionNoticeOnce(): Observable<TLPermissionNoticeEntity> {
        // A single constant notice: it fills its combineLatest slot once and is part of every set
        // of status rows.
        return Observable.just(TLPermissionNoticeEntity())
    }
    //endregion

    /**
     *
     * =========== Galnedex ==================
     * */
    private fun parkingEntityChanges(): Observable<TLParkingEntity> {
        val galneDex = vehicle.galneDexManager
        // This card stream has no newer-than check; it emits whenever either the distinct parking
        // value or the distinct alarm value changes.
        return Observable.combineLatest(
                galneDex.parkingChanges().distinctUntilChanged({ parking, lastParking -> parking == lastParking }),
                galneDex.parkingAlarmChanges().distinctUntilChanged(),
                BiFunction<LastParking, GalneDexAlarm, TLParkingEntity> { parking, parkingAlarm -> TLParkingEntity(parking, parkingAlarm) }
        )
    }

    private fun parkingHeaderChanges(): Observable<TLParkingHeaderEntity> {
        // Drops consecutive equal headers, which observeGalneDex and observeParkingHeader can both
        // produce.
        return parkingHeaderSubject.distinctUntilChanged()
    }


    /**
     *
     * =========== Logging mileage ==================
     * */
    private fun observeLoggingMileage(): Observable<TLLoggingMileageEntity> {
        return vehicle.vehicleStateManager.loggingMileageSubject
                .filter { it.state != IVehicleStateManager.VehicleState.MAY_STOP }
                .distinctUntilChanged()
                .map { toLoggingEntity(it) }
    }
    //endregion


    /**
     *
     * =========== Repair shop ==================
     * */

    private fun loadRepairShopCalls(vehicleId: String?, from: Long, to: Long): Observable<List<TLRepairShopCallEntity>> {
        // Errors give an empty list so that this source does not fail the page zip.
        return mCommonDao.getRepairShopCallDo(vehicleId, from, to)
                .toObservable()
                .compose(RxFactory.listConverter { toRepairShopCallEntity(it) })
                .onErrorReturnItem(emptyList())
    }
    //endregion

    /**
     *
     * =========== FAQ==================
     * */

    private fun loadDeviceFaqs(vehicleId: String?, from: Long, to: Long): Observable<List<TLDeviceFAQEntity>> {
        // Errors give an empty list so that this source does not fail the page zip.
        return mCommonDao.getTLDeviceFaqDo(vehicleId, from, to)
                .toObservable()
                .compose(RxFactory.listConverter { toDeviceFaqEntity(it) })
                .onErrorReturnItem(emptyList())
    }
    //endregion

    //region Trouble code
    private fun loadDtcEntities(from: Long, to: Long): Observable<List<TLDTCEntity>> {
        // Trouble codes for this vehicle in the range, each wrapped in a DtcBO.
        return mDealershipManager.loadDTCCode(vehicle.id, from, to)
                .compose(RxFactory.listConverter { toDtcEntity(it) })
                .toObservable()
    }

    private fun expandDtcEntities(list: List<TLDTCEntity>): List<TLEntity> {
        // The capacity is doubled because every trouble code can add one video card.
        return list.fold(ArrayList<TLEntity>(list.size shl 1), { acc, dtcCardEntity ->
            acc.add(dtcCardEntity)
            val videoId = dtcCardEntity.mDtcBO.videoId
            // Example: three codes where one has a video id give four entries, and the video card
            // shares that code's cardTime.
            if (!videoId.isNullOrEmpty()) {
                acc.add(TLIssueVideoEntity(videoId, dtcCardEntity.cardTime))
            }

            return@fold acc
        })
    }
    //endregion


    /**
     *
     * =========== DC file==================
     * */

    private fun loadVideoDcEntries(vehicleId: String?, from: Long, to: Long): Observable<List<TLVideoDCEntity>> {
        // Recorded-file entries in the range; this source has no error fallback, so its failure
        // fails the page.
        return mDCManager.getFileList(vehicleId, from, to)
                .toObservable()
                .compose(RxFactory.listConverter { toVideoEntity(it) })
    }
    //endregion

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {

    }

    override fun onPostVehicleAdded() {
    }

    override fun onVehicleRemove(vehicle: Vehicle) {

    }

    private fun notifyTpmsChanged() {
        // Called from the TPMS settings listener; nothing is published until markReadyAndPublish
        // has armed the gate.
        publishIfReady()
    }

    companion object {

        /**
         * A shared window for paging in hasMore and for showing the parking rows.
         */
        private const val RECENT_WINDOW_DAYS = 90L // 90 days

        /**
         * True when the account was created strictly after a fixed calendar cutoff at midnight in
         * the device's default time zone.
         */
        private fun isNewUser(it: UserProfile): Boolean {
            return it.createdAt > Calendar.getInstance().apply {
                set(2021, Calendar.JANUARY, 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }

        private fun toLoggingEntity(it: VehicleStateEvent) = TLLoggingMileageEntity(it)

        private fun toRepairShopCallEntity(it: RepairShopCallDo) = TLRepairShopCallEntity(it)

        private fun toDeviceEntity(device: GeneralBCamDevice, state: BCamState) = TLDeviceEntity(device, state)

        /**
         * A DCam reports only a connection flag, mapped to CONNECTED or DISCONNECTED of BCamState.
         */
        private fun toConnectedDeviceEntity(device: DcamDevice, isConnect: Boolean) = TLDeviceEntity(device, if (isConnect) BCamState.CONNECTED else BCamState.DISCONNECTED)

        private fun toDeviceFaqEntity(it: TLDeviceFAQDo) = TLDeviceFAQEntity(it)

        private fun isWithinRecentDays(time: Long): Boolean {
            // Example: a time 89 days ago gives true and one 91 days ago gives false; a future
            // time gives true because the difference is negative.
            return System.currentTimeMillis() - time <= TimeUnit.DAYS.toMillis(RECENT_WINDOW_DAYS)
        }

        private fun toParkingHeader(lastParking: LastParking, parkingAlarm: GalneDexAlarm) = TLParkingHeaderEntity(lastParking, parkingAlarm)

        private fun pairDevices(t1: TLDeviceEntity, t2: TLDeviceEntity) = listOf(t1, t2)

        private fun isSameParking(previous: LastParking, current: LastParking) = previous == current

        private fun toPremiumEntity(it: SubscriptionState) = TLPremiumExpirationHeaderEntity(it)

        private fun toVehicleTipsEntity(timelineTipsDo: TimelineTip) = TLTipsVehicleEntity(VehicleTipsCardType.getCardType(timelineTipsDo.type), timelineTipsDo.createTime, timelineTipsDo.vehicleId)

        private fun toTpmsEntities(list: List<List<TireTpmsSummary>>): List<TLTpmsEntity> {
            // One TPMS entity per day list; days whose entity is still isNull after
            // updatePressures are left out.
            return arrayListOf<TLTpmsEntity>().also { newList ->
                list.forEach { pressures ->
                    TLTpmsEntity().apply {
                        updatePressures(pressures)
                    }.let {
                        if (!it.isNull) {
                            newList.add(it)
                        }
                    }
                }
            }
        }

        private fun toDrivingRewardsEntity(queryRange: WeekQueryRange, it: DrivingRewardsResponseDO) = TLDrivingRewardsWeeklyEntity(queryRange.to, it)

        private fun toRateUsEntity(rateUsDo: RateUs) = TLRateUsEntity(rateUsDo)

        private fun toServiceReminderEntity(it: ServiceReminderBO) = TLServiceReminderEntity(it)

        private fun toMiningEntity(miningHistory: IncomeItem) = TLMiningEntity(miningHistory)

        private fun toDtcEntity(dtcDo: DTCDO) =
                TLDTCEntity(DtcBO(dtcDo))

        private fun buildVoltages(days: List<WeekQueryRange>, list: List<VoltageRealTimeDO>): List<TLVoltageEntity> {
            // For each day, the readings are scanned in order and those within the day's bounds
            // are kept; the card takes the timestamp of the day's last reading. The break relies
            // on readings sorted by ascending timestamp, and days without readings get no card.
            // Example: readings at 08:00 and 20:00 on day one give one card with two values, dated
            // 20:00.
            return arrayListOf<TLVoltageEntity>().apply {
                days.forEach { day ->
                    val dayVoltages = arrayListOf<Float>()
                    var timestamp = 0L
                    for (voltage in list) {
                        if (voltage.timestamp in day.from..day.to) {
                            dayVoltages.add(voltage.voltage)
                            timestamp = voltage.timestamp
                        } else if (voltage.timestamp > day.to) {
                            break
                        }
                    }

                    if (dayVoltages.isNotEmpty()) {
                        add(TLVoltageEntity(timestamp).apply { update(dayVoltages) })
                    }
                }
            }
        }

        private fun buildQueryDays(from: Long, queryDays: Int): List<WeekQueryRange> {
            // Example: from at midnight with queryDays 2 gives [midnight, midnight + 1 day - 1 s]
            // and [midnight + 1 day, midnight + 2 days - 1 s]; queryDays of zero or less gives an
            // empty list, and the loaders then skip their queries.
            return arrayListOf<WeekQueryRange>().apply {
                if (queryDays > 0) {
                    (0..queryDays - 1).forEach {
                        add(WeekQueryRange(from + TimeUnit.DAYS.toMillis(1) * it, from + TimeUnit.DAYS.toMillis(1) * (it + 1) - TimeUnit.SECONDS.toMillis(1)))
                    }
                }
            }
        }

        private fun combineDevices(deviceManager: DeviceManager, it: Int): ObservableSource<List<TLDeviceEntity>> {

            // A missing BCam or DCam becomes a single TLDeviceEntity.NULL, so combineLatest can
            // still emit; updateStatusEntities later drops these.
            val bCamEntity = (deviceManager.generaBCam as GeneralBCamDevice?)?.let { bCam ->
                bCam.bcamDataUpdate()
                        .map { toBCamState(it) }
                        .distinctUntilChanged()
                        .map { toDeviceEntity(bCam, it) }
            } ?: Observable.just(TLDeviceEntity.NULL)

            val dCamEntity = (deviceManager.generaDCam as DcamDevice?)?.let { dCam ->
                dCam.watchConnectState()
                        .distinctUntilChanged()
                        .map { toConnectedDeviceEntity(dCam, it) }
            } ?: Observable.just(TLDeviceEntity.NULL)

            // Emits a two-element list, BCam first, each time either state changes.
            return Observable.combineLatest(bCamEntity, dCamEntity, BiFunction<TLDeviceEntity, TLDeviceEntity, List<TLDeviceEntity>> { entity, entity1 -> pairDevices(entity, entity1) })
        }

        private fun toBCamState(obj: CamData) = obj.state


        private fun toVideoEntity(dcFileBO: DCFileBO) = TLVideoDCEntity(dcFileBO)
    }
}
