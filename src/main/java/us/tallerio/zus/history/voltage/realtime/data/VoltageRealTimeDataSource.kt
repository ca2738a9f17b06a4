/*
 * Keeps a vehicle's per-minute voltage readings in Realm, along with a cache of readings waiting
 * to be uploaded, daily maximum records and warning push records. recordRealTimeVoltage looks up
 * the record for the current minute, and saveVoltageRealTime then writes both a history row and a
 * cache row for that minute. listVoltageRealTimeCache reads the cache from the last upload time
 * kept in PreferenceHelper, which saveLatestUploadVoltageTime moves forward. deleteVoltageCache
 * trims cache rows up to a given time. Most methods turn failures into false, an empty list or
 * plain completion, or hand them to LogErrorObserver, so callers rarely see errors.
 */
package us.tallerio.zus.history.voltage.realtime.data

import voltage.VoltageRealTimeCacheBO
import app.db.factory.TimeUtils
import app.db.factory.VoltageDOFactory
import voltage.VoltageBO
import app.util.ListUtil
import app.util.RealmCleaner
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.realm.RealmModel
import io.realm.Sort
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.RealmFacade
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.DateUtils
import voltage.VoltageMaxDO
import voltage.VoltageRealTime30MinuteDO
import voltage.VoltageRealTime5MinuteDO
import voltage.VoltageRealTimeCacheDO
import voltage.VoltageRealTimeDO
import voltage.VoltageWarningPushRecordDO

class VoltageRealTimeDataSource : DbKeyHelper() {
    companion object {

        private const val PREFS_NAME = "VoltageRealTimeSP"
        /**
         * The key is joined with the vehicle id, so each vehicle keeps its own last upload time.
         */
        private const val KEY_LATEST_UPLOAD_VOLTAGE_TIME = "key_latest_upload_voltage_time"

        /**
         * These are Realm field names used in queries, so they must match the model classes' field
         * names.
         */
        private const val LOCAL_ID = "localId"
        private const val VEHICLE_ID = "vehicleId"
        private const val USER_ID = "userId"
        private const val TIMESTAMP = "timestamp"
        private const val TYPE = "type"
    }

    private val prefs: PreferenceHelper

    init {
        prefs = PreferenceHelper(PREFS_NAME)
    }

    /**
     * An empty or null list returns true without touching Realm. Otherwise rows are written with
     * insertOrUpdate, so rows with the same key are replaced. A failure emits false rather than an
     * error.
     */
    fun syncVoltageRT1Min(vehicleId: String, userId: String, voltageBOList: List<VoltageBO>?): Single<Boolean> {
        if (ListUtil.isListEmpty(voltageBOList)) {
            return Single.just(true)
        }
        val voltageRealTimeDOList = VoltageDOFactory.transformVoltageRTDO(vehicleId, userId, voltageBOList)
        return RealmFacade.insertOrUpdate(voltageRealTimeDOList)
                .map { it -> true }
                .onErrorReturnItem(false)
    }

    fun deleteVoltageCache(latestUploadVoltageTime: Long, vehicleId: String?) {
        // This runs fire-and-forget: the caller gets no completion signal, and errors are only
        // logged. The filter is by vehicle alone, so cache rows of every user of that vehicle at
        // or before the time are removed.
        RealmFacade.single { it ->
            val results = it.where(VoltageRealTimeCacheDO::class.java)
                    .equalTo(VEHICLE_ID, vehicleId)
                    .lessThanOrEqualTo(TIMESTAMP, latestUploadVoltageTime)
                    .findAll()
            results.deleteAllFromRealm()
            RxVoid
        }
                .subscribe(LogErrorObserver())
    }

    fun saveLatestUploadVoltageTime(latestUploadVoltageTime: Long, vehicleId: String?) {
        prefs.putLong(joinKey(KEY_LATEST_UPLOAD_VOLTAGE_TIME, vehicleId), latestUploadVoltageTime)
    }

    private fun getLatestUploadVoltageTime(vehicleId: String?): Long {
        // Returns 0 when nothing has been saved, so the cache listing then starts from the oldest
        // rows.
        return prefs.obtainLong(joinKey(KEY_LATEST_UPLOAD_VOLTAGE_TIME, vehicleId), 0L)
    }

    /**
     * Cached readings since the latest upload, oldest first, at most 500.
     */
    fun listVoltageRealTimeCache(vehicleId: String, userId: String): Observable<MutableList<VoltageBO>> {
        return RealmFacade.observable {
            val results = it.where(VoltageRealTimeCacheDO::class.java)
                    .equalTo(VEHICLE_ID, vehicleId)
                    .equalTo(USER_ID, userId)
                    .greaterThanOrEqualTo(TIMESTAMP, this.getLatestUploadVoltageTime(vehicleId))
                    .sort(TIMESTAMP, Sort.ASCENDING)
                    .findAll()
            // The cap keeps the oldest rows. For example, 750 matching rows yield the first 500 by
            // timestamp. The lower bound is inclusive, so a row stamped exactly at the last upload
            // time is returned again.
            val size = results.size
            val recent500Results = results.subList(0, if (size > 500) 500 else size)
            // Copying detaches the rows from Realm, so the mapping below can read them outside the
            // Realm instance.
            it.copyFromRealm(recent500Results)
        }.map {
            // Only timestamp and voltage are carried into each VoltageBO. All other cached fields
            // are dropped.
            val voltageRealTimeBOList: MutableList<VoltageBO> = ArrayList()
            it.forEach {
                val voltageBO = VoltageBO()
                voltageBO.timestamp = it.timestamp
                voltageBO.voltage = it.voltage
                voltageRealTimeBOList.add(voltageBO)
            }
            voltageRealTimeBOList
        }
                .onErrorReturnItem(ArrayList())
    }

    /**
     * between() includes both from and to. No matches become an empty list through defaultIfEmpty.
     */
    fun listVoltageRealtimeDO(vehicleId: String?, userId: String, from: Long, to: Long): Observable<List<VoltageRealTimeDO>> {
        return RealmFacade.observable { it ->
            val results =
                    it.where(VoltageRealTimeDO::class.java)
                            .equalTo(VEHICLE_ID, vehicleId)
                            .equalTo(USER_ID, userId)
                            .between(TIMESTAMP, from, to)
                            .findAll()
                            .sort(TIMESTAMP, Sort.ASCENDING)
            it.copyFromRealm(results)
        }
                .defaultIfEmpty(ArrayList())
    }

    fun getLastVoltageHistory(vehicleId: String, userId: String, from: Long, to: Long): Observable<VoltageRealTimeDO> {
        return RealmFacade.observable {
            val sortedResults = it.where(VoltageRealTimeDO::class.java)
                    .equalTo(VEHICLE_ID, vehicleId)
                    .equalTo(USER_ID, userId)
                    .between(TIMESTAMP, from, to)
                    .sort(TIMESTAMP, Sort.DESCENDING)
                    .findFirst()
            // When no reading is in range, a default-constructed VoltageRealTimeDO is emitted
            // instead of nothing. Absence therefore shows only through its default field values.
            if (sortedResults == null) VoltageRealTimeDO() else it.copyFromRealm(sortedResults)
        }.defaultIfEmpty(VoltageRealTimeDO())
    }

    fun recordRealTimeVoltage(vehicleId: String, userId: String, voltage: Float) {
        // The start of the current minute is used, so every reading within one minute maps to the
        // same record.
        val curTimestamp = TimeUtils.get1MinuteStartTimestamp()
        queryVoltageRealTimeCache(vehicleId, userId, curTimestamp)
                .compose(RxFactory.async())
                .doOnNext { updateIfHigher(voltage, vehicleId, userId, it) }
                .subscribe(LogErrorObserver())
    }

    private fun queryVoltageRealTimeCache(vehicleId: String, userId: String, timestamp: Long): Observable<VoltageRealTimeCacheBO> {
        // The key is plain string concatenation. For example, "v1", "u1" and 60000 give
        // "v1u160000".
        val id = vehicleId + userId + timestamp
        return RealmFacade.query(VoltageRealTimeDO::class.java)
                .e(LOCAL_ID, id)
                .findFirst()
                .map { VoltageRealTimeCacheBO(it) }
                .defaultIfEmpty(VoltageRealTimeCacheBO.createEmpty())
                .toObservable()
    }

    // Saves the reading when this minute has no record yet or the stored voltage is above it.
    private fun updateIfHigher(voltage: Float, vehicleId: String, userId: String, cacheBO: VoltageRealTimeCacheBO) {
        if (!cacheBO.isEmpty) {
            // Example: stored 12.4 and new 12.1 means 12.1 is saved; new 12.6 leaves 12.4. Each
            // minute thus keeps its lowest reading.
            if (cacheBO.voltage > voltage) {
                saveVoltageRealTime(vehicleId, userId, voltage)
            }
        } else {
            saveVoltageRealTime(vehicleId, userId, voltage)
        }
    }

    private fun saveVoltageRealTime(vehicleId: String, userId: String, voltage: Float) {
        // The timestamp is taken again here, so it is the minute when the save runs. This can
        // differ from the minute queried in recordRealTimeVoltage.
        val curTimestamp = TimeUtils.get1MinuteStartTimestamp()

        // Both writes are subscribed together. Each maps its own failure to false, so one failing
        // write does not stop the other. The combined result is discarded.
        Observable.combineLatest(
                saveVoltageRealTimeDO(vehicleId, userId, voltage, curTimestamp),
                saveVoltageRealTimeCache(vehicleId, userId, voltage, curTimestamp),
                BiFunction<Boolean, Boolean, Boolean> { _, _ -> true }
        )
                .compose(RxFactory.async())
                .subscribe(LogErrorObserver())
    }

    private fun saveVoltageRealTimeDO(vehicleId: String, userId: String, voltage: Float, timestamp: Long): Observable<Boolean> {
        val voltageRealTimeDO = VoltageDOFactory.createVoltageRealTimeDO(vehicleId, userId, voltage, timestamp)
        return RealmFacade.instance
                .insertOrUpdate(voltageRealTimeDO)
                .map { it -> true }
                .onErrorReturnItem(false)
                .toObservable()
    }

    private fun saveVoltageRealTimeCache(vehicleId: String, userId: String, voltage: Float, timestamp: Long): Observable<Boolean> {
        val voltageRealTimeCacheDO = VoltageDOFactory.createVoltageRealTimeCacheDO(vehicleId, userId, voltage, timestamp)
        return RealmFacade.instance
                .insertOrUpdate(voltageRealTimeCacheDO)
                .map { it -> true }
                .onErrorReturnItem(false)
                .toObservable()
    }

    /**
     * Unlike the other writes, this one passes errors on to the subscriber.
     */
    fun recordMaxVoltage(voltageMaxDO: VoltageMaxDO): Single<Boolean> {
        return RealmFacade.instance.insertOrUpdate(voltageMaxDO)
                .map { it -> true }
    }

    fun getMaxVoltage(vehicleId: String): Maybe<VoltageMaxDO> {
        // The key is the vehicle id followed by the value from
        // DateUtils.getGregorianTimestampZero(). The Maybe completes empty when no record matches.
        val id = vehicleId + DateUtils.getGregorianTimestampZero()
        return RealmFacade.query(VoltageMaxDO::class.java)
                .e("local_id", id)
                .findFirst()
    }

    fun getPushRecordDate(vehicleId: String, userId: String, type: String): Observable<Long> {
        // Matches on vehicle, user and type. The result is 0 when no push has been recorded.
        return RealmFacade.query(VoltageWarningPushRecordDO::class.java).e(VEHICLE_ID, vehicleId)
                .e(USER_ID, userId)
                .e(TYPE, type)
                .findFirst()
                .map { it -> it.timestamp }
                .defaultIfEmpty(0L)
                .toObservable()
    }

    fun checkAndClearOldLocalData() {
        // Moves the table cleanup off the caller's thread. Errors are only logged.
        Observable.fromCallable { deleteExpiredData() }
                .compose(RxFactory.async())
                .subscribe(LogErrorObserver())
    }

    private fun deleteExpiredData(): Boolean {
        RealmCleaner.delete30DaysData(VoltageRealTimeDO::class.java)
        RealmCleaner.delete30DaysData(VoltageRealTimeCacheDO::class.java)
        RealmCleaner.delete30DaysData(VoltageRealTime30MinuteDO::class.java)
        RealmCleaner.delete30DaysData(VoltageRealTime5MinuteDO::class.java)
        // The returned true gives fromCallable a value to emit.
        return true
    }

    fun clearLocalData(vehicleId: String, userId: String): Completable {
        // Only the history, 5-minute and 30-minute tables are cleared here. The cache table is
        // left untouched. The merged deletions run together.
        return deleteByVehicleAndUser(VoltageRealTimeDO::class.java, vehicleId, userId)
                .mergeWith(deleteByVehicleAndUser(VoltageRealTime5MinuteDO::class.java, vehicleId, userId))
                .mergeWith(deleteByVehicleAndUser(VoltageRealTime30MinuteDO::class.java, vehicleId, userId))
    }

    private fun deleteByVehicleAndUser(clz: Class<out RealmModel>, vehicleId: String, userId: String): Completable {
        return RealmFacade.query(clz)
                .e(VEHICLE_ID, vehicleId)
                .e(USER_ID, userId)
                .deleteAll()
                .onErrorComplete()
    }

    fun clearAllLocalData() {
        // Clears all four tables for every vehicle and user. The outer onErrorComplete also covers
        // the 30-minute deletion, which has no handler of its own.
        RealmFacade
                .query(VoltageRealTimeDO::class.java)
                .deleteAll()
                .onErrorComplete()
                .mergeWith(RealmFacade.query(VoltageRealTimeCacheDO::class.java).deleteAll().onErrorComplete())
                .mergeWith(RealmFacade.query(VoltageRealTime5MinuteDO::class.java).deleteAll().onErrorComplete())
                .mergeWith(RealmFacade.query(VoltageRealTime30MinuteDO::class.java).deleteAll())
                .onErrorComplete()
                .subscribe(LogErrorObserver<Any>())
    }

    fun recordWarningPushDate(vehicleId: String, userId: String, type: String?, timestamp: Long): Single<Boolean> {
        // type may be null and is passed straight to the factory. A failed write emits false.
        val voltageWarningPushRecordDO = VoltageDOFactory.createVoltageWarningPushRecordDO(vehicleId, userId, type, timestamp)
        return RealmFacade.instance
                .insertOrUpdate(voltageWarningPushRecordDO)
                .map { it -> true }
                .onErrorReturnItem(false)
    }
}
