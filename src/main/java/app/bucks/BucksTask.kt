/*
 * Mutable reminder-task record read from JSON: a reward amount, title and description text, a type
 * code, an icon, an id, a redirect link and integer create and update times. Every field is
 * non-null and has no default, so Kotlin callers must pass all nine values.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksTask(
    @SerializedName(value = "createTime") var createTime: Int,
    @SerializedName(value = "earnedReminderBucks") var earnedReminderBucks: Int,
    @SerializedName(value = "earnedReminderDescription") var earnedReminderDescription: String,
    @SerializedName(value = "earnedReminderTitle") var earnedReminderTitle: String,
    @SerializedName(value = "earnedReminderType") var earnedReminderType: Int,
    @SerializedName(value = "icon") var icon: String,
    @SerializedName(value = "id") var id: String,
    @SerializedName(value = "redirectUrl") var redirectUrl: String,
    @SerializedName(value = "updateTime") var updateTime: Int
) {
    /**
     * Logs under the BucksTaskResult label.
     */
    override fun toString(): String {
        return "BucksTaskResult(createTime=$createTime, earnedReminderBucks=$earnedReminderBucks, earnedReminderDescription=$earnedReminderDescription, earnedReminderTitle=$earnedReminderTitle, earnedReminderType=$earnedReminderType, icon=$icon, id=$id, redirectUrl=$redirectUrl, updateTime=$updateTime)"
    }

}
