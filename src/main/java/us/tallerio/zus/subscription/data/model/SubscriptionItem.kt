/*
 * Wraps one Subscription2 record and derives status and display values from it on every read:
 * expiry against the current clock, formatted dates, plan length and a localized description. The
 * platform and identifier strings are matched against the companion constants. The redeem-code
 * platform takes precedence over the identifier-based plan checks.
 */
package us.tallerio.zus.subscription.data.model

import android.text.TextUtils
import java.util.Date
import app.model3.Subscription2
import us.tallerio.util.DateFormatCache
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class SubscriptionItem(private val mSubscriptionDO: Subscription2) {

    // endedAt date
    val endDate: Date
        get() = Date(mSubscriptionDO.endedAt)

    // Is expired
    val isExpired: Boolean
        get() = System.currentTimeMillis() > mSubscriptionDO.endedAt

    // End Date String
    val endDateStr: String
        get() = DateFormatCache.getSimpleDataFormat("dd MMM yyyy").format(endDate)

    /**
     * Zero once endedAt is at or before now. Otherwise TimeUtils computes the day count for the
     * remaining interval.
     */
    val closeToExpireDays: Int get() {
        return if (mSubscriptionDO.endedAt - System.currentTimeMillis() > 0) {
            TimeUtils.DateFormatter.timeIntervalToDay(mSubscriptionDO.endedAt, System.currentTimeMillis())
        } else 0

    }

    // Start Date
    val startDate: Date
        get() = Date(mSubscriptionDO.startedAt)

    val identifier: String
        get() = mSubscriptionDO.identifier

    val platform: String
        get() =mSubscriptionDO.platform


    /**
     * Redeem-code entries never count as annual or monthly, whatever their identifier. A
     * MILEAGE_1Y from redeemCode is neither annual nor monthly.
     */
    val isAnnually: Boolean
        get() {
            val identifier = mSubscriptionDO.identifier
            return (REDEEM_CODE != platform
                    && (identifier == MILEAGE_ANNUAL_ID || identifier == BATTERY_ANNUAL_ID))
        }

    val isMonthly: Boolean
        get() {
            val identifier = mSubscriptionDO.identifier
            return (REDEEM_CODE != platform
                    && (identifier == MILEAGE_MONDAY_ID || identifier == BATTERY_MONTHLY_ID))
        }

    /**
     * Redeem-code entries always show their end date. RC identifiers give an empty string, and any
     * unlisted identifier falls back to the no-subscription text.
     */
    val subscriptionDesc: String get() {
        val subscriptionDesc: String
        if (REDEEM_CODE == platform) {
            subscriptionDesc = ResourceUtils.getString(R.string.subscription_redeem_code, endDateStr)

        } else {

            when (mSubscriptionDO.identifier) {

                BATTERY_MONTHLY_ID, MILEAGE_MONDAY_ID -> subscriptionDesc = ResourceUtils.getString(R.string.monthly)
                BATTERY_ANNUAL_ID, MILEAGE_ANNUAL_ID -> subscriptionDesc = ResourceUtils.getString(R.string.annual)
                BATTERY_RC_ID, MILEAGE_RC_ID -> subscriptionDesc = ""
                else -> subscriptionDesc = ResourceUtils.getString(R.string.subscription_no_subscription)
            }
        }
        return subscriptionDesc
    }

    /**
     * An exact, case-sensitive match, unlike the case-insensitive checks in freeSubscription.
     */
    val isPremiumFamily: Boolean
        get() {
            return mSubscriptionDO.platform.equals(PREMIUM_FAMILY)
        }

    /**
     * A Premium Family entry is judged by its fromPlatform when that is set. Example: Premium
     * Family with fromPlatform bucks is free; with a null fromPlatform it stays Premium Family and
     * is not free. Matching ignores case, so REDEEMCODE counts too.
     */
    val freeSubscription: Boolean
        get() {
            var platform: String? = mSubscriptionDO.platform
            if (mSubscriptionDO.fromPlatform != null && TextUtils.equals(platform, PREMIUM_FAMILY)) {
                platform = mSubscriptionDO.fromPlatform
            }

            return platform.equals(REDEEM_CODE, ignoreCase = true)
                    || platform.equals(BUCKS, ignoreCase = true)

        }


    companion object {
        const val REDEEM_CODE = "redeemCode"
        const val BUCKS = "bucks"
        const val ANDROID = "android"
        const val IOS = "ios"
        const val PREMIUM_FAMILY = "Premium Family"

        private const val BATTERY_ANNUAL_ID = "BATTERY_1Y"
        private const val MILEAGE_ANNUAL_ID = "MILEAGE_1Y"
        private const val BATTERY_MONTHLY_ID = "BATTERY_1M"
        private const val MILEAGE_MONDAY_ID = "MILEAGE_1M"
        private const val MILEAGE_RC_ID = "MILEAGE_RC"
        private const val BATTERY_RC_ID = "BATTERY_RC"
    }
}
