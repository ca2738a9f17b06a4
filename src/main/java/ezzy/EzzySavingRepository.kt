/*
 * Reads and writes DrivingScoreRecord rows in Realm and exposes the results as RxJava Singles. The
 * latest record for a vehicle is found by its endTime.
 */
package ezzy

import app.obd.model.DrivingScoreRecord
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade

class EzzySavingRepository : DbKeyHelper() {

    private fun queryLatest(vehicleId: String?, realm: Realm): DrivingScoreRecord {
        val entity = realm.where(DrivingScoreRecord::class.java)
            .equalTo("vehicleId", vehicleId)
            .sort("endTime", Sort.DESCENDING)
            .findAll()
        // Every match is copied out of Realm and the first one is kept, which is the newest. With
        // no match, the sentinel DrivingScoreRecord.NULL is returned.
        return if (entity.size > 0) {
            realm.copyFromRealm(entity)[0]
        } else {
            DrivingScoreRecord.NULL
        }
    }

    fun getLatestEzzySaving(vehicleId: String?): Single<DrivingScoreRecord> {
        return RealmFacade.single {
            queryLatest(vehicleId, it)
        }
    }

    fun insertOrUpdate(mEzzySavingDO: DrivingScoreRecord): Single<DrivingScoreRecord> {
        return RealmFacade.instance.insertOrUpdate(mEzzySavingDO)
    }

}
