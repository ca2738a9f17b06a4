/*
 * Gson-mapped entry of a bucks bill list, with an amount, a time, bill and source types as raw
 * strings, and an id; the numbers default to zero.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksListItem(
        @SerializedName("billBucks")
        val billBucks: Double = 0.0,
        @SerializedName("billTime")
        val billTime: Long = 0,
        @SerializedName("billType")
        val billType: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("sourceType")
        val sourceType: String? = null
)
