/*
 * Stores one GPS sample as a Realm object keyed by vehicle id joined with time; the key, owner and
 * upload fields are marked GsonSkip, leaving only the sample values in JSON.
 */
package app.db.mileage

import annotation.GsonSkip
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GpsRecord : RealmObject() {
    // The primary key is rebuilt from vehicleId and time whenever either changes.
    @PrimaryKey
    @GsonSkip
    var id: String? = null
    @GsonSkip
    var deviceId: String? = null
    @GsonSkip
    var userId: String? = null
    @GsonSkip
    var uploaded: Boolean = false
    @SerializedName("time")
    var time: Long = 0
        set(time) {
            // An unchanged value leaves id alone; a null vehicleId concatenates as the text null,
            // so time 5 with no vehicle gives null5.
            if (time != field) {
                field = time
                id = vehicleId + this.time
            }
        }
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
    @GsonSkip
    var vehicleId: String? = null
        set(vehicleId) {
            if (vehicleId != field) {
                field = vehicleId
                id = this.vehicleId + time
            }
        }

    companion object {
        fun new_(time: Long, lng: Double, lat: Double, alt: Double, spd: Float, brg: Float, acc: Float): GpsRecord {
            val record = GpsRecord()
            // A time of 0 equals the default, so the setter skips and id stays null; new_ never
            // sets vehicleId.
            record.time = time
            record.lng = lng
            record.lat = lat
            record.alt = alt
            record.spd = spd
            record.brg = brg
            record.acc = acc
            return record
        }
    }
}
