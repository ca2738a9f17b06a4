/*
 * Watches one vehicle's voltage readings, drops invalid ones, and keeps each remaining reading as
 * the stored last update and in an in-memory cache. Readings are grouped into one-minute windows,
 * and each window's highest value is recorded as realtime voltage and compared with the stored
 * daily maximum. When the voltage creator disconnects, it checks the 24-hour and 30-day history
 * for warnings, pushes a notice if the vehicle qualifies, uploads the cache and clears it.
 * onPostVehicleAdded should run before readings arrive, because changed readings are only
 * persisted once the last-update record has loaded. The remaining methods pass history queries
 * through to the repositories.
 */
package us.tallerio.zus.history.voltage.domain

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.db.factory.TimeUtils
import app.util.UploadTimeTracker
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleDataManager
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.cam.domain.BatteryUtil
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepository
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdate
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepository
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageChartData
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageTrend
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageWarningChartData
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import voltage.VoltageRealTimeDO
import voltage.VoltageMaxBO
import voltage.VoltageRealTimeInfo
import voltage.VoltageSafetyBO
import app.voltage.history.VoltageHistoryService

/**
 * The account service and repositories are field-injected, so they must be set before any method
 * reads userId or touches a repository.
 */
class VehicleVoltageManager @Inject constructor(mVehicle: Vehicle) : VoltageHistoryService {

    private val vehicle = mVehicle
    /**
     * Emitted by both detach and onVehicleRemove to end the attach pipeline. A PublishSubject only
     * stops subscriptions that exist when it fires, so a later attach starts a fresh pipeline.
     */
    private val detachSignal: Subject<RxVoid> = PublishSubject.create()
    private val removeSignal: Subject<RxVoid> = PublishSubject.create()
    private val resetSignal: Subject<RxVoid> = PublishSubject.create()
    /**
     * Emitted only by onVehicleRemove, and it alone ends watchCreatorConnection, so detach leaves
     * the disconnect watch running.
     */
    private val vehicleRemovedSignal: Subject<RxVoid> = PublishSubject.create()

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    @Inject
    lateinit var mVoltageHistoryRepo: VoltageHistoryRepository

    @Inject
    lateinit var mVoltageRealTimeRepo: VoltageRealtimeRepository

    /**
     * Read on every access, so each repository call is tagged with whichever account is current at
     * that moment.
     */
    private val userId: String
        get() = mUserManager.latestUserId
    private val vehicleId
        get() = vehicle.id

    /**
     * Assigned only while still null, from the first successful getMaxVoltage result;
     * refreshMaxVoltage uses it to decide whether a repository query is needed.
     */
    private var maxVoltage: VoltageMaxBO? = null
    /**
     * Null until loadLastVoltageUpdate completes. While null, saveVoltageUpdate persists nothing,
     * but readings still reach realtimeCache.
     */
    private var lastVoltageUpdate: VoltageLastUpdate? = null

    private val isGeneralZus
        get() = vehicle.hasGeneralZus()

    /**
     * Holds the latest valid reading until the creator disconnects, so buildRealtimeModel can
     * append data that has not been uploaded yet.
     */
    private val realtimeCache = VoltageCache()

    override fun attach(dataManager: VehicleDataManager) {
        // Each valid reading is saved at once in doOnNext, before buffering. buffer(1, MINUTES)
        // emits on RxJava's computation scheduler, and windows with no readings arrive as empty
        // lists that the filter drops. For example, readings 12.1, 12.4 and 12.3 within one minute
        // produce a single emission of 12.4.
        vehicle.vehicleVoltageUpdates()
                .takeUntil(detachSignal)
                .observeOn(Schedulers.io())
                .filter { isValidVoltage(it) }
                .doOnNext { onVoltageEmitted(it) }
                .observeOn(Schedulers.io())
                .buffer(1L, TimeUnit.MINUTES)
                .filter { isNotEmptyBatch(it) }
                .map { maxOfBatch(it) }
                .subscribe(object : CancellableObserver<Float>() {
                    // The window maximum is recorded as realtime voltage before it is checked
                    // against the stored daily maximum.
                    override fun onNext(voltage: Float) {
                        saveRealtimeVoltage(voltage)
                        refreshMaxVoltage(voltage)
                    }
                })
    }

    /**
     * Only detachSignal has a subscriber here, so this stops the readings pipeline but not the
     * disconnect watch.
     */
    override fun detach(dataManager: VehicleDataManager) {
        detachSignal.onNext(RxVoid.INSTANCE)
        resetSignal.onNext(RxVoid.INSTANCE)
        removeSignal.onNext(RxVoid.INSTANCE)
    }

    /**
     * Starts the disconnect watch and loads the last-update record that saveVoltageUpdate compares
     * new readings against.
     */
    override fun onPostVehicleAdded() {
        watchCreatorConnection()
        loadLastVoltageUpdate()
    }

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
    }

    /**
     * vehicleRemovedSignal ends the disconnect watch, and detachSignal then ends the readings
     * pipeline.
     */
    override fun onVehicleRemove(vehicle: Vehicle) {
        vehicleRemovedSignal.onNext(RxVoid.INSTANCE)
        detachSignal.onNext(RxVoid.INSTANCE)
        resetSignal.onNext(RxVoid.INSTANCE)
        removeSignal.onNext(RxVoid.INSTANCE)
    }

    /**
     * Both outcomes leave a non-null record. A load error falls back to an empty record for this
     * vehicle, so later changed readings can still be saved.
     */
    private fun loadLastVoltageUpdate() {
        mVoltageHistoryRepo.lastVoltageUpdate(vehicleId)
                .subscribe(object : CancellableObserver<VoltageLastUpdate>() {
                    override fun onNext(voltageLastUpdate: VoltageLastUpdate) {
                        lastVoltageUpdate = voltageLastUpdate
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        lastVoltageUpdate = VoltageLastUpdate.createEmpty(vehicleId)
                    }
                })
    }

    /**
     * Queries the repository only when no maximum is cached, the cached one belongs to another day
     * per isCrossDay, or isMaxVoltage accepts the new reading. Otherwise the window causes no
     * extra I/O.
     */
    private fun refreshMaxVoltage(voltage: Float) {
        val max = maxVoltage
        if (max == null || max.isCrossDay() || max.isMaxVoltage(voltage)) {
            mVoltageRealTimeRepo
                    .getMaxVoltage(vehicleId)
                    .compose(RxFactory.async())
                    .doOnSuccess { onMaxVoltageLoaded(voltage, it) }
                    .subscribe(LogErrorObserver())
        }
    }

    /**
     * Writes the maximum against the freshly loaded record. That record's voltage is only updated
     * after recordMaxVoltage emits.
     */
    private fun onMaxVoltageLoaded(voltage: Float, maxVoltageBO: VoltageMaxBO) {
        if (maxVoltage == null) {
            maxVoltage = maxVoltageBO
        }
        if (maxVoltageBO.isMaxVoltage(voltage)) {
            mVoltageRealTimeRepo
                    .recordMaxVoltage(vehicleId, voltage)
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(result: Boolean) {
                            maxVoltageBO.setVoltage(voltage)
                        }
                    })
        }
    }

    /**
     * Receives one value per minute window, namely that window's highest reading, tagged with the
     * current user.
     */
    private fun saveRealtimeVoltage(maxVoltage: Float) {
        mVoltageRealTimeRepo.recordRealtimeVoltage(vehicleId, userId, maxVoltage)
    }

    /** Stores a changed voltage as the last update and keeps it in the realtime cache. */
    private fun saveVoltageUpdate(voltage: Float) {
        // Only a changed voltage is stored and re-stamped, so repeated identical readings keep the
        // earlier record time.
        lastVoltageUpdate?.let {
            if (it.isVoltageChanged(voltage)) {
                it.voltage = voltage
                it.updateRecordTime()
                mVoltageHistoryRepo.updateLastVoltage(vehicleId, it).subscribe(LogErrorObserver())
            }
        }
        // The cache takes every valid reading, changed or not, and its timestamp is refreshed each
        // time.
        realtimeCache.updateVoltage(voltage)
    }

    /**
     * Throttled by the shared UploadTimeTracker. The time is marked before the upload is
     * requested, so a later call inside the tracker's interval is skipped whatever the upload's
     * result.
     */
    private fun uploadVoltageCache() {
        if (UploadTimeTracker.getInstance().canUploadVoltage()) {
            UploadTimeTracker.getInstance().updateVoltageTime()
            mVoltageRealTimeRepo.uploadRealTimeCache(vehicleId, userId, getVoltageCreatorId())
        }
    }

    private fun isValidVoltage(it: Float): Boolean {
        return BatteryUtil.isVoltageAvailable(it)
    }

    private fun onVoltageEmitted(it: Float) {
        saveVoltageUpdate(it)
    }

    private fun isNotEmptyBatch(each: List<Float>): Boolean {
        return each.isNotEmpty()
    }

    /**
     * Collections.max throws on an empty list; the isNotEmptyBatch filter upstream rules that out.
     */
    private fun maxOfBatch(each: List<Float>): Float {
        return Collections.max(each)
    }

    /**
     * Warnings are checked and the cache is uploaded before it is cleared. After the clear,
     * buildRealtimeModel stops appending the old reading.
     */
    private fun resetVoltageState() {
        checkWarnings()
        uploadVoltageCache()
        realtimeCache.clear()
    }

    /**
     * Only false values, meaning disconnects, reach the observer; reconnects are filtered out.
     */
    private fun watchCreatorConnection() {
        vehicle.voltageCreatorConnectChange()
                .takeUntil(vehicleRemovedSignal)
                .filter { !it }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(con: Boolean) {
                        resetVoltageState()
                    }
                })
    }

    /**
     * Appends the cached reading to the passed-in info before the emptiness test. A history with
     * no stored points but a cached reading therefore still yields a VoltageTrend.
     */
    private fun buildRealtimeModel(voltageRealTimeInfo: VoltageRealTimeInfo): VoltageChartData {
        if (!realtimeCache.isEmpty) {
            voltageRealTimeInfo.appendRealTimeVoltage(realtimeCache.voltage, realtimeCache.timestamp)
        }
        return if (voltageRealTimeInfo.isEmpty) {
            VoltageChartData.createEmpty()
        } else {
            VoltageTrend(voltageRealTimeInfo)
        }
    }

    private fun toHistoryModel(baseVoltageHistoryModel: VoltageChartData): VoltageSafetyBO {
        return if (baseVoltageHistoryModel.isEmpty) {
            VoltageSafetyBO()
        } else {
            VoltageSafetyBO(baseVoltageHistoryModel)
        }
    }

    /**
     * A vehicle without an id returns false without any query. One already marked as synced in
     * SyncHistoryPrefs returns true, and only the remaining case reaches the repository.
     */
    override fun syncVoltageSummary(): Single<Boolean> {
        val id = vehicle.id

        return if (id == null) {
            Single.just(false)
        } else {
            if (SyncHistoryPrefs.getInstance().hasSyncedVoltage(id)) {
                Single.just(true)
            } else {
                mVoltageRealTimeRepo.syncVoltageSummary(id, userId)
            }
        }
    }

    /**
     * Skipped when no voltage creator is set, and still subject to the tracker's throttle inside
     * uploadVoltageCache.
     */
    override fun checkVoltageCache() {
        if (vehicle.voltageCreator != null) {
            uploadVoltageCache()
        }
    }

    /**
     * Any error becomes an empty VoltageSafetyBO, so subscribers get a value instead of onError.
     */
    override fun checkHistory(): Observable<VoltageSafetyBO> {
        return mVoltageRealTimeRepo.getLast30DaysVoltage(vehicleId, userId)
                .map { buildRealtimeModel(it) }
                .map { toHistoryModel(it) }
                .onErrorReturnItem(VoltageSafetyBO())
    }

    override fun getLast30DaysVoltageHistory(): Observable<VoltageRealTimeInfo> {
        return mVoltageRealTimeRepo.getLast30DaysVoltage(vehicleId, userId)
    }

    override fun getLast24HoursVoltageHistory(): Observable<VoltageRealTimeInfo> {
        return mVoltageRealTimeRepo.getLast24HoursVoltage(vehicleId, userId)
    }

    override fun getLastVoltageHistory(start: Long, end: Long): Observable<VoltageRealTimeDO> {
        return mVoltageRealTimeRepo.getLastVoltageHistory(vehicleId, userId, start, end)
    }

    /**
     * Errors become -1, which callers must read as "no stored update".
     */
    override fun getLastUpdateVoltage(): Observable<Float> {
        return getVoltageLastUpdateBO()
                .map { it.voltage }
                .onErrorReturnItem(-1f)
    }

    override fun getVoltageLastUpdateBO(): Observable<VoltageLastUpdate> {
        return mVoltageHistoryRepo.lastVoltageUpdate(vehicleId).toObservable()
    }

    override fun getTimelineHistory(start: Long, end: Long): Observable<List<VoltageRealTimeDO>> {
        return mVoltageRealTimeRepo.getMinuteVoltageDO(vehicleId, userId, start, end)
    }

    /**
     * General-Zus vehicles count as subscribed without a query; others use isBatterySubscribed. A
     * false result sends no notice.
     */
    private fun sendWarningNotice(d: VoltageWarning) {
        return Single.just(isGeneralZus)
                .flatMap { if (it) Single.just(true) else mSubscriptionDao.getSubscriptionInfo().map { s -> s.isBatterySubscribed } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(subscribed: Boolean) {
                        if (!subscribed) return
                        NoticeSender.sendZusVoltageWarning(vehicleId, vehicle.name, d.message, d.type)
                    }
                })
    }

    /**
     * combineLatest emits only after all four sources have emitted at least once, and again
     * whenever any of them emits. Each result with a non-empty message sends a notice and records
     * the push date for that warning's type name.
     */
    private fun checkWarnings() {
        val voltage24 = mVoltageRealTimeRepo.getLast24HoursVoltage(vehicleId, userId)
        val voltage30 = mVoltageRealTimeRepo.getLast30DaysVoltage(vehicleId, userId)
        Observable.combineLatest(
                mVoltageRealTimeRepo.getPushRecordDate(vehicleId, userId, DataType.TYPE_24_HOURS.type),
                mVoltageRealTimeRepo.getPushRecordDate(vehicleId, userId, DataType.TYPE_30_DAYS.type),
                voltage24,
                voltage30,
                WarningCombiner()
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<VoltageWarning>() {
                    override fun onNext(d: VoltageWarning) {
                        if (!TextUtils.isEmpty(d.message)) {
                            sendWarningNotice(d)
                            mVoltageRealTimeRepo.recordWarningPushDate(vehicleId, userId, d.typeName)
                                    .subscribe(LogErrorObserver())
                        }
                    }
                })
    }

    /** Builds the warning to push; the 30-day data is checked before the 24-hour data. */
    class WarningCombiner : Function4<Long, Long, VoltageRealTimeInfo, VoltageRealTimeInfo, VoltageWarning> {
        /**
         * A source is skipped when its recorded push date equals TimeUtils.getZeroTimestamp(). If
         * the 30-day trend warns, its changeRatio becomes the value and the 24-hour data is never
         * examined. If the 24-hour check is reached and its data is abnormal, its maxVoltage
         * becomes the value. If neither warns, the empty result has a null message, which
         * checkWarnings ignores.
         */
        override fun apply(lastPushRecordDate24: Long, lastPushRecordDate30: Long, voltage24: VoltageRealTimeInfo, voltage30: VoltageRealTimeInfo): VoltageWarning {
            val startTime = TimeUtils.getZeroTimestamp()
            if (!voltage30.isEmpty && lastPushRecordDate30 != startTime) {
                val voltageTrend = VoltageTrend(voltage30)
                if (voltageTrend.warning)
                    return VoltageWarning(voltageTrend.warningMessage, voltageTrend.getWarningType(), voltageTrend.changeRatio)
            }

            if (!voltage24.isEmpty && lastPushRecordDate24 != startTime) {
                val warningChartData = VoltageWarningChartData(voltage24)
                if (warningChartData.abnormal)
                    return VoltageWarning(warningChartData.warningMessage, warningChartData.getWarningType(), warningChartData.maxVoltage)
            }

            return VoltageWarning()
        }
    }

    /**
     * Returns an empty string when the vehicle has no voltage creator.
     */
    private fun getVoltageCreatorId(): String {
        return vehicle.voltageCreator?.id ?: ""
    }

    /**
     * A voltage of exactly 0 marks the cache as empty; isEmpty and clear look only at voltage, not
     * timestamp.
     */
    private class VoltageCache {
        var voltage: Float = 0.toFloat()
        var timestamp: Long = 0

        val isEmpty
            get() = voltage == 0f

        fun clear() {
            voltage = 0f
        }

        fun updateVoltage(newVoltage: Float) {
            voltage = newVoltage
            timestamp = TimeUtils.getGMTTimestamp()
        }
    }

    /**
     * The no-argument form has a null message, meaning "no warning". value carries the change
     * ratio for 30-day warnings and the maximum voltage for 24-hour ones.
     */
    class VoltageWarning internal constructor() {
        var message: String? = null
        var type: DataType? = null
        var value: Float = 0.toFloat()

        internal constructor(message: String?, type: DataType?, value: Float) : this() {
            this.message = message
            this.type = type
            this.value = value
        }

        /**
         * Null when no type is set; this is the key under which checkWarnings records the push
         * date.
         */
        val typeName: String?
            get() = type?.type

    }
}
