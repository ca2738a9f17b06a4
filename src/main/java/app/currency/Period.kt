/*
 * Describes one named period, parsed by Gson, with raw string start and end dates and a deduction;
 * limits is typed List<Any>, so its elements keep whatever generic type Gson produces.
 */
package app.currency

import com.google.gson.annotations.SerializedName

class Period(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("start_date")
    var startDate: String = "",

    @SerializedName("end_date")
    var endDate: String = "",

    @SerializedName("deduction")
    var deduction: Double = 0.0,

    @SerializedName("limits")
    var limits: List<Any> = listOf<Any>()
) {
    //用于存储 period value
    var periodValue: String? = null

    companion object {
        const val PERIOD_TYPE = "Period"
    }
}
