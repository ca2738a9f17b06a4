/*
 * Declares persistence for geofence records: save, update, remove one or clear all, plus
 * Single-returning queries over every record, by vehicle id, or by vehicle id and create type.
 */
package us.tallerio.zus.recognition.geofence

import io.reactivex.Single

interface GeofenceStore2 {
    fun removeGeofenceStore(geofence: GeofenceDO)
    fun saveGeofenceStore(geofence: GeofenceDO)
    fun queryGeofence(): Single<List<GeofenceDO>>
    fun queryGeofenceForVehicleId(vehicleId: String): Single<List<GeofenceDO>>
    fun queryGeofenceForCreateType(vehicleId: String, createType: Int): Single<List<GeofenceDO>>
    fun updateGeofence(geofence: GeofenceDO)
    fun cleanAllGeofence()
}
