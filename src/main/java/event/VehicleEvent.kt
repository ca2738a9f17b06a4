/*
 * Defines a Realm-stored vehicle event keyed by id, which also maps to JSON through Gson names.
 * The full constructor stamps each new event with a random UUID.
 */
package event

import annotation.GsonSkip
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class VehicleEvent : RealmObject {

    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("eventType")
    var eventType: String? = null
    @SerializedName("vehicleId")
    var vehicleId: String? = null
    @PrimaryKey
    @GsonSkip
    @SerializedName("id")
    var id: String? = null
    @SerializedName("eventTime")
    var eventTime: Long = 0

    /**
     * Realm needs this empty constructor to create instances; it leaves id null.
     */
    constructor() {}

    constructor(userId: String, eventType: String, vehicleId: String?, eventTime: Long) {
        this.userId = userId
        this.eventType = eventType
        this.vehicleId = vehicleId
        this.eventTime = eventTime
        // A new UUID per call means two events with identical fields still get separate primary
        // keys.
        this.id = UUID.randomUUID().toString()
    }
}
