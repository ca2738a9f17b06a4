/*
 * Carries one trip's score with its start and end times, mapped by Gson to JSON fields of the same
 * names.
 */
package app.db.mileage

import com.google.gson.annotations.SerializedName

data class DrivingScoreTrendResult(
    @SerializedName("tripId")
    var tripId: String,
    @SerializedName("score")
    var score: Int,
    @SerializedName("tripStartTime")
    var tripStartTime: Long,
    @SerializedName("tripEndTime")
    var tripEndTime: Long
)
