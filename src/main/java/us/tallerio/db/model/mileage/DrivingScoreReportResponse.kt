/*
 * Plain Gson-mapped driving score report, not a Realm object, carrying the score and average, the
 * score time range, trip and distance totals, night-driving, excessive-speed, hard-brake, idle and
 * total-time figures, and tips both as text and as a list of image and description entries.
 */
package us.tallerio.db.model.mileage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DrivingScoreReportResponse : Serializable {
    @SerializedName("vehicleId")
    var vehicleId = ""

    @SerializedName("reportTime")
    var reportTime: Long = 0

    @SerializedName("integerType")
    var integerType: Int = 0

    @SerializedName("averageScore")
    var averageScore: Double = 0.toDouble()

    @SerializedName("score")
    var score: Double = 0.toDouble()

    @SerializedName("scoreStartTime")
    var scoreStartTime: Long = 0

    @SerializedName("scoreEndTime")
    var scoreEndTime: Long = 0

    @SerializedName("tripCount")
    var tripCount: Int = 0

    @SerializedName("driveDistanceNum")
    var driveDistanceNum: Double = 0.toDouble()

    @SerializedName("createTime")
    var createTime: Long = 0

    /**
     * Nullable despite the "" default, because Gson writes null when the JSON value is null.
     */
    @SerializedName("tips")
    var tips: String? = ""

    /**
     * Stays null when the JSON has no tipsList, so callers must check it before iterating.
     */
    @SerializedName("tipsList")
    var tipsList: List<DrivingScoreTipsResponseDO>? = null

    @SerializedName("nightDrivingNum")
    var nightDrivingNum: Double = 0.toDouble()

    @SerializedName("excessiveSpeedDistanceNum")
    var excessiveSpeedDistanceNum: Double = 0.toDouble()

    @SerializedName("hardBrake")
    var hardBrake: Int = 0

    @SerializedName("idleSpeedNum")
    var idleSpeedNum: Long = 0

    @SerializedName("totalTimeNum")
    var totalTimeNum: Long = 0

    /**
     * Nested rather than inner, so it holds no reference to a report; being Serializable lets a
     * report with tipsList be Java-serialized.
     */
    class DrivingScoreTipsResponseDO : Serializable {
        @SerializedName("img")
        var img: String? = ""
        @SerializedName("desc")
        var desc: String? = ""
    }


}
