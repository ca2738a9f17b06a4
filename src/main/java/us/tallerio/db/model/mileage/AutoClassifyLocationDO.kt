/*
 * Holds one Realm-stored, Gson-mapped record that ties a vehicle and a time to two place
 * descriptions (name, longitude, latitude and radius, with f and t prefixes), plus a type and
 * purpose fields. The primary key id is kept as vehicleId followed by time, and either setter
 * rebuilds it when its value actually changes.
 */
package us.tallerio.db.model.mileage

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class AutoClassifyLocationDO : RealmObject(), Serializable {

    /**
     * Gson fills id straight from the JSON; the setters below replace it only when time or
     * vehicleId is later set to a different value.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: String = ""

    // Changing the time or the vehicle rebuilds the primary key from both.
    @SerializedName("time")
    var time: Long = 0
        set(value) {
            // Equal values return early, so id keeps what it held; for example, a fresh object
            // given time 0 still has id "".
            if (value != field) {
                field = value
                // Concatenates after the field update, so vehicleId "v7" with time 1500 gives id
                // "v71500".
                id = vehicleId + time
            }
        }

    @SerializedName("vehicleId")
    var vehicleId: String = ""
        set(value) {
            if (value != field) {
                field = value
                id = vehicleId + time
            }
        }

    @SerializedName("fName")
    var fName: String = ""

    @SerializedName("fLng")
    var fLng: Double = Double.NaN

    @SerializedName("fLat")
    var fLat: Double = Double.NaN

    @SerializedName("tName")
    var tName: String = ""

    @SerializedName("tLng")
    var tLng: Double = Double.NaN

    @SerializedName("tLat")
    var tLat: Double = Double.NaN

    @SerializedName("fRadius")
    var fRadius: Int = -1

    @SerializedName("tRadius")
    var tRadius: Int = -1

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("purposeType")
    var purposeType: String = ""

    @SerializedName("purposeValue")
    var purposeValue: String = ""

    @SerializedName("purposeIcon")
    var purposeIcon: String? = null
}
