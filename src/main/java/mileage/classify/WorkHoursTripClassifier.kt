/*
 * Marks a trip as business or personal depending on whether its end time falls within the
 * vehicle's work hours for that weekday, changing the trip in place before emitting it.
 */
package mileage.classify

import io.reactivex.Single
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.util.TimeUtils

/**
 * 根据工作时间分类
 */
internal class WorkHoursTripClassifier(override val trip: MileageTrip,
                                       override val mileageDao: MileageRepository? = null) : TripClassifier {

    override fun classify(): Single<MileageTrip> {
        // With no repository, the trip type is left unchanged.
        mileageDao?.let { dao ->
            val timestamp = trip.endTime
            // The weekday index from the end timestamp selects an entry. getOrNull returns null
            // for an index past the list, and a null entry makes the trip personal.
            val workHours = dao.getWorkHoursList(trip.vehicleId)
                    .getOrNull(TimeUtils.getWeekIndexByTimestamp(timestamp))
            trip.type = when (workHours?.isWorkHours(timestamp) == true) {
                true -> MileageTrip.TYPE_BUSINESS
                else -> MileageTrip.TYPE_PERSONAL
            }
        }
        return Single.just(trip)
    }
}
