/*
 * Header card that reminds the user when a free mileage subscription is close to expiring. It
 * reads the subscription state it was built with.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.subscription.data.model.SubscriptionItem
import us.tallerio.zus.subscription.data.model.SubscriptionState

class TLPremiumExpirationHeaderEntity(val subscriptionData: SubscriptionState) : TLEntity() {
    public override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        // Compares the whole entity with this entity's equals, not any field of the subscription.
        return this == entity
    }

    override val entityType: TLEntityType get() = TLEntityType.PREMIUM_EXPIRATION_REMINDER_HEADER

    val isAdd: Boolean get() {
        return subscriptionData.mileageSubscription.let { mileageSubscription: SubscriptionItem? ->
            when {
                mileageSubscription == null -> false
                // Only a free plan within 1 to 7 days of expiry shows the card: 7 days gives true,
                // while 0 or 8 days gives false.
                mileageSubscription.freeSubscription -> mileageSubscription.closeToExpireDays in (1..7)
                else -> false
            }
        }
    }

    fun leftDays():Int {
        // Returns 0 when there is no mileage subscription.
        return subscriptionData.mileageSubscription?.closeToExpireDays ?: 0
    }
}
