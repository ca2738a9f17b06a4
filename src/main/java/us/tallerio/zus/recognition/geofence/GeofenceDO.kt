/*
 * A Realm-stored, Gson-serializable record of one circular geofence. It holds the center, the
 * radius, the transition type, the expiration, the creation time and type, and the owning vehicle.
 * geofenceId is the primary key, so an insertOrUpdate with an existing id replaces that row.
 * GeofenceManager builds these records, turns them into Play services Geofence objects and stores
 * them through GeofenceStore.
 */
package us.tallerio.zus.recognition.geofence

import com.google.android.gms.location.Geofence
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * The class is open and has a no-argument constructor because Realm subclasses model classes and
 * instantiates them itself.
 */
open class GeofenceDO : RealmObject, Serializable {

    /**
     * This is the primary key, so ids must be unique per row. GeofenceStore deletes and replaces
     * rows by this value.
     */
    @PrimaryKey
    @SerializedName("geofence_id")
    var geofenceId: String = ""

    /**
     * Latitude of the geofence's center in degrees.
     */
    @SerializedName("latitude")
    var latitude: Double = 0.0

    /**
     * Longitude of the geofence's center in degrees.
     */
    @SerializedName("longitude")
    var longitude: Double = 0.0

    /**
     * Geofenced area's radius in meters.
     */
    @SerializedName("radius")
    var radius: Float = 70f

    /**
     * Type of geofencing transition.
     */
    @SerializedName("event")
    var event: Int = GeofenceManager.TRANSITION_EXIT

    /**
     * Effective duration, specified in milliseconds, of this geofence.
     */
    @SerializedName("expirationDuration")
    var expirationDuration: Long = Geofence.NEVER_EXPIRE

    /**
     * When the secondary constructor is used, this defaults to the current epoch milliseconds.
     * GeofenceStore sorts ascending on it to find the oldest row to drop.
     */
    @SerializedName("createTime")
    var createTime: Long = 0L

    /**
     * createType and vehicleId are matched together when GeofenceManager looks up previous
     * geofences to replace.
     */
    @SerializedName("createType")
    var createType: Int = 0

    @SerializedName("vehicleId")
    var vehicleId: String = ""

    constructor()

    /**
     * vehicleId has no default and comes last, so callers that skip defaulted arguments must pass
     * it by name.
     */
    constructor(
        id: String,
        latitude: Double,
        longitude: Double,
        radius: Float = GeofenceManager.DEFAULT_RADIUS,
        event: Int = GeofenceManager.TRANSITION_EXIT,
        expirationDuration: Long = Geofence.NEVER_EXPIRE,
        createTime: Long = System.currentTimeMillis(),
        createType: Int = 0,
        vehicleId: String
    ) : this() {
        geofenceId = id
        this.latitude = latitude
        this.longitude = longitude
        this.radius = radius
        this.event = event
        this.expirationDuration = expirationDuration
        this.createTime = createTime
        this.createType = createType
        this.vehicleId = vehicleId
    }
}
