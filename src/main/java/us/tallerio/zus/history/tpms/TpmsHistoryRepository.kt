/*
 * Records sampled tire frames into the history store and turns stored history into results for the
 * UI. startRecord needs a frame source from setTireFrameSource first. It then runs two
 * subscriptions: one samples a frame per minute and writes each available tire through the DAO,
 * and the other keeps the newest non-default reading per tire index in an in-memory cache. Safety
 * queries lay that cache over the stored latest readings before computing slow-leak percentages.
 * stopRecord ends both subscriptions through the stop subjects, may trigger a cache upload, and
 * clears the cache.
 */
package us.tallerio.zus.history.tpms

import android.util.SparseArray
import app.db.factory.TimeUtils
import app.tpms2.TireSnapshot as TirePackageBO
import app.tpms3.TpmsExtremes as TpmsAccurateInfo
import app.tpms3.TireTpmsSummary as TpmsRTDO
import app.util.UploadTimeTracker
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import time.range.WeekQueryRange as DayRange
import tirepressure.TpmsFormatter as PressureUtil
import tirepressure.WarningEvaluator as SlowLeakChecker
import tpms.model.TpmsRTDO as TpmsRealTimeEntity
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.db.util.TirePositions
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository as TpmsRealTimeDao
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfo
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfoList
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TpmsHistorySnapshot
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Repository was designed to perform the following jobs:
 *
 *
 * Record data into db
 * Process data for UI use
 *
 *
 */
internal class TpmsHistoryRepository @Inject constructor(private val mVehicle: Vehicle) : TpmsHistoryProManager {

    /**
     * Field-injected after construction, so it must be set before any method that reaches the DAO
     * runs.
     */
    @Inject
    lateinit var mRealTimeDao: TpmsRealTimeDao

    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Null until setTireFrameSource is called and again after onVehicleRemove; startRecord returns
     * without subscribing while it is null.
     */
    private var tireFrameSource: Observable<TireFrameDO>? = null

    /**
     * PublishSubject does not replay, so a signal reaches only subscriptions already made;
     * emitting it before startRecord has no effect on later recordings.
     */
    private val recordStopSignal: Subject<RxVoid> = PublishSubject.create<RxVoid>()
    private val cacheStopSignal: Subject<RxVoid> = PublishSubject.create<RxVoid>()

    /**
     * Written from the cache subscription on the io scheduler and read while mapping query
     * results, hence the locking inside TireCache.
     */
    private val tireCache = TireCache()

    /**
     * Read on every call, so each query and each recorded tire uses whichever user is latest at
     * that moment.
     */
    private val currentUserId: String
        get() = mUserManager.latestUserId

    private val currentVehicleId: String?
        get() = mVehicle.id

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {}

    override fun onPostVehicleAdded() {}

    override fun onVehicleRemove(vehicle: Vehicle) {
        // Recording is stopped before the source is dropped; a later startRecord does nothing
        // until a new source is set.
        stopRecord()
        tireFrameSource = null
    }

    override fun setTireFrameSource(tireFrameSource: Observable<TireFrameDO>) {
        this.tireFrameSource = tireFrameSource
    }

    override fun startRecord() {
        if (tireFrameSource == null) {
            return
        }

        // sample emits at most the newest frame in each one-minute window, observeOn moves the DAO
        // writes to the io scheduler, and unavailable frames are dropped. The cache path below is
        // not sampled, so the cache follows every frame.
        val recordSource = tireFrameSource!!.sample(1, TimeUnit.MINUTES).observeOn(Schedulers.io()).filter { this.isFrameAvailable(it) }
        recordFrames(recordSource)
        // Each call subscribes anew; because both subjects are shared, one stopRecord ends every
        // subscription made so far.
        subscribeCacheUpdates()
    }

    override fun stopRecord() {
        recordStopSignal.onNext(RxVoid)
        cacheStopSignal.onNext(RxVoid)
        // The upload is gated by UploadTimeTracker, and the tire time is updated before the upload
        // is requested.
        if (UploadTimeTracker.getInstance().canUploadTire()) {
            UploadTimeTracker.getInstance().updateTireTime()
            mRealTimeDao.uploadRealTimeCache(currentVehicleId, currentUserId)
        }
        // Clearing after the stop signals keeps stale readings from being laid over later safety
        // queries.
        tireCache.clear()
    }

    override fun syncTireSummary(): Single<Boolean> {
        // Without a vehicle id the result is false and the DAO is not contacted.
        val vehicleId = currentVehicleId ?: return Single.just(false)

        // Once the vehicle is marked as synced, true is returned without another DAO sync.
        return if (SyncHistoryPrefs.getInstance().hasSyncedTpms(vehicleId)) {
            Single.just(true)
        } else mRealTimeDao.syncTireSummary(vehicleId, currentUserId)
    }

    override fun checkHistory(): Observable<TireSafetyInfoList> {
        // With no vehicle id the stream completes without emitting any list.
        val vehicleId = mVehicle.id ?: return Observable.empty()

        return mRealTimeDao.checkHistory(vehicleId, currentUserId).map { this.buildSafetyResult(it) }
    }

    override fun checkHistoryForOneTire(tireIndex: Int): Single<TireSafetyInfo> {
        // With no vehicle id the Single neither succeeds nor fails, so a subscriber keeps waiting.
        val vehicleId = mVehicle.id ?: return Single.never()

        return mRealTimeDao.checkHistoryForOneTire(vehicleId, currentUserId, tireIndex).map { this.buildTireInfoItem(tireIndex, it) }
    }

    override fun getTimeline(days: List<DayRange>): Observable<List<List<TpmsRTDO>>> {
        if (days.isEmpty()) {
            return Observable.just(emptyList())
        }
        val vehicleId = currentVehicleId ?: return Observable.just(emptyList())

        // A single DAO query covers the first day's start to the last day's end, which assumes
        // days are in ascending order; groupByDays then splits the result per day.
        return mRealTimeDao.getMinuteTpmsRTDO(vehicleId, currentUserId, days[0].from, days.last().to)
                .map { this.groupByDays(days, it) }
    }

    override fun getLatestTirePackageBO(): Observable<TirePackageBO> {
        val vehicleId = currentVehicleId ?: return Observable.empty()

        return mRealTimeDao.getLastHistory(vehicleId, currentUserId).map { this.toTirePackageBO(it) }
    }

    override fun getTimeline2(tireIndex: Int, from: Long, to: Long): Observable<TpmsRTDO> {
        val vehicleId = currentVehicleId ?: return Observable.empty()

        return mRealTimeDao.getTimeline(vehicleId, currentUserId, tireIndex, from, to)
    }

    override fun getTpmsAccurateInfo(tireIndex: Int, from: Long, to: Long): Observable<TpmsAccurateInfo> {
        val vehicleId = currentVehicleId ?: return Observable.empty()

        return mRealTimeDao.getAccurateTempHistory(vehicleId, currentUserId, tireIndex, from, to)
    }

    override fun getTpmsOriginalInfo(tireIndex: Int, from: Long, to: Long): Observable<TpmsRTDO> {
        val vehicleId = currentVehicleId ?: return Observable.empty()

        return mRealTimeDao.getTpmsOriginalHistory(vehicleId, currentUserId, tireIndex, from, to)
    }

    /*****=====================internal usage=================================**/


    private fun isFrameAvailable(it: TireFrameDO): Boolean {
        return it.isFrameAvailable()
    }

    /**
     * Both pressures are converted to the user's unit and rounded before comparison. Example:
     * highest 250, latest 225 gives (225 - 250) / 250 * 100 = -10. A zero highest with a non-zero
     * latest gives -100, and both zero gives 0.
     */
    private fun calculateChangePercent(tpmsAccurateInfo: TpmsAccurateInfo): Float {
        val highestPressure = toUserPressure(tpmsAccurateInfo.highestPressure.pressure)
        val latestPressure = toUserPressure(tpmsAccurateInfo.lastestPressure.pressure)

        val start = PressureUtil.accuracyPressure(highestPressure)
        val end = PressureUtil.accuracyPressure(latestPressure)

        var changePercent = 0F

        if (start.compareTo(0f) != 0) {
            //highest 不是 0
            changePercent = (end - start) / start * 100f
        } else if (end.compareTo(0f) != 0) {
            //latest 不是 0
            changePercent = -100f
        }

        return changePercent
    }

    private fun buildSafetyResult(tpmsSafetyBO: TpmsHistorySnapshot): TireSafetyInfoList {
        // The overlay is done under the cache lock so the cache cannot change while its readings
        // are copied in.
        synchronized(tireCache.singleTireDOs) {
            if (!tireCache.isEmpty) {
                tpmsSafetyBO.updateRTSingleTireDOs(tireCache.singleTireDOs)
            }
        }

        val tireInfoManager = TireInfoManager(mVehicle.vehicleConfigManager.tpmsConfigManager)

        val tireDOs = tpmsSafetyBO.latestTireDOs
        val list = tireInfoManager.getTireInfoItemList(tireDOs)

        // The counter pairs each list item with the extremes at the same position, so
        // tpmsAccurateInfoList must follow the order of the item list and be at least as long.
        var i = 0
        for (item in list) {
            val tpmsAccurateInfo = tpmsSafetyBO.tpmsAccurateInfoList[i++]
            // Without extremes the warning is cleared and slowLeakValue and the highest time are
            // left unset.
            if (tpmsAccurateInfo.isEmpty) {
                item.setSlowLeakWarning(false)
                continue
            }

            val changePercent = calculateChangePercent(tpmsAccurateInfo)
            val slowLeakWarning = SlowLeakChecker.isSlowLeaking(changePercent)
            item.slowLeakValue = changePercent
            item.setSlowLeakWarning(slowLeakWarning)
            item.setSlowLeakHighestTime(tpmsAccurateInfo.highestPressure.timestamp)
        }

        return TireSafetyInfoList(list)
    }

    private fun buildTireInfoItem(index: Int, it: Pair<SingleTireDO, TpmsAccurateInfo>): TireSafetyInfo? {
        var it = it
        // A cached live reading replaces the stored tire, but the stored extremes are kept for the
        // leak calculation.
        if (!tireCache.isEmpty) {
            // The emptiness check and this lookup take the lock separately, so the entry can be
            // gone by now; the null check covers that.
            val cachedInfo = synchronized(tireCache.singleTireDOs) { tireCache.singleTireDOs.get(index) }
            if (cachedInfo != null) {
                it = Pair(cachedInfo, it.second)
            }
        }

        val item = TireInfoManager(mVehicle.vehicleConfigManager.tpmsConfigManager).getTireInfoItem(index, it.first)

        // The manager may not return an item for this index, in which case null is returned with
        // no leak data computed.
        if (item != null) {
            val tpmsAccurateInfo = it.second

            if (tpmsAccurateInfo.isEmpty) {
                item.setSlowLeakWarning(false)
            } else {
                val changePercent = calculateChangePercent(tpmsAccurateInfo)
                val slowLeakWarning = SlowLeakChecker.isSlowLeaking(changePercent)
                item.slowLeakValue = changePercent
                item.setSlowLeakWarning(slowLeakWarning)
                item.setSlowLeakHighestTime(tpmsAccurateInfo.highestPressure.timestamp)
            }
        }

        return item
    }

    /**
     * Groups the entities by tire index into one TpmsRTDO per tire.
     */
    private fun groupByTireIndex(list: List<TpmsRealTimeEntity>): HashMap<Int, TpmsRTDO?>? {
        // Null instead of an empty map lets groupByDays skip days with no entities.
        if (list.isEmpty()) {
            return null
        }

        // Every known tire index is preset with an empty list. Positions that map to any other
        // index are dropped by the containsKey check.
        val listHashMap = HashMap<Int, MutableList<TpmsRealTimeEntity>>(TirePositions.tireIndexList.size)
        val resultHashMap = HashMap<Int, TpmsRTDO?>(TirePositions.tireIndexList.size)

        for (i in TirePositions.tireIndexList) {
            listHashMap.put(i, ArrayList())
            resultHashMap.put(i, null)
        }

        for (it in list) {
            val position = it.position

            val index = TirePositions.position2TireIndex(position)

            if (listHashMap.containsKey(index)) {
                val realTimeEntities = listHashMap[index]
                if (realTimeEntities == null) {
                    continue
                }
                realTimeEntities.add(it)
            }
        }

        for ((key, value) in listHashMap) {
            // createTpmsRTDO also runs for indices that got no entities; any null it gives there
            // is filtered out in groupByDays.
            val tpmsRTDO = TpmsRTDO.createTpmsRTDO(value, key)
            resultHashMap.put(key, tpmsRTDO)
        }

        return resultHashMap
    }

    private fun toUserPressure(sourcePressureKpa: Float): Float {
        return mVehicle.vehicleConfigManager.tpmsConfigManager.getPressureAccordingToUserSettings(sourcePressureKpa)
    }

    private fun toTirePackageBO(singleTireDOs: List<SingleTireDO>): TirePackageBO {
        return TirePackageBO(singleTireDOs)
    }

    /**
     * The early break assumes entities are sorted by ascending timestamp. Example: days [0,99] and
     * [100,199] with entities at 50 and 150: the first day takes 50 and stops at 150, the second
     * skips 50 and takes 150. Days that yield no summaries are omitted, so result positions need
     * not match days.
     */
    private fun groupByDays(days: List<DayRange>, list: List<TpmsRealTimeEntity>): List<List<TpmsRTDO>> {
        val result = ArrayList<List<TpmsRTDO>>()

        for (day in days) {
            val needList = ArrayList<TpmsRealTimeEntity>()
            for (rtDO in list) {
                // Both bounds are inclusive, so an entity exactly on a shared endpoint counts for
                // both adjacent days.
                if (day.from <= rtDO.timestamp && rtDO.timestamp <= day.to) {
                    needList.add(rtDO)
                } else if (rtDO.timestamp > day.to) {
                    break
                }
            }

            val map = groupByTireIndex(needList)
            if (map != null) {
                val rtdoList = map.values
                        .filterNotNull()
                if (rtdoList.isNotEmpty()) {
                    result.add(rtdoList)
                }
            }
        }

        return result
    }

    private fun recordFrames(recordSource: Observable<TireFrameDO>) {
        // takeUntil comes first so the stop signal ends the whole chain. Each frame is expanded
        // into its tires in clockwise order, and unavailable tires are dropped before writing.
        recordSource
                .takeUntil(recordStopSignal)
                .flatMap { tireFrameDO -> expandTires(tireFrameDO) }
                .filter { this.isTireAvailable(it) }
                .subscribe(
                        object : CancellableObserver<SingleTireDO>() {
                            override fun onNext(result: SingleTireDO) {
                                // The vehicle id is read again for each tire; if the vehicle has
                                // no id by then, that tire is not recorded.
                                val vehicleId = currentVehicleId ?: return
                                mRealTimeDao.record(result, vehicleId, currentUserId)
                            }
                        }
                )
    }

    private fun expandTires(tireFrameDO: TireFrameDO): ObservableSource<SingleTireDO> {
        return Observable.fromIterable(tireFrameDO.tireListClockwise)
    }

    private fun isTireAvailable(singleTireDO: SingleTireDO): Boolean {
        return singleTireDO.isSingleTireAvaliable
    }

    /**
     * Every available frame updates the cache, not one per minute. Default-state tires are skipped
     * so they do not replace real readings.
     */
    private fun subscribeCacheUpdates() {
        if (tireFrameSource != null) {
            tireFrameSource!!.takeUntil(cacheStopSignal)
                    .observeOn(Schedulers.io())
                    .filter { this.isFrameAvailableForCache(it) }
                    .flatMap { this.expandTiresForCache(it) }
                    .filter { this.isNotDefaultTire(it) }
                    .subscribe(
                            object : CancellableObserver<SingleTireDO>() {
                                override fun onNext(singleTireDO: SingleTireDO) {
                                    tireCache.update(singleTireDO)
                                }
                            }
                    )
        }
    }

    private fun isFrameAvailableForCache(it: TireFrameDO): Boolean {
        return it.isFrameAvailable()
    }

    private fun expandTiresForCache(tireFrameDO: TireFrameDO): ObservableSource<SingleTireDO> {
        return Observable.fromIterable(tireFrameDO.tireListClockwise)
    }

    private fun isNotDefaultTire(singleTireDO: SingleTireDO): Boolean {
        return !singleTireDO.isSingleTireDefault
    }

    /**
     * Holds at most one reading per tire index, a newer reading replacing the older one. Every
     * access locks the array because SparseArray is not thread-safe.
     */
    private class TireCache {

        val singleTireDOs = SparseArray<SingleTireDO>()

        fun clear() {
            synchronized(singleTireDOs) { singleTireDOs.clear() }
        }

        fun update(singleTireDO: SingleTireDO) {
            // The passed reading itself is stamped with the current GMT time, so the cached entry
            // carries the moment of caching.
            singleTireDO.setTimestamp(TimeUtils.getGMTTimestamp())
            synchronized(singleTireDOs) { singleTireDOs.put(singleTireDO.getIndex(), singleTireDO) }
        }

        val isEmpty: Boolean
            get() = synchronized(singleTireDOs) { singleTireDOs.size() == 0 }
    }

}
