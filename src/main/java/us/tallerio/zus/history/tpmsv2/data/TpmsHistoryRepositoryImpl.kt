/*
 * Serves TPMS tire history for a vehicle and user by forwarding most reads to a
 * TpmsHistoryRepository2 instance and by calling the server through TpmsRealTimeService.
 * Downloading runs from the server summary to storeTireSummary and then to two local sync calls,
 * and the outcome is recorded in SyncHistoryPrefs. Uploading runs from the local cache list to
 * uploadTires and then to the server, and on success the last uploaded timestamp is saved back
 * into the data source. Combined reads pair the latest tire readings with temperature extremes,
 * either as a live stream or as a single result for one tire. Background writes are subscribed
 * here and not returned, so callers cannot observe when they finish.
 */
package us.tallerio.zus.history.tpmsv2.data

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.CollectionUtils
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TpmsHistorySnapshot
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import app.tpms3.TireTpmsSummary
import app.tpms3.TpmsExtremes
import app.tpms4.TireData
import app.tpms4.TpmsPayload
import tpms.model.TpmsRTDO

class TpmsHistoryRepositoryImpl @Inject constructor() : TpmsHistoryRepository {
    /**
     * Created directly rather than injected, so each repository instance holds its own data
     * source.
     */
    private val dataSource: TpmsHistoryRepository2 = TpmsHistoryRepository2()
    override fun record(singleTireDO: SingleTireDO, vehicleId: String, userId: String) {
        dataSource.recordRealTime(singleTireDO, vehicleId, userId)
    }

    override fun getTpmsOriginalHistory(vehicleId: String, userId: String,
                                        tireIndex: Int, from: Long, to: Long): Observable<TireTpmsSummary> {
        return dataSource.listTpmsOriginalInfo(vehicleId, userId, tireIndex, from, to)
    }

    override fun getAccurateTempHistory(vehicleId: String, userId: String,
                                        tireIndx: Int, from: Long, to: Long): Observable<TpmsExtremes> {
        return dataSource.listTpmsAccurateInfo(vehicleId, userId, tireIndx, from, to)
    }

    override fun storeTireSummary(tireSummaryBO: TpmsPayload, vehicleId: String, userId: String) {
        // The caller must make sure original is non-null, as syncTireSummary does. Both syncs read
        // the same list and are subscribed on the io scheduler independently of each other. Their
        // errors go to a LogErrorObserver instead of the caller.
        dataSource.syncTireRT1Min(vehicleId, userId, tireSummaryBO.original.list)
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
        dataSource.syncTireTrend1Min(vehicleId, userId, tireSummaryBO.original.list)
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }


    override fun syncTireSummary(vehicleId: String, userId: String): Single<Boolean> {
        return TpmsRealTimeService.getTireSummary(vehicleId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // A summary without original data skips storage but still counts as a
                    // successful sync in the map step below.
                    if (it.original != null) {
                        storeTireSummary(it, vehicleId, userId)
                    }
                }
                .map {
                    SyncHistoryPrefs.getInstance().setHasSyncedTpms(vehicleId, true)
                    return@map true
                }
                .doOnError { SyncHistoryPrefs.getInstance().setHasSyncedTpms(vehicleId, false) }
                .onErrorReturnItem(false)
    }

    override fun checkHistory(vehicleId: String, userId: String): Observable<TpmsHistorySnapshot> {
        // combineLatest emits nothing until both sources have emitted once. After that, each new
        // emission from either side is paired with the latest value of the other, so a second list
        // of last readings reuses the earlier extremes list.
        return Observable.combineLatest(dataSource.checkHistoryLast(vehicleId, userId),
                dataSource.checkHistoryTrend(vehicleId, userId),
                BiFunction { latestTireDOs: List<SingleTireDO>, tpmsAccurateInfoList: List<TpmsExtremes> ->
                    return@BiFunction toHistoryBean(latestTireDOs, tpmsAccurateInfoList)
                })
    }

    override fun checkHistoryForOneTire(vehicleId: String, userId: String, tireIndex: Int): Single<Pair<SingleTireDO, TpmsExtremes>> {
        // zip needs both Singles to succeed. If either one fails, the result fails with that error
        // and no pair is emitted.
        return Single.zip(dataSource.checkHistoryLastForOneTire(vehicleId, userId, tireIndex),
                dataSource.checkHistoryTrendForOneTire(vehicleId, userId, tireIndex),
                BiFunction { latestTireDO: SingleTireDO, tpmsAccurateInfo: TpmsExtremes ->
                    return@BiFunction zipTireWithAccurateInfo(latestTireDO, tpmsAccurateInfo)
                })
    }

    override fun getMinuteTpmsRTDO(vehicleId: String, userId: String,
                                   from: Long, to: Long): Observable<List<TpmsRTDO>> {
        return dataSource.getMinuteTpmsRTDO(vehicleId, userId, from, to)
    }

    override fun getLastHistory(vehicleId: String, userId: String): Observable<List<SingleTireDO>> {
        return dataSource.checkHistoryLast(vehicleId, userId)
    }

    override fun uploadRealTimeCache(vehicleId: String?, userId: String) {
        // A null vehicle id skips the upload silently.
        if (vehicleId == null) {
            return
        }
        dataSource.listTpmsTRCacheDO(vehicleId, userId)
                .compose(RxFactory.async())
                .doOnNext { uploadTireList(vehicleId, it) }
                .subscribe(LogErrorObserver())
    }

    private fun uploadTireList(vehicleId: String, tireBOList: List<TireData>) {
        uploadTires(tireBOList, vehicleId)
    }

    private fun uploadTires(tireBOList: List<TireData>, vehicleId: String) {
        // An empty list is neither logged nor sent.
        if (CollectionUtils.isEmpty(tireBOList)) {
            return
        }
        ModuleEvent("data_upload").log()
        // The last element's timestamp becomes the saved upload time. For example, readings at
        // 100, 160 and 220 save 220 when the server answers true, while an answer of false writes
        // nothing.
        val timestamp = tireBOList[tireBOList.size - 1].timestamp
        TpmsRealTimeService.uploadTire(vehicleId, tireBOList).compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (result) {
                            dataSource.saveLatestUploadTireTime(timestamp, vehicleId)
                        }
                    }
                })
    }

    override fun getTimeline(vehicleId: String, userId: String, tireIndex: Int,
                             from: Long, to: Long): Observable<TireTpmsSummary> {
        // This makes the same data source call as getTpmsOriginalHistory.
        return dataSource.listTpmsOriginalInfo(vehicleId, userId, tireIndex, from, to)
    }

    companion object {
        private fun toHistoryBean(latestTireDOs: List<SingleTireDO>, tpmsAccurateInfoList: List<TpmsExtremes>): TpmsHistorySnapshot {
            return TpmsHistorySnapshot(latestTireDOs, tpmsAccurateInfoList)
        }

        private fun zipTireWithAccurateInfo(latestTireDO: SingleTireDO, tpmsAccurateInfo: TpmsExtremes): Pair<SingleTireDO, TpmsExtremes> {
            return Pair(latestTireDO, tpmsAccurateInfo)
        }

    }
}
