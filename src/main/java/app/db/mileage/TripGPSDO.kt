/*
 * Gson-mapped payload for one trip's GPS upload: user, vehicle, device and local identifiers plus
 * its GpsRecord points. toString reports only how many points there are, not the points
 * themselves.
 */
package app.db.mileage

import com.google.gson.annotations.SerializedName

open class TripGPSDO {

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("vehicleId")
    var vehicleId: String? = null

    @SerializedName("deviceId")
    var deviceId: String? = null

    @SerializedName("localId")
    var localId: String? = null

    @SerializedName("gpsList")
    var gpsList: List<GpsRecord>? = null

    override fun toString(): String {
        return "TripGPSDO(userId=$userId, vehicleId=$vehicleId, deviceId=$deviceId," +
                " localId=$localId, gpsList=${gpsList?.size})"
    }
}
