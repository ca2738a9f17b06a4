/*
 * A plain GPS sample for Gson with the same JSON fields as GpsRecord, but no primary key, storage
 * flags or setter logic.
 */
package app.db.mileage

import com.google.gson.annotations.SerializedName

class GpsPoint {
    @SerializedName("time")
    var time: Long = 0
    @SerializedName("lng")
    var lng: Double = 0.0
    @SerializedName("lat")
    var lat: Double = 0.0
    @SerializedName("alt")
    var alt: Double = 0.0
    @SerializedName("spd")
    var spd: Float = 0.0f
    @SerializedName("brg")
    var brg: Float = 0.0f
    @SerializedName("acc")
    var acc: Float = 0.0f
}
