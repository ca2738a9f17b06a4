/*
 * Realm persistence for GeofenceDO rows, used by GeofenceManager. Each public method runs a
 * private Realm extension inside RealmFacade.single. Read methods return the resulting Single, and
 * their lists are unmanaged copies detached from Realm. Write methods subscribe at once with a
 * LogErrorObserver and return nothing to the caller. updateGeofence is the bounded insert: it
 * keeps the row count near GeofenceManager.MAX_GEOFENCES by evicting the row with the oldest
 * createTime.
 */
package us.tallerio.zus.recognition.geofence

import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

import us.tallerio.db.RealmFacade
import us.tallerio.zus.rxjava.observer.LogErrorObserver

import base.BaseRepository

class GeofenceStore : BaseRepository(), GeofenceStore2 {

    override fun cleanAllGeofence() {
        RealmFacade.single { realm -> realm.deleteAllGeofences() }.subscribe(LogErrorObserver())
    }

    /**
     * Any query error becomes an empty list, so callers cannot tell a failure from an empty table.
     */
    override fun queryGeofence(): Single<List<GeofenceDO>> {
        return RealmFacade.query(GeofenceDO::class.java)
            .findAll()
            .onErrorReturnItem(ArrayList())
    }

    override fun queryGeofenceForCreateType(vehicleId: String, createType: Int): Single<List<GeofenceDO>> {
        return RealmFacade.single { realm -> realm.queryByCreateTypeAndVehicle(createType, vehicleId) }
    }

    override fun queryGeofenceForVehicleId(vehicleId: String): Single<List<GeofenceDO>> {
        return RealmFacade.single { realm -> realm.queryByVehicleId(vehicleId) }
    }

    override fun removeGeofenceStore(geofence: GeofenceDO) {
        RealmFacade.single { realm -> realm.deleteByGeofenceId(geofence) }.subscribe(LogErrorObserver())
    }

    /**
     * insertOrUpdate replaces any row with the same geofenceId and applies no size limit.
     */
    override fun saveGeofenceStore(geofence: GeofenceDO) {
        RealmFacade.single { realm -> realm.insertGeofence(geofence) }.subscribe(LogErrorObserver())
    }

    /**
     * The trimming insert that GeofenceManager uses for every save.
     */
    override fun updateGeofence(geofence: GeofenceDO) {
        RealmFacade.single { realm -> realm.trimAndInsertGeofence(geofence) }.subscribe(LogErrorObserver())
    }

    private fun Realm.deleteAllGeofences(): Boolean? {
        return where(GeofenceDO::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * copyFromRealm returns unmanaged objects, so the list stays usable after the Realm instance
     * is closed and on other threads.
     */
    private fun Realm.queryByCreateTypeAndVehicle(createType: Int, vehicleId: String): List<GeofenceDO> {
        return where(GeofenceDO::class.java)
            .equalTo("createType", createType)
            .equalTo("vehicleId", vehicleId)
            .findAll()
            .run { copyFromRealm(this) }
    }

    private fun Realm.queryByVehicleId(vehicleId: String): List<GeofenceDO> {
        return where(GeofenceDO::class.java)
            .equalTo("vehicleId", vehicleId)
            .findAll()
            .run { copyFromRealm(this) }
    }

    /**
     * Because geofenceId is the primary key, this deletes at most one row.
     */
    private fun Realm.deleteByGeofenceId(geofence: GeofenceDO): Boolean? {
        return where(GeofenceDO::class.java)
            .equalTo("geofenceId", geofence.geofenceId)
            .findAll()
            .deleteAllFromRealm()
    }

    private fun Realm.insertGeofence(geofence: GeofenceDO) = insertOrUpdate(geofence)

    private fun Realm.trimAndInsertGeofence(geofence: GeofenceDO): Long {
        val query = where(GeofenceDO::class.java)
        // The count is taken before the insert and is also the return value.
        val size = query.count()
        // Each call evicts only one row. With 10 stored rows, the oldest by createTime is deleted
        // and the new one inserted, leaving 10.
        if (size >= GeofenceManager.MAX_GEOFENCES) {
            // Drop the oldest geofence once the limit is reached.
            query.sort("createTime", Sort.ASCENDING).findFirst()?.deleteFromRealm()
        }
        insertOrUpdate(geofence)
        return size
    }
}
