/*
 * Gson-mapped monthly ranking, holding a title and a MonthRankEntry list, and exposed as a
 * ListItem whose itemType defaults to zero.
 */
package app.bucks

import com.google.gson.annotations.SerializedName
import us.tallerio.zus.safety.data.model.ListItem

data class BucksMonthRankResult(
        @SerializedName("pointMonthRank")
        var pointMonthRank: List<MonthRankEntry>,
        @SerializedName("title")
        var title: String,
        override val itemType: Int = 0
) : ListItem
