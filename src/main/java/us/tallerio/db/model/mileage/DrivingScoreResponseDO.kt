/*
 * Realm-stored, Gson-mapped score record that keeps a subset of the report's fields (vehicle,
 * times, scores and trip count) under a string primary key.
 */
package us.tallerio.db.model.mileage

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class DrivingScoreResponseDO : RealmObject(), Serializable {

    /**
     * Not derived from other fields: it holds whatever Gson or the caller sets, and objects left
     * at "" share one key value.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: String = ""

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

    @SerializedName("createTime")
    var createTime: Long = 0
}
