/*
 * Realm and Gson record linking a device type to a vehicle with a creation time; create builds one
 * with a time-based id.
 */
package us.tallerio.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class TLDeviceFAQDo : RealmObject(), Serializable {
        @SerializedName("createTime")
        var createTime: Long = 0
        @SerializedName("deviceType")
        var deviceType: String? = ""
        @PrimaryKey
        @SerializedName("id")
        var id: String? = null
        @SerializedName("vehicleId")
        var vehicleId: String? = null

    companion object {

        fun create(deviceType: String, vehicleId: String?): TLDeviceFAQDo {
            val faq = TLDeviceFAQDo()
            val currentTimeMillis = System.currentTimeMillis()
            // Id joins deviceType and the current millis, e.g. "obd" at 5000 gives "obd-5000";
            // createTime reuses that same reading.
            faq.id = "$deviceType-$currentTimeMillis"
            faq.createTime = currentTimeMillis
            faq.deviceType = deviceType
            faq.vehicleId = vehicleId
            return faq
        }
    }
}
