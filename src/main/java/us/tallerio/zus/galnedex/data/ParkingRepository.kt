/*
 * Stores the last parking record and the parking alarm per vehicle in Realm, keyed by the
 * vehicleId field, through RealmFacade queries and transactions. Each vehicle keeps one last
 * parking row. Saving deletes the old row first. Merging a server record keeps whichever of the
 * local and remote records has the later parkingAt. Reads return Maybe. Writes return Single or
 * Completable, except clear, which starts its deletes itself and logs their errors.
 */
package us.tallerio.zus.galnedex.data

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.realm.Sort
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.galnedex.LastParkingDO
import us.tallerio.db.model.galnedex.ParkingAlarmDO
import us.tallerio.zus.rxjava.observer.LogErrorObserver

/**
 * The private constructor plus the companion instance make get() the only way to obtain the
 * repository, so every caller shares one object.
 */
class ParkingRepository private constructor() {

    fun getLastParking(vehicleId: String): Maybe<LastParkingDO> = RealmFacade.query(LastParkingDO::class.java)
            .equalTo("vehicleId", vehicleId)
            .findFirst()

    fun clear(vehicleId: String?) {
        // A null vehicleId makes this a no-op, so nothing is deleted for every vehicle.
        vehicleId ?: return

        // Each delete gets its own subscription, and errors only reach LogErrorObserver, so a
        // failure is never passed back to the caller.
        RealmFacade.query(LastParkingDO::class.java).equalTo("vehicleId", vehicleId).deleteAll()
                .subscribe(LogErrorObserver<Any>())
        RealmFacade.query(ParkingAlarmDO::class.java).equalTo("vehicleId", vehicleId).deleteAll()
                .subscribe(LogErrorObserver<Any>())
    }

    fun saveLastParking(parkingDO: LastParkingDO): Single<LastParkingDO> {
        // A non-empty id on the nested device wins. A null or empty one keeps the existing
        // deviceId, so a device id of "" leaves deviceId as it was.
        parkingDO.deviceId = parkingDO.device?.id?.takeIf { it.isNotEmpty() } ?: parkingDO.deviceId

        // Deleting first and chaining the insert with andThen keeps one row per vehicle; the
        // insert runs only after the delete completes.
        return RealmFacade
                .query(LastParkingDO::class.java)
                .equalTo("vehicleId", parkingDO.vehicleId)
                .deleteAll()
                .andThen(RealmFacade.insertOrUpdate(parkingDO))
    }

    fun amendLastParking(vehicleId: String, location: Location): Single<LastParkingDO> = RealmFacade.single { realm ->
        realm.where(LastParkingDO::class.java)
                .equalTo("vehicleId", vehicleId)
                .findFirst()
                ?.run {
                    // Clearing isSynced flags the edited coordinates as not yet sent to the
                    // server.
                    isSynced = false
                    lat = location.latitude
                    lng = location.longitude
                    accuracy = location.accuracy
                    return@single RealmFacade.copy(realm, this)
                }

        throw IllegalStateException("Last parking not found!")
    }

    fun mergeLastParking(remote: LastParkingDO): Single<LastParkingDO> {
        // The remote deviceId is always replaced by the nested device id, which becomes null when
        // device is null.
        remote.deviceId = remote.device?.id
        return RealmFacade.single { realm ->
            val lpdo = realm.where(LastParkingDO::class.java)
                    .equalTo("vehicleId", remote.vehicleId)
                    .sort("parkingAt", Sort.DESCENDING)
                    .findFirst()

            // These are set before the comparison, so a remote record that gets stored is already
            // marked synced, with localId equal to its server id.
            remote.isSynced = true
            remote.localId = remote.id

            // Keep the local record when it is not older than the remote one.
            var result = remote
            // A tie keeps the local copy. With local parkingAt 1000 and remote 1000 or 900, local
            // is returned; with remote 1100, the local row is deleted and the remote one inserted.
            if (lpdo != null && lpdo.parkingAt >= remote.parkingAt) {
                result = RealmFacade.copy(realm, lpdo)
            } else {
                lpdo?.deleteFromRealm()
                realm.insertOrUpdate(remote)
            }

            return@single result
        }
    }

    fun getParkingAlarm(vehicleId: String): Maybe<ParkingAlarmDO> = RealmFacade
            .query(ParkingAlarmDO::class.java)
            .equalTo("vehicleId", vehicleId)
            .findFirst()

    fun saveParkingAlarm(alarm: ParkingAlarmDO): Single<ParkingAlarmDO> = RealmFacade.insertOrUpdate(alarm)

    /**
     * The alarm row is kept and only triggerTime is zeroed. If no alarm exists for the vehicle,
     * nothing changes.
     */
    fun resetAlarm(vehicleId: String?): Completable = RealmFacade.completable { realm ->
        realm.where(ParkingAlarmDO::class.java).equalTo("vehicleId", vehicleId).findFirst()?.triggerTime = 0L
        RxVoid
    }

    companion object {
        fun get() = instance

        private val instance = ParkingRepository()
    }
}
