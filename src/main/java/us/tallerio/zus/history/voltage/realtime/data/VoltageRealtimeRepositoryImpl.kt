/*
 * Implements the repository on top of a local VoltageRealTimeDataSource and the remote
 * VoltageRealtimeService. Each public method checks vehicleId first. A null gives an empty,
 * default, never-signalling or false result, or does nothing, so the store and the server only see
 * real vehicles. syncVoltageSummary pulls the server summary, replaces the local minute data and
 * records the outcome in SyncHistoryPrefs. uploadRealTimeCache sends the cached readings and
 * removes them from the cache once the server returns true.
 */
package us.tallerio.zus.history.voltage.realtime.data

import voltage.VoltageMaxBO
import voltage.VoltageRealTimeInfo
import voltage.VoltageBO
import voltage.VoltageSummaryBO
import app.db.factory.TimeUtils
import app.db.factory.VoltageDOFactory
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import us.tallerio.base.rx.RxVoid
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.CollectionUtils
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.rx.RetryWithDelay
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import voltage.VoltageRealTimeDO
import javax.inject.Inject

class VoltageRealtimeRepositoryImpl @Inject
constructor() : VoltageRealtimeRepository {

    // This is built here rather than injected, so each repository instance holds its own data
    // source object.
    private val store: VoltageRealTimeDataSource = VoltageRealTimeDataSource()

    override fun getLast24HoursVoltage(vehicleId: String?, userId: String): Observable<VoltageRealTimeInfo> {
        // The pair's first value is passed as from and its second as to; the 30-day variant below
        // does the same.
        val pair = TimeUtils.getLast24HoursTimestamp()
        return getVoltageRealtime(vehicleId, userId, pair.first, pair.second)
    }

    override fun getLast30DaysVoltage(vehicleId: String?, userId: String): Observable<VoltageRealTimeInfo> {
        val pair = TimeUtils.getLast30DaysTimestamp()
        return getVoltageRealtime(vehicleId, userId, pair.first, pair.second)
    }

    override fun getLastVoltageHistory(
        vehicleId: String?,
        userId: String,
        from: Long,
        to: Long
    ): Observable<VoltageRealTimeDO> {
        return if (vehicleId == null) {
            Observable.just(VoltageRealTimeDO())
        } else {
            store.getLastVoltageHistory(vehicleId, userId, from, to)
        }
    }

    // With a null vehicle the Observable completes with no items. Otherwise each list the store
    // emits becomes one VoltageRealTimeInfo.
    private fun getVoltageRealtime(vehicleId: String?, userId: String, from: Long, to: Long): Observable<VoltageRealTimeInfo> {
        return if (vehicleId == null) {
            Observable.empty()
        } else {
            store.listVoltageRealtimeDO(vehicleId, userId, from, to)
                    .map { voltageRealTimeDOS -> createVoltageRealtime(voltageRealTimeDOS) }
        }
    }

    private fun createVoltageRealtime(list: List<VoltageRealTimeDO>): VoltageRealTimeInfo {
        return VoltageRealTimeInfo.createVoltageRealTimeDO(list)
    }

    // For a known vehicle, an empty store result still yields one item, a new VoltageMaxBO made by
    // defaultIfEmpty. A null vehicle gives a Maybe that never signals.
    override fun getMaxVoltage(vehicleId: String?): Maybe<VoltageMaxBO> {
        return if (vehicleId == null) {
            Maybe.never()
        } else store.getMaxVoltage(vehicleId)
                .map { voltageMaxDO -> VoltageMaxBO(voltageMaxDO) }
                .defaultIfEmpty(VoltageMaxBO.create(vehicleId))
    }

    override fun getMinuteVoltageDO(
        vehicleId: String?,
        userId: String,
        from: Long,
        to: Long
    ): Observable<List<VoltageRealTimeDO>> {
        // A null vehicle emits one empty list instead of completing empty, unlike
        // getVoltageRealtime.
        return if (vehicleId == null) {
            Observable.just(emptyList<VoltageRealTimeDO>())
        } else store.listVoltageRealtimeDO(vehicleId, userId, from, to)
    }

    override fun getPushRecordDate(vehicleId: String?, userId: String, type: String): Observable<Long> {
        return if (vehicleId == null) {
            Observable.empty()
        } else store.getPushRecordDate(vehicleId, userId, type)
    }

    // The date stored for this type is whatever TimeUtils.getZeroTimestamp() returns at call time.
    override fun recordWarningPushDate(vehicleId: String?, userId: String, type: String?): Single<Boolean> {
        return if (vehicleId == null) {
            Single.never()
        } else store.recordWarningPushDate(vehicleId, userId, type, TimeUtils.getZeroTimestamp())
    }

    override fun recordMaxVoltage(vehicleId: String?, voltage: Float): Single<Boolean> {
        return if (vehicleId == null) {
            Single.never()
        } else store.recordMaxVoltage(VoltageDOFactory.createVoltageMaxDO(vehicleId, voltage))
                .compose<Boolean>(RxFactory.async())
    }

    override fun recordRealtimeVoltage(vehicleId: String?, userId: String, voltage: Float) {
        if (vehicleId == null) return
        store.recordRealTimeVoltage(vehicleId, userId, voltage)
    }

    // If the summary's lastRecord is null, this emits false and leaves the prefs flag unchanged. A
    // successful sync emits true and sets the flag. Any error, whether from the request or from
    // the local writes, clears the flag and becomes false, so subscribers never receive an error.
    override fun syncVoltageSummary(vehicleId: String?, userId: String): Single<Boolean> {
        return if (vehicleId == null) {
            Single.just(false)
        } else VoltageRealtimeService.getVoltageSummary(vehicleId)
                .subscribeOn(Schedulers.io())
                .flatMap({ voltageSummaryBO -> syncIfSummaryPresent(voltageSummaryBO) })
                .doOnSuccess { result -> markVoltageSynced(vehicleId, result) }
                .doOnError { throwable -> markVoltageSyncFailed(vehicleId, throwable) }
                .onErrorReturnItem(false)
    }

    private fun syncIfSummaryPresent(voltageSummaryBO: VoltageSummaryBO): Single<Boolean> {
        return if (voltageSummaryBO.lastRecord != null) {
            syncRealtimeMinuteVoltage(voltageSummaryBO)
        } else {
            Single.just(false)
        }
    }

    // Local data is cleared first, then the summary's readings are stored as the per-minute history
    private fun syncRealtimeMinuteVoltage(voltageSummaryBO: VoltageSummaryBO): Single<Boolean> {
        // The history Single is built here, but andThen subscribes to it only after clearLocalData
        // completes.
        val syncHistory = store.syncVoltageRT1Min(voltageSummaryBO.vehicleId, voltageSummaryBO.userId, voltageSummaryBO.records)
        return store.clearLocalData(voltageSummaryBO.vehicleId, voltageSummaryBO.userId).andThen(syncHistory)
    }

    private fun markVoltageSyncFailed(vehicleId: String, e: Throwable) {
        SyncHistoryPrefs.getInstance().setHasSyncedVoltage(vehicleId, false)
    }

    private fun markVoltageSynced(vehicleId: String, result: Boolean) {
        if (result) {
            SyncHistoryPrefs.getInstance().setHasSyncedVoltage(vehicleId, true)
        }
    }

    // The method subscribes by itself and returns nothing. Errors that remain after RetryWithDelay
    // end in LogErrorObserver.
    override fun uploadRealTimeCache(vehicleId: String?, userId: String, deviceId: String) {
        if (vehicleId == null) return

        store.listVoltageRealTimeCache(vehicleId, userId).compose<List<VoltageBO>>(RxFactory.async())
                .map<RxVoid> { voltageBOList -> uploadVoltageList(vehicleId, deviceId, voltageBOList) }
                .retryWhen(RetryWithDelay(1, 1000))
                .subscribe(LogErrorObserver())
    }

    // The upload started here has its own subscription, so its failures never reach the outer
    // retryWhen. Only reading the cache and starting the batch are retried.
    private fun uploadVoltageList(vehicleId: String, deviceId: String, voltageBOList: List<VoltageBO>): RxVoid {
        uploadVoltageBatch(voltageBOList, vehicleId, deviceId)
        return RxVoid.INSTANCE
    }

    private fun uploadVoltageBatch(voltageBOList: List<VoltageBO?>, vehicleId: String, deviceId: String) {
        // An empty list returns before the data_upload event is logged or any request is made.
        if (CollectionUtils.isEmpty(voltageBOList)) return
        ModuleEvent("data_upload").log()
        // The newest cached record's timestamp marks what has been uploaded
        val timestamp = voltageBOList[voltageBOList.size - 1]?.timestamp ?: return

        // The whole list goes in one request.
        VoltageRealtimeService.uploadVoltage(vehicleId, voltageBOList, deviceId)
                .subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        // On a false result or a failed request, the cache and the saved upload
                        // time stay unchanged.
                        if (result) {
                            // The upload time is saved before the cache rows are deleted, and both
                            // use the newest record's timestamp.
                            store.saveLatestUploadVoltageTime(timestamp, vehicleId)
                            store.deleteVoltageCache(timestamp, vehicleId)
                        }
                    }
                })
    }

    companion object {
        private const val DEFAULT_SIZE = 100
        private const val MAX_SIZE = 500
    }
}
