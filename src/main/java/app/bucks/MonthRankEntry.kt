/*
 * Month ranking entry read from JSON as a name and an integer point total.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class MonthRankEntry(
  @SerializedName(value = "name") var name: String,
  @SerializedName(value = "point") var point: Int
) {
    /**
     * Prints as PointMonthRank.
     */
    override fun toString(): String {
        return "PointMonthRank(name=$name, point=$point)"
    }
}
