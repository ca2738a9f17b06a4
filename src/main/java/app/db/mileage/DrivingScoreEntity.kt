/*
 * Holds a driving score read from JSON, which may be absent, with brake count and excessive-speed
 * distance defaulting to zero.
 */
package app.db.mileage

import com.google.gson.annotations.SerializedName

data class DrivingScoreEntity(
    @SerializedName("driving_score")
    val drivingScore: Double? = null,
    @SerializedName("hard_brake_count")
    val hardBrakeCount: Int = 0,
    @SerializedName("excessive_speed_distance")
    val speedDistance: Long = 0,
    @SerializedName("hard_brake_points")
    val hardBrakePoints: List<GpsRecord>? = null
)
