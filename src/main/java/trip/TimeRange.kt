/*
 * Gson-mapped start and end timestamps, each zero until assigned.
 */
package trip

import com.google.gson.annotations.SerializedName

class TimeRange{
    @SerializedName("startTime")
    var startTime: Long = 0
    @SerializedName("endTime")
    var endTime: Long = 0
}
