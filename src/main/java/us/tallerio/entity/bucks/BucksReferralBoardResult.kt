/*
 * Holds referral claim and use counts plus earned amounts, mapped by Gson from the named keys; any
 * missing key leaves zero.
 */
package us.tallerio.entity.bucks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BucksReferralBoardResult(
    @SerializedName("claimedNum")
    var claimedNum: Int = 0,
    @SerializedName("extraReward")
    var extraReward: Double = 0.0,
    @SerializedName("totalEarned")
    var totalEarned: Double = 0.0,
    @SerializedName("usedNum")
    var usedNum: Int = 0
) : Serializable
