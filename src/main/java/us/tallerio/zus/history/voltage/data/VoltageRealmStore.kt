/*
 * Runs Realm queries and writes for a vehicle's voltage histories, record dates and last-update
 * times through RealmFacade, returning Rx Maybe, Single or Observable results. Each query filters
 * by the vehicle_id field, and history queries also match on year, month, day or status fields.
 * Single-row lookups done inside a Realm block hand back RealmFacade.copy of the found row rather
 * than the object read in that block.
 */
package us.tallerio.zus.history.voltage.data

import db.VoltageHistory as VoltageHistoryDO
import app.db.voltage.VoltageLastUpdateTime
import app.db.voltage.VoltageRecordDate
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import java.util.Calendar
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.zus.history.voltage.data.entity.VoltageHistory
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class VoltageRealmStore : DbKeyHelper() {

    /**
     * Matches both vehicle id and type and yields the first such record.
     */
    fun getRecordDate(vehicleId: String, type: String): Maybe<VoltageRecordDate> {
        return RealmFacade.query(VoltageRecordDate::class.java)
            .equalTo(KEY_VEHICLE_ID, vehicleId)
            .equalTo(KEY_TYPE, type)
            .findFirst()
    }

    /**
     * Each emitted history comes from findLatestHistory, which falls back to a newly created
     * history, so a vehicle with no rows still gets an item.
     */
    fun lastHistory(vehicleId: String): Observable<VoltageHistoryDO> {
        return RealmFacade.observable { realm: Realm -> findLatestHistory(vehicleId, realm) }
    }

    fun lastVoltageUpdate(vehicleId: String): Maybe<VoltageLastUpdateTime> {
        return RealmFacade.query(VoltageLastUpdateTime::class.java)
            .equalTo(KEY_VEHICLE_ID, vehicleId)
            .findFirst()
    }

    fun listAllHistory(vehicleId: String): Single<List<VoltageHistoryDO>> {
        return RealmFacade.query(VoltageHistoryDO::class.java)
            .equalTo(KEY_VEHICLE_ID, vehicleId)
            .findAll()
    }

    /**
     * Selects the rows whose status is 0; a failed query emits an empty mutable list instead of an
     * error.
     */
    fun listHistoryNeedUpload(vehicleId: String): Observable<List<VoltageHistoryDO>> {
        return RealmFacade.query(VoltageHistoryDO::class.java)
            .equalTo(KEY_VEHICLE_ID, vehicleId)
            .equalTo(KEY_STATUS, 0)
            .findAll()
            .onErrorReturnItem(mutableListOf())
            .toObservable()
    }

    fun setRecordDate(voltageRecordDateDO: VoltageRecordDate): Observable<VoltageRecordDate> {
        return RealmFacade.insertOrUpdate(voltageRecordDateDO)
            .toObservable()
    }

    /**
     * Returns nothing: the write is subscribed here with a LogErrorObserver, so callers cannot
     * wait on it or see its result.
     */
    fun storeOrUpdateAll(voltageHistories: List<VoltageHistoryDO>) {
        RealmFacade.insertOrUpdate(voltageHistories)
            .subscribe(LogErrorObserver())
    }

    /**
     * Calendar.MONTH counts from 0 while stored months count from 1, so a calendar in the third
     * month has index 2 and queries month 3.
     */
    fun todayHistorySync(vehicleId: String, calendar: Calendar): Single<Unit> {
        return RealmFacade.single { realm: Realm ->
            val result = realm
                .where(VoltageHistoryDO::class.java)
                .equalTo(KEY_VEHICLE_ID, vehicleId)
                .equalTo(KEY_YEAR, calendar[Calendar.YEAR])
                .equalTo(KEY_MONTH, calendar[Calendar.MONTH] + 1)
                .equalTo(KEY_DAY, calendar[Calendar.DATE])
                .findFirst()

            if (result != null) {
                RealmFacade.copy(realm, result)
            }
        }
    }

    fun updateLastVoltage(voltageLastUpdateDO: VoltageLastUpdateTime): Observable<VoltageLastUpdateTime> {
        return RealmFacade.insertOrUpdate(voltageLastUpdateDO)
            .toObservable()
    }

    companion object {
        /**
         * These strings must match the field names of the Realm models they filter.
         */
        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month"
        private const val KEY_DAY = "day"
        private const val KEY_STATUS = "status"
        private const val KEY_TYPE = "type"
        private const val KEY_VEHICLE_ID = "vehicle_id"

        // Newest stored history of the vehicle, or a fresh one when none is stored.
        private fun findLatestHistory(vehicleId: String, realm: Realm): VoltageHistoryDO {
            // Sorting year, month and day all descending makes the first match the latest date, so
            // year 2024 month 1 comes before year 2023 month 12, the same order
            // HistoryDateComparator gives.
            val result = realm.where(VoltageHistoryDO::class.java)
                .equalTo(VoltageRealmStore.KEY_VEHICLE_ID, vehicleId)
                .sort(arrayOf(VoltageRealmStore.KEY_YEAR, VoltageRealmStore.KEY_MONTH, VoltageRealmStore.KEY_DAY),
                    arrayOf<Sort>(Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING))
                .findFirst()
            // When nothing is stored, the caller gets the store object of a history created for
            // this vehicle id.
            return if (result == null) {
                VoltageHistory.create(vehicleId)
                    .voltageHistoryDO
            } else {
                RealmFacade.copy(realm, result)
            }
        }
    }
}
