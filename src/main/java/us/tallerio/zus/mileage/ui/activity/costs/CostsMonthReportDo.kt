/*
 * Holds a cost summary for the span from startTime to endTime: distance, fuel, parking fee and
 * tolls, with JSON keys matching the field names for Gson. Every number starts at zero and the
 * unit starts at null.
 */
package us.tallerio.zus.mileage.ui.activity.costs

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CostsMonthReportDo : Serializable {
    @SerializedName("startTime")
    var startTime: Long = 0L

    @SerializedName("endTime")
    var endTime: Long = 0

    @SerializedName("distance")
    var distance = 0.0

    @SerializedName("fuel")
    var fuel: Double = 0.0

    @SerializedName("parkingFee")
    var parkingFee: Double = 0.0

    @SerializedName("tolls")
    var tolls: Double = 0.0

    @SerializedName("distanceUnit")
    var distanceUnit: String? = null


}
