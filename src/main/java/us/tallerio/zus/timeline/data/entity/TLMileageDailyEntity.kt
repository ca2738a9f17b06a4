/*
 * Base for per-day mileage cards: it sets a window from the midnight of cardTime (via resetToZero)
 * to one day later, counts each trip that ends on that same day, and moves cardTime to the latest
 * such end time.
 */
package us.tallerio.zus.timeline.data.entity

import app.db.factory.TimeUtils
import us.tallerio.zus.mileage.data.model.MileageTrip
import java.util.concurrent.TimeUnit

abstract class TLMileageDailyEntity(cardTime: Long) : TLEntity(cardTime) {

    val zeroMillis = TimeUtils.resetToZero(cardTime)
    val nightMillis = zeroMillis + TimeUnit.DAYS.toMillis(1L)

    var trips = 0

    open fun appendTrip(trip: MileageTrip) {
        val tripTime = trip.endTime
        if (zeroMillis == TimeUtils.resetToZero(tripTime)) {
            trips++
            this.cardTime = Math.max(this.cardTime, tripTime)
        }
    }

    open fun hasTrips() = trips > 0

}
