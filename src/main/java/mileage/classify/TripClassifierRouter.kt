/*
 * Picks a trip classifier and runs it. classify first loads the subscription state. Without a
 * mileage subscription, the trip goes through the no-op classifier. Otherwise the vehicle's
 * auto-classify type selects location-based, work-hours or no-op classification, and the chosen
 * classifier's Single becomes the result.
 */
package mileage.classify

import io.reactivex.Single
import io.reactivex.SingleSource
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

object TripClassifierRouter {

    fun classify(subscriptionDao: SubscriptionRepository,
                 mileageDao: MileageRepository,
                 trip: MileageTrip): Single<MileageTrip> {
        return subscriptionDao.getSubscriptionInfo()
                .flatMap { classifyAfterSubscriptionCheck(trip, mileageDao, it) }
    }

    private fun classifyAfterSubscriptionCheck(trip: MileageTrip,
                                               mileageDao: MileageRepository,
                                               subscription: SubscriptionState): SingleSource<MileageTrip> {
        // chooseClassifier runs only for subscribed users, so unsubscribed trips skip the
        // repository's type lookup.
        val classifier = if (subscription.isMileageSubscribed) chooseClassifier(trip, mileageDao) else NoopTripClassifier(trip)
        ZusLogger.mileage("分类行程:=${subscription.isMileageSubscribed} s=$classifier")
        return classifier.classify()
    }

    // auto classify type: 1 = work hours, 2 = saved locations
    private fun chooseClassifier(trip: MileageTrip, mileageDao: MileageRepository): TripClassifier {
        // The type is read by a direct call inside the flatMap. A null vehicleId becomes an empty
        // string, and any value other than 1 or 2 falls back to no-op.
        return when (mileageDao.getAutoClassifyType(trip.vehicleId ?: "")) {
            2 -> LocationTripClassifier(trip, mileageDao)
            1 -> WorkHoursTripClassifier(trip, mileageDao)
            else -> NoopTripClassifier(trip)
        }
    }
}
