package app.mileage

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import us.tallerio.db.model.mileage.DrivingScoreResponseDO
import us.tallerio.zus.timeline.data.entity.TLDrivingScoreDailyEntity

/**
 * Turns the driving scores of a query range into daily timeline cards; a score reported outside
 * the range gets no card.
 */
class DrivingScoreFilter(private val from: Long, private val to: Long)
    : SingleTransformer<List<DrivingScoreResponseDO>, List<TLDrivingScoreDailyEntity>> {

    override fun apply(upstream: Single<List<DrivingScoreResponseDO>>): SingleSource<List<TLDrivingScoreDailyEntity>> {
        return upstream.map { scores -> scores.filter { it.reportTime in from..to }.map { TLDrivingScoreDailyEntity(it) } }
    }

    companion object {
        fun create(from: Long, to: Long) = DrivingScoreFilter(from, to)
    }
}
