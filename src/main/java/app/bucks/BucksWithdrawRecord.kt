/*
 * Holds one withdrawal entry read by Gson, with zero or null defaults for any field the JSON
 * leaves out.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksWithdrawRecord(
    @SerializedName("withdrawAmount")
    val withdrawAmount: Double = 0.0,
    @SerializedName("withdrawTime")
    val withdrawTime: Long = 0L,
    @SerializedName("withdrawAccount")
    val withdrawAccount: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("withdrawStatus")
    val withdrawStatus: Int = 0
)
