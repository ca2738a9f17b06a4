/*
 * Holds a bucks balance, a claim countdown, a daily amount and a claim flag under fixed JSON keys,
 * plus two fields that are set on the client. It can be passed as Parcelable or as Serializable,
 * and equals and hashCode both cover all six fields.
 */
package us.tallerio.entity.bucks

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BucksResult(
        @SerializedName("availableBalance")
        var availableBalance: Double = 0.0,
        @SerializedName("claimTimeLeft")
        val claimTimeLeft: Long = 0,
        @SerializedName("dailyDrivingBucks")
        val dailyDrivingBucks: Double = 0.0,
        @SerializedName("claimStatus")
        val claimStatus: Boolean = true
) : Parcelable, Serializable {
    /**
     * This field and hasListData sit outside the primary constructor, so the Parcelize-generated
     * parcel leaves them out, and they come back with their default values after parcelling.
     */
    @Expose(deserialize = false, serialize = false)
    @Volatile
    var defaultEmail: String? = null
    @Expose(deserialize = false, serialize = false)
    @Volatile
    var hasListData: Boolean = false

    // Also compares the non-constructor fields, unlike the generated data class equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as BucksResult

        if (availableBalance != other.availableBalance) return false
        if (claimTimeLeft != other.claimTimeLeft) return false
        if (dailyDrivingBucks != other.dailyDrivingBucks) return false
        if (claimStatus != other.claimStatus) return false
        if (defaultEmail != other.defaultEmail) return false
        return hasListData == other.hasListData
    }

    override fun hashCode(): Int {
        // Mixes the same six fields as equals, multiplying by 31 before each one is added.
        var result = availableBalance.hashCode()
        result = 31 * result + claimTimeLeft.hashCode()
        result = 31 * result + dailyDrivingBucks.hashCode()
        result = 31 * result + claimStatus.hashCode()
        result = 31 * result + (defaultEmail?.hashCode() ?: 0)
        result = 31 * result + hasListData.hashCode()
        return result
    }

    companion object {
        /**
         * Pins the Java serialization version.
         */
        private const val serialVersionUID = 1049483901839525893L
    }
}
