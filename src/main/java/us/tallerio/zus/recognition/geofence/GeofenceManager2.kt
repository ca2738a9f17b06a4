/*
 * Declares the contract for creating, adding, querying, saving and removing geofences keyed by
 * vehicle id and an integer create type, and for clearing geofences registered under a
 * PendingIntent; queries return an RxJava Single.
 */
package us.tallerio.zus.recognition.geofence

import android.app.PendingIntent

import io.reactivex.Single

import us.tallerio.sdk.map.core.model.LatLng

interface GeofenceManager2 {
    fun createNewGeofence(vehicleId: String, createType: Int, latLng: LatLng? = null)
    fun removeGeofence(vararg geofence: GeofenceDO)
    fun queryGeofence(): Single<List<GeofenceDO>>
    fun removeGeofence(vehicleId: String)
    fun removeGeofence(vehicleId: String, createType: Int)
    fun saveGeofenceStore(geofence: GeofenceDO)
    fun addGeofence(geofence: GeofenceDO)
    fun clearGeofence(intent: PendingIntent)
}
