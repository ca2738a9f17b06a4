/*
 * Weekly mileage card that rolls up daily cards: it totals trips and distance and fills a 7-slot
 * per-day distance array indexed by the weekday of each daily card's cardTime; its display strings
 * come from MileageHelper and resources.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.util.TimeUtils
import java.util.Arrays

class TLMileageWeeklyEntity(timestamp: Long) : TLEntity(timestamp) {

    var trips = 0
    var distance = 0.0
    override var sortId = 0
    var tripPerDay = DoubleArray(7)

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_MILEAGE_WEEKLY

    fun append(mileageEntity: TLMileageEntity) {
        trips += mileageEntity.trips
        distance += mileageEntity.distance
        val weekIndexByTimestamp = TimeUtils.getWeekIndexByTimestamp(mileageEntity.cardTime)
        // This is an assignment, not an addition: a second daily card on the same weekday replaces
        // that slot, while the totals still add both cards. The index must fall within 0..6.
        tripPerDay[weekIndexByTimestamp] = mileageEntity.distance
    }

    val milesStr: String
        get() = MileageHelper.getInstance().distanceInTimeline(distance)

    val unit: String
        get() = MileageHelper.getInstance().unitInTimeline()

    val tripsStr: String
        get() = ResourceUtils.getString(R.string.tl_mileage_trips, trips)

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        return when {
            entity is TLMileageWeeklyEntity -> trips == entity.trips &&
                    distance == entity.distance &&
                    Arrays.equals(tripPerDay, entity.tripPerDay)
            else -> false
        }
    }

    /**
     * Looks only at trips, so a week with distance but zero trips still counts as null.
     */
    val isNull: Boolean
        get() = trips == 0

}
