/*
 * Reads and writes per-vehicle last-update records through RealmFacade and returns them as RxJava
 * streams.
 */
package app.vehicle.cache

import app.db.vehicle.VehicleLastUpdateTime
import io.reactivex.Maybe
import io.reactivex.Observable
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade

class VehicleLastUpdateTimeDao: DbKeyHelper() {
    /**
     * Matches on the vehicle_id field and keeps only the first hit.
     */
    fun lastVehicleUpdateTime(vehicleId: String): Maybe<VehicleLastUpdateTime> =
            RealmFacade.query(VehicleLastUpdateTime::class.java).equalTo("vehicle_id", vehicleId).findFirst()

    /**
     * Inserts or replaces the wrapped vehicleLastUpdateTimeDO and converts the result to an
     * Observable.
     */
    fun updateLastUpdateTime(vehicleLastUpdateTimeBO: VehicleLastUpdate): Observable<VehicleLastUpdateTime> =
            RealmFacade.insertOrUpdate(vehicleLastUpdateTimeBO.vehicleLastUpdateTimeDO).toObservable()
}
