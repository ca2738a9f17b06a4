/*
 * Defines the contract for timeline data. It covers remote metadata with a cached fallback by time
 * range, weekly driving rewards and scores, per-vehicle welcome state, shop data loading, and an
 * open or closed flag for the timeline.
 */
package us.tallerio.zus.timeline.data

import io.reactivex.Single
import io.realm.RealmObject
import us.tallerio.db.model.TimelineFeed
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO
import us.tallerio.db.model.mileage.DrivingScoreResponseDO

interface TimelineDataSource {
    fun getMetadata(userId: String?, vehicleId: String?): Single<TimelineFeed>
    fun getCachedMetadata(userId: String?, vehicleId: String?, from: Long, to: Long): Single<List<RealmObject>>
    fun getWeeklyDrivingRewardsData(userId: String, startTime: Long, endTime: Long): Single<DrivingRewardsResponseDO>
    fun getWeeklyDrivingScoreData(vehicleId: String, startTime: Long, endTime: Long): Single<List<DrivingScoreResponseDO>>

    fun getWelcomeByVehicleId(vehicleId: String): Long

    fun setWelcomeByVehicleId(vehicleId: String?)
    /**
     * repairShopId may be null here; TimelineRepository turns a null id into an error Single.
     */
    fun loadData(repairShopId: String?, sourceType: Int): Single<Boolean>

    val isTimelineOpened: Boolean

    fun openTimeline()

    fun closeTimeline()
}
