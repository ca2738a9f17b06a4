/*
 * Daily mileage card that, on top of the base trip count, adds up the distance driven inside its
 * day and spreads each trip over 24 hourly buckets. appendTrip first lets the base count the trip,
 * then appendTripPerHour clips the trip to the day window at a per-minute rate, and disPerHour
 * fills the buckets. Sub-content equality compares the count, the distance and every bucket.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.util.MileageHelper
import java.util.Arrays
import java.util.concurrent.TimeUnit

class TLMileageEntity(endTime: Long) : TLMileageDailyEntity(endTime) {

    var distance = 0.0
    /**
     * Index i holds the distance driven between hour i and hour i+1 after zeroMillis.
     */
    var tripPerHour = DoubleArray(24)

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_MILEAGE

    val milesStr: String
        get() = MileageHelper.getInstance().distanceInTimeline(distance)

    val unit: String
        get() = MileageHelper.getInstance().unitInTimeline()

    val tripsStr: String
        get() = ResourceUtils.getString(R.string.tl_mileage_trips, trips)

    /**
     * Also true when a trip that ends on another day still added distance here, since trips counts
     * only trips that end on this day.
     */
    override fun hasTrips(): Boolean {
        return super.hasTrips() || distance != 0.0
    }

    private fun appendTrip(miles: Double) {
        distance += miles
    }

    override fun appendTrip(trip: MileageTrip) {
        super.appendTrip(trip)
        appendTripPerHour(trip.distance, trip.startTime, trip.endTime)

    }

    private fun appendTripPerHour(distance: Double, tripStartTime: Long, tripEndTime: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(tripEndTime - tripStartTime).toInt()
        // The rate is per whole minute: a trip under one minute truncates to 0 minutes and is
        // divided by 1, so its whole distance becomes the rate. Example: 6 over 10:30 to 11:30
        // gives 60 minutes and 0.1 per minute.
        val distancePerMinute = distance / (if (minutes == 0) 1 else minutes)
        //跨过了00:00
        if (tripStartTime < zeroMillis && tripEndTime > nightMillis) {
            // The trip covers the whole day, so each hour gets 60 minutes' worth and distance gets
            // 1440 minutes' worth.
            for (i in tripPerHour.indices) tripPerHour[i] += distancePerMinute * 60
            appendTrip(distancePerMinute * 60 * 24)
            return
        }
        //一天之内
        if (zeroMillis < tripStartTime && tripEndTime < nightMillis) {
            appendTrip(distance)
            disPerHour(distance, tripStartTime, tripEndTime, distancePerMinute)
            return
        }
        //tripStartTime在0点到24点，tripEndTime在24点以后
        if (tripStartTime < nightMillis && zeroMillis + 1L <= tripStartTime) {
            // The start is inside the day and the end is at or after the next midnight, since the
            // previous case failed; only the minutes before midnight count. For example, a 23:30
            // start at 0.1 per minute adds 3.
            appendTrip(TimeUnit.MILLISECONDS.toMinutes(nightMillis - tripStartTime) * distancePerMinute)
            disPerHour(distance, tripStartTime, tripEndTime, distancePerMinute)
            return
        }
        //tripStartTime在0点以前，tripEndTime在0点到24点
        if (tripEndTime < nightMillis && zeroMillis + 1L <= tripEndTime) {
            // The trip started at or before midnight and ends inside the day, so only the minutes
            // after midnight count.
            appendTrip(TimeUnit.MILLISECONDS.toMinutes(tripEndTime - zeroMillis) * distancePerMinute)
            disPerHour(distance, tripStartTime, tripEndTime, distancePerMinute)
            return
        }
        // Reached for trips outside the window or sitting exactly on its bounds; distance is not
        // added and only the buckets are touched.
        disPerHour(distance, tripStartTime, tripEndTime, distancePerMinute)
    }


    private fun disPerHour(distance: Double, tripStartTime: Long, tripEndTime: Long, distancePerMinute: Double) {
        // Walks the hours in order and returns once the hour holding the trip end is filled.
        // Example, 10:30 to 11:30 at 0.1 per minute: hour 10 gets 30 minutes' worth, 3, through
        // the start branch, and hour 11 gets 3 through the end branch.
        for (i in tripPerHour.indices) {
            //i点
            val leftMillis = zeroMillis + TimeUnit.HOURS.toMillis(i.toLong())
            //i+1点
            val rightMillis = zeroMillis + TimeUnit.HOURS.toMillis((i + 1).toLong())
            //i点到i+1点不在行程内
            if (rightMillis < tripStartTime || leftMillis > tripEndTime) continue
            when {
                //tripStartTime和tripEndTime都在i和i+1之间
                leftMillis < tripStartTime && rightMillis > tripEndTime -> {
                    tripPerHour[i] += distance
                    return
                }
                //i点到i+1点整个小时都在行程内
                leftMillis > tripStartTime && rightMillis < tripEndTime -> tripPerHour[i] += distancePerMinute * 60
                //tripStartTime在i和i+1之间
                leftMillis < tripStartTime -> tripPerHour[i] += TimeUnit.MILLISECONDS.toMinutes(rightMillis - tripStartTime) * distancePerMinute
                //tripEndTime在i和i+1之间
                leftMillis > tripStartTime -> {
                    tripPerHour[i] += TimeUnit.MILLISECONDS.toMinutes(tripEndTime - leftMillis) * distancePerMinute
                    return
                }
            }
        }
    }

    /**
     * Arrays.equals compares the bucket contents, whereas == on arrays would compare references.
     */
    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return when {
            entity is TLMileageEntity -> trips == entity.trips &&
                    distance == entity.distance &&
                    Arrays.equals(tripPerHour, entity.tripPerHour)
            else -> false
        }
    }

}
