/*
 * Wraps one month's points ranking, read from the pointMonthRank JSON key. Each entry carries a
 * name and a point total and reports list item type 0.
 */
package us.tallerio.entity.bucks

import com.google.gson.annotations.SerializedName
import us.tallerio.zus.safety.data.model.ListItem
import java.io.Serializable

open class BucksRewardMonthRankResult : Serializable {
    @SerializedName("pointMonthRank")
    var bucksClaimList: MutableList<PointMonthRank>? = null

    class PointMonthRank : Serializable, ListItem {
        @SerializedName("name")
        var name: String? = null
        @SerializedName("point")
        var point: Double = 0.toDouble()

        override val itemType: Int
            get() = 0
    }
}
