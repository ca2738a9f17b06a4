/*
 * Leaderboard row read from JSON with a title, avatar, user name, earned amount and premium
 * status; it implements ListItem by overriding itemType.
 */
package app.bucks

import com.google.gson.annotations.SerializedName
import us.tallerio.zus.safety.data.model.ListItem

data class BucksRankItem(
    @SerializedName(value = "title") var title: String? = null,
    @SerializedName(value = "avatar") var avatar: String? = null,
    @SerializedName(value = "userName") var userName: String? = null,
    @SerializedName(value = "earn") var earn: Double = 0.0,
    @SerializedName(value = "premiumStatus") val premiumStatus: Int = 0,
    // not serialized; selects the list row layout
    override val itemType: Int = 0
) : ListItem {
    /**
     * Prints as BucksRankResult and includes itemType alongside the JSON-backed fields.
     */
    override fun toString(): String {
        return "BucksRankResult(title=$title, avatar=$avatar, userName=$userName, earn=$earn, premiumStatus=$premiumStatus, itemType=$itemType)"
    }
}
