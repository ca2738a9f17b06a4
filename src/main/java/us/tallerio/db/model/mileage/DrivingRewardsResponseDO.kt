/*
 * Realm-stored, Gson-mapped reward record for the span from startTime to endTime, with generated
 * and claimed amounts that the helper checks test.
 */
package us.tallerio.db.model.mileage

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class DrivingRewardsResponseDO : RealmObject(), Serializable {
    @SerializedName("startTime")
    var startTime: Long = 0

    @SerializedName("endTime")
    var endTime: Long = 0

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("generated")
    var generated: Double = 0.toDouble()

    @SerializedName("claimed")
    var claimed: Double = 0.toDouble()

    /**
     * True when either time is still at its default of 0.
     */
    fun isNull(): Boolean {
        return startTime == 0L || endTime == 0L
    }

    fun isEffective(): Boolean {
        return this.generated > 0 && !isNull()
    }

    companion object {
        /**
         * One shared unmanaged instance with both times at 0, so isNull() is true and
         * isEffective() is false; any change to it is seen by every user.
         */
        val NULL = DrivingRewardsResponseDO()
    }
}
