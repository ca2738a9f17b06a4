/*
 * Spreads mileage trips over the calendar days between two timestamps. buildDailyEntities makes
 * one mileage entity and one deductions entity for each midnight from the start day through the
 * end day. create then adds each trip to every daily entity whose day it overlaps, and returns
 * only the entities that received trips.
 */
package us.tallerio.zus.timeline.domain

import app.db.factory.TimeUtils
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.timeline.data.entity.TLDeductionsEntity
import us.tallerio.zus.timeline.data.entity.TLMileageDailyEntity
import us.tallerio.zus.timeline.data.entity.TLMileageEntity
import java.util.concurrent.TimeUnit

object DailyMileageBuilder {

    private fun buildDailyEntities(from: Long, to: Long): List<TLMileageDailyEntity> {
        val startDayMillis = TimeUtils.resetToZero(from)
        val endDayMillis = TimeUtils.resetToZero(to)

        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        // Both end days are counted, so values on the same day give 1 and values on consecutive
        // days give 2.
        val totalDays = ((endDayMillis - startDayMillis) / oneDayMillis).toInt() + 1

        // Throws when the end day is before the start day or the span is longer than 10 days.
        if (totalDays < 1 || totalDays > 10) {
            throw RuntimeException("查询间隔天数必须在 1 到 10 之间")
        }

        val dailyEntities = arrayListOf<TLMileageDailyEntity>()
        for (i in 0 until totalDays) {
            val zeroMillis = startDayMillis + i * oneDayMillis

            dailyEntities.add(TLMileageEntity(zeroMillis))
            dailyEntities.add(TLDeductionsEntity.daily(zeroMillis))
        }

        return dailyEntities
    }

    fun create(trips: List<MileageTrip>, from: Long, to: Long) : List<TLMileageDailyEntity> {
        val dailyEntities = buildDailyEntities(from, to)
        // 将 trip 分别归到每天
        for (trip in trips) {
            for (daily in dailyEntities) {
                // trip 的一部分落在当天
                if (trip.endTime > daily.zeroMillis && trip.startTime < daily.nightMillis) {
                    daily.appendTrip(trip)
                }
            }
        }

        // Days without trips are dropped, so the result can be empty.
        return dailyEntities.filter(TLMileageDailyEntity::hasTrips)
    }
}
