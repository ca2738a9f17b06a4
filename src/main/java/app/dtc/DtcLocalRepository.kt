/*
 * Reads and writes stored DTCDO records in Realm, wrapping each read in RealmFacade.single so
 * callers get an Rx Single. The private helpers run against the Realm that RealmFacade.single
 * hands them. The list queries return copyFromRealm copies sorted newest first by occurredAt, so
 * results are detached from that Realm instance. Time ranges include from and exclude to.
 */
package app.dtc

import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import java.util.concurrent.TimeUnit

class DtcLocalRepository : DbKeyHelper() {

    companion object {
        private fun queryScanResults(vehicleId: String, deviceId: String, realm: Realm): List<DTCDO> {
            return realm.copyFromRealm(realm.where(DTCDO::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .equalTo("deviceId", deviceId)
                    .sort("occurredAt", Sort.DESCENDING)
                    .findAll())
        }

        /**
         * Takes (toTime, fromTime), the reverse of loadDTCCode's (from, to). For example,
         * from=1000 and to=2000 keeps occurredAt values 1000 through 1999.
         */
        private fun queryDtcInRange(vehicleId: String?, toTime: Long, fromTime: Long, realm: Realm): List<DTCDO> {
            return realm.copyFromRealm(realm.where(DTCDO::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .lessThan("occurredAt", toTime)
                    .greaterThanOrEqualTo("occurredAt", fromTime)
                    .sort("occurredAt", Sort.DESCENDING)
                    .findAll())
        }

        /**
         * The cutoff is computed when the query runs, and greaterThan is strict, so a record
         * exactly 24 hours old is left out.
         */
        private fun queryDtcLast24Hours(vehicleId: String?, realm: Realm): List<DTCDO> {
            return realm.copyFromRealm(realm.where(DTCDO::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .greaterThan("occurredAt", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
                    .sort("occurredAt", Sort.DESCENDING)
                    .findAll())
        }

        /**
         * Counts matches instead of copying them, since only existence matters; it uses the same
         * half-open range as queryDtcInRange.
         */
        private fun hasDtcCodeInRange(vehicleId: String, code: String, toTime: Long, fromTime: Long, realm: Realm): Boolean {
            return realm.where(DTCDO::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .equalTo("code", code)
                    .lessThan("occurredAt", toTime)
                    .greaterThanOrEqualTo("occurredAt", fromTime)
                    .count() > 0
        }
    }

    fun getLastScanObdResult(vehicleId: String, deviceId: String): Single<List<DTCDO>> {
        return RealmFacade.single { queryScanResults(vehicleId, deviceId, it) }
    }

    fun loadDTCCode(vehicleId: String?, from: Long, to: Long): Single<List<DTCDO>> {
        return RealmFacade.single { queryDtcInRange(vehicleId, to, from, it) }
    }

    fun queryAllDTCLast24Hour(vehicleId: String?): Single<List<DTCDO>> {
        return RealmFacade.single { queryDtcLast24Hours(vehicleId, it) }
    }

    /**
     * Stamps every item with vehicleId so the vehicleId queries above find them, which changes the
     * caller's objects. The write is subscribed here and not returned, so callers cannot wait for
     * it, and errors reach only LogErrorObserver.
     */
    fun saveDTCCodeList(list: List<DTCDO>, vehicleId: String) {
        list.forEach { it.vehicleId = vehicleId }
        RealmFacade.insertOrUpdate(list).subscribe(LogErrorObserver())
    }

    /**
     * A null vehicleId or code yields Single.never(), which emits neither a value nor an error, so
     * a subscriber keeps waiting instead of receiving false.
     */
    fun isDtcCodeExists(vehicleId: String?, code: String?, from: Long, to: Long): Single<Boolean> {
        return when {
            vehicleId == null -> Single.never()
            code == null -> Single.never()
            else -> RealmFacade.single {
                hasDtcCodeInRange(vehicleId, code, to, from, it)
            }
        }
    }
}
