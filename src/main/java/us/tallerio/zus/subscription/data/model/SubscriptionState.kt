/*
 * Splits a list of Subscription2 records into at most one mileage and one battery SubscriptionItem
 * by type, and reports whether each is still active. Activity is checked against the clock on
 * every read, so a state can become inactive without being rebuilt.
 */
package us.tallerio.zus.subscription.data.model

import app.model3.Subscription2

class SubscriptionState(subscriptionDOList: List<Subscription2>?) {

    var mileageSubscription: SubscriptionItem? = null
    private var batterySubscription: SubscriptionItem? = null

    /**
     * True only for a null list. An empty list gives false with no items.
     */
    var isEmpty: Boolean = false

    val isBatterySubscribed: Boolean
        get() = batterySubscription != null && !batterySubscription!!.isExpired

    private fun hasActiveSubscription(): Boolean {
        return isMileageSubscribed || isBatterySubscribed
    }


    val isMileageSubscribed: Boolean
        get() = mileageSubscription != null && !mileageSubscription!!.isExpired


    val isPremiumFamilySubscribed: Boolean
        get() = (mileageSubscription != null
                && mileageSubscription!!.isPremiumFamily
                && isMileageSubscribed)

    fun getBatterySubscription(): SubscriptionItem? = batterySubscription

    fun setBatterySubscription(batterySubscription: SubscriptionItem?) {
        this.batterySubscription = batterySubscription
    }


    /**
     * Runs after the property initializers above, so the items assigned here are not reset to
     * null. Null types and types other than mileage or battery are skipped. A later record of the
     * same type replaces an earlier one.
     */
    init {
        if (subscriptionDOList != null) {


            val it = subscriptionDOList.iterator().iterator()

            while (it.hasNext()) {
                val subscriptionDO = it.next()
                subscriptionDO.type ?: continue

                when (subscriptionDO.type) {

                    MILEAGE -> mileageSubscription = SubscriptionItem(subscriptionDO)

                    BATTERY -> {
                        batterySubscription = SubscriptionItem(subscriptionDO)
                    }
                }
            }

        }else{
            isEmpty=true
        }

    }

    /**
     * Example: active MILEAGE_1Y and BATTERY_1M give "MILEAGE_1Y BATTERY_1M " with a trailing
     * space. When nothing is active, the result is "NULL".
     */
    val desc: String
        get() {
            if (!hasActiveSubscription()) {
                return "NULL"
            }
            val stringBuilder = StringBuilder()
            if (isMileageSubscribed) {
                stringBuilder
                        .append(mileageSubscription?.identifier)
                        .append(" ")
            }


            if (isBatterySubscribed) {
                stringBuilder
                        .append(batterySubscription?.identifier)
                        .append(" ")
            }

            return stringBuilder.toString()
        }

    companion object {

        private const val BATTERY = "battery"
        const val MILEAGE = "mileage"

        fun empty() =  SubscriptionState(null)

    }
}
