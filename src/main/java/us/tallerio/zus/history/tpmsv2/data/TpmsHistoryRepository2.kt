/*
 * Stores and reads tire pressure monitoring records in Realm for one vehicle and user: live
 * readings are merged into one-minute rows in three tables (real-time, real-time cache and trend),
 * and history is read back as per-tire lists, latest readings or summaries over the range from
 * TimeUtils.getLast30DaysTimestamp. Live writes go through recordRealTime, which looks up an
 * existing row by the new object's localId, combines the reading into it if one is found, and
 * upserts on the IO scheduler. The cache table feeds syncing: listTpmsTRCacheDO reads rows stamped
 * at or after a per-vehicle upload time kept in preferences, which saveLatestUploadTireTime
 * advances. Read streams turn errors into empty or default values instead of failing.
 */
package us.tallerio.zus.history.tpmsv2.data

import app.util.ListUtil
import app.util.RealmCleaner
import app.db.factory.TimeUtils
import app.tpms3.TpmsExtremes as TpmsAccurateInfo
import app.tpms3.TpmsBO
import app.tpms3.TireTpmsSummary as TpmsOriginalInfo
import app.tpms4.TireData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import tpms.TpmsDoFactory
import tpms.model.TireTrend
import tpms.model.TpmsRTCacheDO
import tpms.model.TpmsRTDO
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.db.util.TirePositions
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.LogErrorObserver

/**
 * Inherits joinKey from DbKeyHelper, which builds the per-vehicle preference key; the upload time
 * is written and read through the same joinKey call.
 */
class TpmsHistoryRepository2 : DbKeyHelper() {

    companion object {
        private const val PREFS_NAME = "TpmsRealTimeSP"

        /**
         * Prefix joined with a vehicle id, so each vehicle keeps its own last-upload time.
         */
        private const val KEY_LATEST_UPLOAD_TIRE_TIME = "key_latest_upload_tire_time"
        /**
         * Field names passed as strings to Realm queries; renaming a model field without updating
         * these breaks the queries at runtime, not at compile time.
         */
        private const val LOCAL_ID = "localId"
        private const val VEHICLE_ID = "vehicleId"
        private const val USER_ID = "userId"
        private const val POSITION = "position"
        private const val TIMESTAMP = "timestamp"
    }

    /**
     * Preference store that holds only the per-vehicle last-upload times.
     */
    private val prefs = PreferenceHelper(PREFS_NAME)

    fun checkAndClearLocalData() {
        // Prunes all three tables through RealmCleaner.delete30DaysData; the emitted true only
        // reaches the logging observer.
        Observable.just<Boolean>(clearExpiredData())
                .compose(RxFactory.async())
                .subscribe(LogErrorObserver())
    }

    /**
     * Deletes every row of the three tables for all vehicles and users; each delete is its own
     * subscription, so one failing does not stop the others.
     */
    fun clearAllLocalData() {
        RealmFacade.query(TpmsRTDO::class.java)
                .deleteAll()
                .subscribe(LogErrorObserver<Any>())
        RealmFacade.query(TpmsRTCacheDO::class.java)
                .deleteAll()
                .subscribe(LogErrorObserver<Any>())
        RealmFacade.query(TireTrend::class.java)
                .deleteAll()
                .subscribe(LogErrorObserver<Any>())
    }

    /**
     * Detached rows for the vehicle and user within from..to, oldest first and across all
     * positions; an empty list on error.
     */
    fun getMinuteTpmsRTDO(vehicleId: String, userId: String, from: Long, to: Long): Observable<List<TpmsRTDO>> {
        return observeRecords(TpmsRTDO::class.java, vehicleId, userId, from, to)
    }

    /**
     * Both saves subscribe in the background and are not awaited, so this returns before anything
     * is written; each save computes its own one-minute start timestamp.
     */
    fun recordRealTime(singleTireDO: SingleTireDO, vehicleId: String, userId: String) {
        // 更新tpms_rt和tpms_cache
        saveRealTimeRecord(singleTireDO, vehicleId, userId)

        // 更新trend
        saveTrendRecord(singleTireDO, vehicleId, userId)
    }

    /**
     * 最新一次tpms上传的时间
     */
    fun saveLatestUploadTireTime(latestUploadTireTime: Long, vehicleId: String?) {
        // getLatestUploadTime reads this back as the lower bound for cache rows to sync; before
        // the first call for a vehicle that bound is 0, so every cache row qualifies.
        prefs.putLong(joinKey(KEY_LATEST_UPLOAD_TIRE_TIME, vehicleId), latestUploadTireTime)
    }

    /**
     * 瞬时数据
     */
    fun checkHistoryLast(vehicleId: String, userId: String): Observable<List<SingleTireDO>> {
        // first is used as the lower bound and second as the upper bound of Realm's between.
        val timeRange = TimeUtils.getLast30DaysTimestamp()
        return observeTireHistory(vehicleId, userId, timeRange.first, timeRange.second)
    }

    /**
     * One SingleTireDO for the newest row at this tire's position in the range, or an all-zero
     * tire if none exists or the query fails.
     */
    fun checkHistoryLastForOneTire(vehicleId: String, userId: String, tireIndex: Int): Single<SingleTireDO> {
        val timeRange = TimeUtils.getLast30DaysTimestamp()
        return observeLastTireHistory(vehicleId, userId, timeRange.first, timeRange.second, tireIndex)
    }

    /**
     * 历史数据
     */
    fun checkHistoryTrend(vehicleId: String, userId: String): Observable<List<TpmsAccurateInfo>>? {
        val timeRange = TimeUtils.getLast30DaysTimestamp()
        // combineLatest emits only after all four tire streams have emitted once, then again
        // whenever any of them emits; the list keeps tire order 0, 1, 2, 3, and errors from
        // mapping or combining yield four default infos.
        return Observable.combineLatest(
                listTpmsAccurateInfo(vehicleId, userId, 0, timeRange.first, timeRange.second),
                listTpmsAccurateInfo(vehicleId, userId, 1, timeRange.first, timeRange.second),
                listTpmsAccurateInfo(vehicleId, userId, 2, timeRange.first, timeRange.second),
                listTpmsAccurateInfo(vehicleId, userId, 3, timeRange.first, timeRange.second),
                Function4<TpmsAccurateInfo, TpmsAccurateInfo, TpmsAccurateInfo, TpmsAccurateInfo, List<TpmsAccurateInfo>>
                { t1, t2, t3, t4 -> listOfFour(t1, t2, t3, t4) }
        ).onErrorReturnItem(defaultTpmsAccurateInfos())
    }

    fun checkHistoryTrendForOneTire(vehicleId: String, userId: String, tireIndex: Int): Single<TpmsAccurateInfo> {
        val timeRange = TimeUtils.getLast30DaysTimestamp()
        // RxJava's single(default) emits the default if the stream completes without items and
        // errors if it emits more than one.
        return listTpmsAccurateInfo(vehicleId, userId, tireIndex, timeRange.first, timeRange.second).single(TpmsAccurateInfo())
    }

    fun listTpmsAccurateInfo(vehicleId: String, userId: String, tireIndex: Int, from: Long, to: Long): Observable<TpmsAccurateInfo> {
        // The index is turned into the stored position string, and each emitted list of trend rows
        // becomes one TpmsAccurateInfo.
        return observeTpmsTrends(vehicleId, userId, TirePositions.tireIndex2Position(tireIndex), from, to)
                .map { toTpmsAccurateInfo(it) }
    }

    fun listTpmsOriginalInfo(vehicleId: String, userId: String, tireIndex: Int, from: Long, to: Long): Observable<TpmsOriginalInfo> {
        // Each emitted list of real-time rows for this position is summarised, together with the
        // index, into one TpmsOriginalInfo.
        return observeTpmsRTDOs(vehicleId, userId, TirePositions.tireIndex2Position(tireIndex), from, to)
                .map { toTpmsOriginalInfo(tireIndex, it) }
    }

    fun listTpmsTRCacheDO(vehicleId: String, userId: String): Observable<List<TireData>> {
        // Reads at most 500 cache rows, flattens them, converts each to TireData and gathers them
        // with toList, which emits one list only when the source completes; any error gives an
        // empty list.
        return RealmFacade.observable {
            queryRTCacheSinceLastUpload(vehicleId, userId, this@TpmsHistoryRepository2, it)
        }
                .flatMap { fromList(it) }
                .map { toTireBO(it) }
                .toList()
                .toObservable()
                .onErrorReturnItem(ArrayList())
    }

    fun syncTireRT1Min(vehicleId: String, userId: String, tireBOList: List<TireData>?): Observable<Boolean> {
        // Returns false without touching Realm when ListUtil reports the list empty.
        if (ListUtil.isListEmpty(tireBOList)) {
            return Observable.just(false)
        }
        val tpmsRTDOs = TpmsDoFactory.transformTireRT1MDO(vehicleId, userId, tireBOList)
        // Emits true once the upsert succeeds and false if it fails; the written rows themselves
        // are not returned.
        return RealmFacade.insertOrUpdate<TpmsRTDO>(tpmsRTDOs)
                .map { toTrueBoolean(it) }
                .onErrorReturnItem(false)
                .toObservable()
    }

    fun syncTireTrend1Min(vehicleId: String, userId: String, tireBOList: List<TireData>?): Observable<Boolean> {
        // Trend counterpart of syncTireRT1Min: false for an empty list or a failed upsert, true
        // otherwise.
        if (ListUtil.isListEmpty(tireBOList)) {
            return Observable.just(false)
        }
        val tpmsRTDOs = TpmsDoFactory.transformTireTrend1MDO(vehicleId, userId, tireBOList)
        return RealmFacade.insertOrUpdate<TireTrend>(tpmsRTDOs)
                .map { toTrueBooleanList(it) }
                .onErrorReturnItem(false)
                .toObservable()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Observe Realm
    ///////////////////////////////////////////////////////////////////////////
    private fun observeTireHistory(vehicleId: String,
                                   userId: String,
                                   from: Long,
                                   to: Long): Observable<List<SingleTireDO>> {

        return RealmFacade.observable {
            // Rows stay managed and sorted newest first so toSingleTireDO can run a subquery per
            // position on the same Realm.
            val tpmsRTDOs = it.where(TpmsRTDO::class.java)
                    .equalTo(VEHICLE_ID, vehicleId)
                    .equalTo(USER_ID, userId)
                    .between(TIMESTAMP, from, to)
                    .sort(TIMESTAMP, Sort.DESCENDING)
                    .findAll()

            // One entry per tire index 0 to 3, each an all-zero tire when that position has no
            // row; on error the fallback is four such tires.
            listOf(
                    toSingleTireDO(it, tpmsRTDOs, 0),
                    toSingleTireDO(it, tpmsRTDOs, 1),
                    toSingleTireDO(it, tpmsRTDOs, 2),
                    toSingleTireDO(it, tpmsRTDOs, 3)
            )
        }.onErrorReturnItem(defaultTireDOs())
    }

    private fun observeTpmsRTDOs(vehicleId: String,
                                 userId: String,
                                 position: String,
                                 from: Long,
                                 to: Long): Observable<List<TpmsRTDO>> {
        return observeRecordsByPosition(TpmsRTDO::class.java, vehicleId, userId, position, from, to)
    }

    private fun observeTpmsTrends(vehicleId: String,
                                  userId: String,
                                  position: String,
                                  from: Long,
                                  to: Long): Observable<List<TireTrend>> {
        return observeRecordsByPosition(TireTrend::class.java, vehicleId, userId, position, from, to)
    }

    private fun <T : RealmObject> observeRecords(tClass: Class<T>,
                                                 vehicleId: String,
                                                 userId: String,
                                                 from: Long,
                                                 to: Long): Observable<List<T>> {
        // copyFromRealm returns unmanaged copies, so subscribers can read the rows on any thread
        // after the Realm closes.
        return RealmFacade.observable {
            it.copyFromRealm(
                    it.where(tClass)
                            .equalTo(VEHICLE_ID, vehicleId)
                            .equalTo(USER_ID, userId)
                            .between(TIMESTAMP, from, to)
                            .findAll()
                            .sort(TIMESTAMP, Sort.ASCENDING)
            )
        }.onErrorReturnItem(emptyList())
    }

    private fun <T : RealmObject> observeRecordsByPosition(tClass: Class<T>,
                                                           vehicleId: String,
                                                           userId: String,
                                                           position: String,
                                                           from: Long,
                                                           to: Long): Observable<List<T>> {
        // Same as observeRecords with an extra position filter, oldest first, empty list on error.
        return RealmFacade.observable {
            it.copyFromRealm(
                    it.where(tClass)
                            .equalTo(VEHICLE_ID, vehicleId)
                            .equalTo(USER_ID, userId)
                            .equalTo(POSITION, position)
                            .between(TIMESTAMP, from, to)
                            .findAll()
                            .sort(TIMESTAMP, Sort.ASCENDING)
            )
        }.onErrorReturnItem(emptyList())
    }

    private fun positionForTire(tireIndex: Int) = TirePositions.tireIndex2Position(tireIndex)

    ///////////////////////////////////////////////////////////////////////////
    // Save Realm
    ///////////////////////////////////////////////////////////////////////////
    private fun saveRealTimeRecord(singleTireDO: SingleTireDO, vehicleId: String, userId: String) {
        // The new objects carry the start of the current minute, so repeated readings within one
        // minute are meant to meet the same row through localId.
        val time1minStartTimestamp = TimeUtils.get1MinuteStartTimestamp()

        val tpmsRTDONew = TpmsDoFactory.createTpmsRTDO(singleTireDO, vehicleId, userId, time1minStartTimestamp)
        val tpmsRTCacheDONew = TpmsDoFactory.createTpmsRTCacheDO(singleTireDO, vehicleId, userId, time1minStartTimestamp)

        // Read-then-merge-then-upsert for the real-time table, run on the IO scheduler with only
        // errors logged.
        queryTpmsRTDOs(tpmsRTDONew.localId)
                .flatMap { mergeTpmsRTDO(tpmsRTDONew, it) }
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())

        // The cache table gets the same merge independently, so one write can succeed while the
        // other fails.
        queryTpmsRTCacheDOs(tpmsRTCacheDONew.localId)
                .flatMap { mergeTpmsRTCacheDO(tpmsRTCacheDONew, it) }
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    private fun saveTrendRecord(singleTireDO: SingleTireDO, vehicleId: String, userId: String) {
        val time1minStartTimestamp = TimeUtils.get1MinuteStartTimestamp()

        val tpmsTrendDONew = TpmsDoFactory.createTpmsTrendDO(singleTireDO, vehicleId, userId, time1minStartTimestamp)

        queryTpmsTrendDOs(tpmsTrendDONew.localId)
                .flatMap { mergeTpmsTrendDO(tpmsTrendDONew, it) }
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    private fun mergeTpmsRTDO(tpmsRTDO: TpmsRTDO, list: List<TpmsRTDO>): SingleSource<out Any>? {
        var tpmsRTDONew = tpmsRTDO
        // If a row with the same localId exists, that row absorbs the new reading via combine and
        // is written back; otherwise the new object is inserted as is.
        list.firstOrNull()?.run {
            combine(tpmsRTDONew)
            tpmsRTDONew = this
        }
        return RealmFacade.insertOrUpdate(tpmsRTDONew)
    }

    private fun mergeTpmsRTCacheDO(tpmsRTCacheDO: TpmsRTCacheDO, list: List<TpmsRTCacheDO>): SingleSource<out Any>? {
        var tpmsRTCacheDONew = tpmsRTCacheDO
        list.firstOrNull()?.run {
            combine(tpmsRTCacheDONew)
            tpmsRTCacheDONew = this
        }
        return RealmFacade.insertOrUpdate(tpmsRTCacheDONew)
    }

    private fun mergeTpmsTrendDO(tireTrend: TireTrend, list: List<TireTrend>): SingleSource<out Any>? {
        var tpmsTrendDONew = tireTrend
        list.firstOrNull()?.run {
            combine(tpmsTrendDONew)
            tpmsTrendDONew = this
        }
        return RealmFacade.insertOrUpdate(tpmsTrendDONew)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Query Realm
    ///////////////////////////////////////////////////////////////////////////
    private fun queryTpmsRTDOs(localId: String): Single<List<TpmsRTDO>> {
        // Matches on localId as set by TpmsDoFactory; at most the first match is used by the
        // merge.
        return RealmFacade.query(TpmsRTDO::class.java)
                .equalTo(LOCAL_ID, localId)
                .findAll()
    }

    private fun queryTpmsRTCacheDOs(localId: String): Single<List<TpmsRTCacheDO>> {
        return RealmFacade.query(TpmsRTCacheDO::class.java)
                .equalTo(LOCAL_ID, localId)
                .findAll()
    }

    private fun queryTpmsTrendDOs(localId: String): Single<List<TireTrend>> {
        return RealmFacade.query(TireTrend::class.java)
                .equalTo(LOCAL_ID, localId)
                .findAll()
    }

    private fun queryRTCacheSinceLastUpload(vehicleId: String,
                                            userId: String,
                                            repository: TpmsHistoryRepository2,
                                            realm: Realm): List<TpmsRTCacheDO> {
        // Rows at or after the vehicle's last upload time, oldest first; with no stored time the
        // bound is 0.
        val results = realm.where(TpmsRTCacheDO::class.java)
                .equalTo(VEHICLE_ID, vehicleId)
                .equalTo(USER_ID, userId)
                .greaterThanOrEqualTo(TIMESTAMP, repository.getLatestUploadTime(vehicleId))
                .sort(TIMESTAMP, Sort.ASCENDING)
                .findAll()

        // Caps the batch at the 500 oldest rows: 720 matches give rows 0..499, 300 give all 300,
        // none gives an empty list.
        return realm.copyFromRealm(results.subList(0, if (results.size > 500) 500 else results.size))
    }

    private fun toSingleTireDO(realm: Realm, results: RealmResults<TpmsRTDO>?, tireIndex: Int): SingleTireDO {
        // No rows in range means every tire gets the all-zero placeholder.
        if (results == null || results.size == 0) {
            return emptyTireDO(tireIndex)
        }

        // findFirst on a subquery of the descending-sorted results filtered by this tire's
        // position; no match gives the placeholder.
        val tpmsRTDO = results.where()
                .equalTo(POSITION, positionForTire(tireIndex))
                .findFirst() ?: return emptyTireDO(tireIndex)

        return realm.copyFromRealm(tpmsRTDO)?.let {
            // TpmsBO.getLastTpmsBO supplies pressure, temperature, the leak, low-battery and lost
            // flags, and the timestamp copied into the result.
            TpmsBO.getLastTpmsBO(it).run {
                SingleTireDO(tireIndex, pressure, temperature, isLeak, isLowBattery, isLost, timestamp)
            }
        } ?: emptyTireDO(tireIndex)
    }

    private fun observeLastTireHistory(vehicleId: String, userId: String, from: Long, to: Long, tireIndex: Int) = RealmFacade.single {
        // Sorting newest first and taking findFirst picks the latest reading at this position
        // within from..to.
        val tpmsRTDO = it.where(TpmsRTDO::class.java)
                .equalTo(VEHICLE_ID, vehicleId)
                .equalTo(USER_ID, userId)
                .equalTo(POSITION, positionForTire(tireIndex))
                .between(TIMESTAMP, from, to)
                .sort(TIMESTAMP, Sort.DESCENDING)
                .findFirst()

        // A missing row, a null copy and a query error all end in the same all-zero tire for
        // tireIndex.
        tpmsRTDO?.let { tpmsRTDO ->
            val detachedRTDO = it.copyFromRealm(tpmsRTDO)
            detachedRTDO?.let {
                TpmsBO.getLastTpmsBO(it).run {
                    SingleTireDO(tireIndex, pressure, temperature, isLeak, isLowBattery, isLost, timestamp)
                }
            } ?: emptyTireDO(tireIndex)
        } ?: emptyTireDO(tireIndex)
    }.onErrorReturnItem(emptyTireDO(tireIndex))

    // flatMap
    private fun fromList(input: List<TpmsRTCacheDO>) = Observable.fromIterable(input)

    /**
     * Always reports true; failures inside RealmCleaner are not reflected in the result.
     */
    private fun clearExpiredData(): Boolean {
        RealmCleaner.delete30DaysData(TpmsRTDO::class.java)
        RealmCleaner.delete30DaysData(TpmsRTCacheDO::class.java)
        RealmCleaner.delete30DaysData(TireTrend::class.java)
        return true
    }

    ///////////////////////////////////////////////////////////////////////////
    // Transformer
    ///////////////////////////////////////////////////////////////////////////
    private fun groupByTireIndex(list: List<TpmsRTDO>): java.util.HashMap<Int, TpmsOriginalInfo?> {
        val collect = java.util.HashMap<Int, java.util.ArrayList<TpmsRTDO>>(TirePositions.tireIndexList.size)
        val output = java.util.HashMap<Int, TpmsOriginalInfo?>(TirePositions.tireIndexList.size)
        for (i in TirePositions.tireIndexList) {
            collect[i] = ArrayList()
            output[i] = null
        }
        for (it in list) {
            val index = TirePositions.position2TireIndex(it.position)
            if (collect.containsKey(index)) {
                collect[index]?.add(it)
            }
        }
        for ((index, it) in collect) {
            output[index] = TpmsOriginalInfo.createTpmsRTDO(it, index)
        }

        return output

    }

    /**
     * Placeholder for a tire without data: zero pressure and temperature, all flags false,
     * timestamp 0.
     */
    private fun emptyTireDO(tireIndex: Int) = SingleTireDO(tireIndex, 0f, 0f, false, false, false, 0L)

    private fun toTireBO(cacheDO: TpmsRTCacheDO) = TireData.toTireBO(cacheDO)

    private fun toTpmsAccurateInfo(tpmsTrendDOs: List<TireTrend>) = TpmsAccurateInfo.createTpmsRTDO(tpmsTrendDOs)

    private fun toTpmsOriginalInfo(tireIndex: Int, it: List<TpmsRTDO>) = TpmsOriginalInfo.createTpmsRTDO(it, tireIndex)

    ///////////////////////////////////////////////////////////////////////////
    // Hard code
    ///////////////////////////////////////////////////////////////////////////
    private fun defaultTpmsAccurateInfos(): List<TpmsAccurateInfo> {
        // The do-while adds before checking i <= 3, so i runs 1, 2, 3, 4 and the list gets four
        // empty infos, one per tire.
        return java.util.ArrayList<TpmsAccurateInfo>().apply {
            var i = 0
            do {
                i++
                add(TpmsAccurateInfo())
            } while (i <= 3)
        }
    }

    private fun defaultTireDOs(): List<SingleTireDO> {
        return java.util.ArrayList<SingleTireDO>().apply {
            // Adds emptyTireDO(i - 1) for i = 1..4, giving placeholders for tire indexes 0, 1, 2
            // and 3 in order.
            var i = 0
            do {
                i++
                add(emptyTireDO(i - 1))
            } while (i <= 3)
        }
    }

    /**
     * Ignores the upserted list; reaching this map already means the write succeeded.
     */
    private fun toTrueBoolean(it: List<Any>) = true

    private fun toTrueBooleanList(it: List<Any>) = true

    /**
     * Keeps argument order so list position equals tire index, matching the order of the four
     * streams in checkHistoryTrend.
     */
    private fun listOfFour(t1: TpmsAccurateInfo, t2: TpmsAccurateInfo, t3: TpmsAccurateInfo, t4: TpmsAccurateInfo): List<TpmsAccurateInfo> {
        return ArrayList<TpmsAccurateInfo>().apply {
            add(t1)
            add(t2)
            add(t3)
            add(t4)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // SP
    ///////////////////////////////////////////////////////////////////////////
    private fun getLatestUploadTime(vehicleId: String): Long {
        // Falls back to 0 when nothing was saved for this vehicle's key.
        return prefs.obtainLong(joinKey(KEY_LATEST_UPLOAD_TIRE_TIME, vehicleId), 0L)
    }
}
