/*
 * Gson-mapped result of a bucks claim, carrying an id, beforeBucks, dailyRewards and totalBucks,
 * with the amounts defaulting to zero.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksClaimResult(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("beforeBucks")
        val beforeBucks: Double = 0.0,
        @SerializedName("dailyRewards")
        val dailyRewards: Double = 0.0,
        @SerializedName("totalBucks")
        val totalBucks: Double = 0.0
)
