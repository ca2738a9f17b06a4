/*
 * Holds the action_type string values that push payloads carry. PushMessageHandler compares
 * action_type with TYPE_DEALERSHIP_MAINTENANCE to send a common push down the maintenance path
 * instead of the ad path.
 */
package us.tallerio.zus.app.push

object PushType {
    internal const val TYPE_MILEAGE_WEEKLY = "MILEAGE_WEEKLY"
    internal const val TYPE_MILEAGE_MONTHLY = "MILEAGE_MONTHLY"
    /**
     * Comparisons against these values are exact, so letter case matters: this one is lowercase
     * while most others are uppercase.
     */
    internal const val TYPE_DEALERSHIP_MAINTENANCE = "dealership_maintenance"
    internal const val TYPE_ISSUE_OFFER = "ISSUE_OFFER"
    internal const val TYPE_INVITATION_CODE_CLAIMED = "invitation_code_claimed"
    internal const val TYPE_DRIVING_REWARDS = "DRIVING_REWARDS"
    internal const val TYPE_FREE_PREMIUM = "FREE_PREMIUM"
    internal const val TYPE_TIMELINE = "TIMELINE"
    internal const val TYPE_UPGRADE_TO_PREMIUM = "UPGRADE_TO_PREMIUM"
    internal const val TYPE_BUCKS = "BUCKS"
    internal const val TYPE_DASHBOARD = "DASHBOARD"
    internal const val TYPE_MILEAGE_LOG = "MILEAGE_LOG"
    internal const val TYPE_MILEAGE_REPORTS = "MILEAGE_REPORTS"
    internal const val TYPE_COSTS_REPORTS = "COSTS_REPORTS"
    internal const val TYPE_DRIVING_SCORE = "DRIVING_SCORE"
    internal const val TYPE_SAFETY_CENTER = "SAFETY_CENTER"
    internal const val TYPE_SAVE_ON_INSURANCE = "SAVE_ON_INSURANCE"
    internal const val TYPE_RECENT_QUOTES = "RECENT_QUOTES"
    internal const val TYPE_SUBMIT_QUOTE = "SUBMIT_QUOTE"
}
