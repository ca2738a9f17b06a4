/*
 * Service reminder for a vehicle, stored in Realm and mapped by Gson, with the next due date and
 * mileage derived from the last service and the intervals.
 */
package db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar

open class ServiceReminderDO : RealmObject() {

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("vehicleId")
    var vehicleId: String? = null

    @SerializedName("intervalMileage")
    var intervalMileage: Double? = null

    @SerializedName("intervalTime")
    var intervalTime: Int = 0//单位：月

    @SerializedName("serviceTask")
    var serviceTask: String? = null

    @SerializedName("lastSavedPercent")
    var lastSavedPercent: Float? = null//百分比

    @SerializedName("lastServiceDate")
    var lastServiceDate: Long? = null

    @SerializedName("lastServiceOdometer")
    var lastServiceOdometer: Double? = null

    /**
     * Adds intervalTime months with Calendar in the default time zone, so month lengths vary and a
     * day-31 start plus one month clamps to the last day of a shorter month. With no
     * lastServiceDate it counts from epoch 0.
     */
    val nextDate: Long
        get() = Calendar.getInstance()
                .apply { timeInMillis = (lastServiceDate ?: 0) }
                .apply { add(Calendar.MONTH, intervalTime) }
                .timeInMillis

    /**
     * A null value counts as 0.0, e.g. last 30000.0 plus interval 5000.0 gives 35000.0, and with
     * both null the result is 0.0.
     */
    val nextMileage: Double
        get() = (lastServiceOdometer ?: 0.0) + (intervalMileage ?: 0.0)
}
