/*
 * Weekly driving score card built by appending daily cards. Each daily card fills its weekday slot
 * in scorePerDay. Trip count and average score are overwritten, so the last appended day wins.
 */
package us.tallerio.zus.timeline.data.entity

import kotlin.math.roundToInt
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.util.TimeUtils

class TLDrivingScoreWeeklyEntity(timestamp: Long) : TLEntity(timestamp) {

    override val entityType: TLEntityType
        get() = TLEntityType.DRIVING_SCORE_WEEKLY

    val unit: String
        get() = MileageHelper.instance.unitInTimeline()

    var trips: Int = 0

    override var sortId = 1

    var averageScore: Double = 0.toDouble()

    /**
     * Seven slots indexed by getWeekIndexByTimestamp. An index outside 0..6 throws.
     */
    var scorePerDay = IntArray(7)

    fun append(mileageEntity: TLDrivingScoreDailyEntity) {
        val weekIndex = TimeUtils.getWeekIndexByTimestamp(mileageEntity.cardTime)
        val score = mileageEntity.data.score.roundToInt()
        scorePerDay[weekIndex] = score
        trips = mileageEntity.data.tripCount
        averageScore = mileageEntity.data.averageScore
    }

    /**
     * The card stays empty until an appended day reports a nonzero trip count.
     */
    val isNull: Boolean
        get() = trips == 0
}
