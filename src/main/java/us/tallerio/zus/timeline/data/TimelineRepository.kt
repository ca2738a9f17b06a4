/*
 * Implements the timeline data source by combining network calls with the local
 * TimelineRepository2 store. Remote results get stable ids and are cached. Driving scores fall
 * back to the cache when the server returns none. Weekly rewards are read from the cache first and
 * fetched only when the cached entry is the null placeholder. The remaining calls delegate
 * straight to the store.
 */
package us.tallerio.zus.timeline.data

import io.reactivex.Single
import io.realm.RealmObject
import javax.inject.Inject
import javax.inject.Singleton
import us.tallerio.db.model.TimelineFeed
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO
import us.tallerio.db.model.mileage.DrivingScoreResponseDO
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.api.service.DrivingScoreService
import us.tallerio.zus.rxjava.observer.LogErrorObserver

@Singleton
class TimelineRepository @Inject constructor() : TimelineDataSource {

    private val localStore = TimelineRepository2()

    /**
     * Order matters here. Fields are set before caching so that stored rows carry ids. The
     * fallback runs after caching, so an empty reply saves nothing and the cached rows for
     * from..to are returned instead.
     */
    private fun fetchDrivingScores(vehicleId: String, from: Long, to: Long): Single<List<DrivingScoreResponseDO>> {
        return DrivingScoreService.getDrivingScoreForTimeline(vehicleId, from, to)
                .map { setDrivingScoreFields(to, vehicleId, it) }
                .doOnSuccess(::cacheDrivingScores)
                .flatMap { fetchDrivingScoresIfEmpty(vehicleId, from, to, it) }
    }

    private fun setDrivingScoreFields(createTime: Long, vehicleId: String, it: List<DrivingScoreResponseDO>): List<DrivingScoreResponseDO> {
        it.forEach {
            it.createTime = createTime
            // Builds the id from the vehicle and the report time, so refetching the same report
            // gives the same id. For example, vehicle v9 with reportTime 1700 gives 1-v9-1700.
            // createTime is the range end, not the current time.
            it.id = "1-$vehicleId-${it.reportTime}"
            it.vehicleId = vehicleId
        }
        return it
    }

    private fun cacheDrivingScores(it: List<DrivingScoreResponseDO>) {
        if (it.isNotEmpty()) localStore.saveDailyDrivingScore(it)
    }

    private fun fetchDrivingScoresIfEmpty(vehicleId: String, from: Long, to: Long, it: List<DrivingScoreResponseDO>): Single<List<DrivingScoreResponseDO>> {
        return if (it.isEmpty())
            localStore.getDrivingScoreBetweenDate(vehicleId, from, to)
        else Single.just(it)
    }

    /**
     * The save is subscribed here with LogErrorObserver, so getMetadata does not wait for it and a
     * save error never reaches its caller.
     */
    private fun cacheMetadata(userId: String?, it: TimelineFeed) {
        localStore.saveMetadata(userId, it)
                .subscribe(LogErrorObserver<Any>())
    }

    /**
     * Uses the network only when the cached entry is the null placeholder. The response is cached
     * even when it is null itself; in that case no id is assigned.
     */
    private fun fetchDrivingRewards(startTime: Long, endTime: Long, userId: String, drivingRewardsResponseDO: DrivingRewardsResponseDO): Single<DrivingRewardsResponseDO> {
        return if (drivingRewardsResponseDO.isNull()) {
            BucksService.drivingRewards(startTime, endTime)
                    .map { assignRewardsId(userId, startTime, it) }
                    .doOnSuccess(::cacheDrivingRewards)
        } else Single.just(drivingRewardsResponseDO)
    }

    private fun assignRewardsId(userId: String, startTime: Long, it: DrivingRewardsResponseDO) = it.apply {
        if (!it.isNull()) id = "${userId}_${startTime}"
    }

    private fun cacheDrivingRewards(it: DrivingRewardsResponseDO) {
        localStore.saveWeeklyDrivingRewards(it)
    }

    override fun closeTimeline() = localStore.closeTimeline()

    override fun getCachedMetadata(userId: String?, vehicleId: String?, from: Long, to: Long): Single<List<RealmObject>> =
            localStore.loadMetadata(userId, vehicleId, from, to)

    override fun getMetadata(userId: String?, vehicleId: String?): Single<TimelineFeed> =
            TimelineApi.getMetadata(vehicleId, AppConfig2.getCountryCode())
                    .doOnSuccess { cacheMetadata(userId, it) }

    override fun getWeeklyDrivingRewardsData(userId: String, startTime: Long, endTime: Long): Single<DrivingRewardsResponseDO> {
        // A week that has not ended yet gets the NULL placeholder without any cache or network
        // access. Otherwise the cache key and the id both take the form userId_startTime; for
        // example, u1 and 1000 give u1_1000.
        return if (endTime > System.currentTimeMillis()) {
            Single.just(DrivingRewardsResponseDO.NULL)
        } else {
            localStore.getWeeklyDrivingRewards("${userId}_${startTime}")
                    .flatMap { fetchDrivingRewards(startTime, endTime, userId, it) }
        }
    }

    override fun getWeeklyDrivingScoreData(vehicleId: String, startTime: Long, endTime: Long): Single<List<DrivingScoreResponseDO>> {
        return fetchDrivingScores(vehicleId, startTime, endTime)
    }

    override fun getWelcomeByVehicleId(vehicleId: String): Long = localStore.getWelcomeByVehicleId(vehicleId)

    override fun setWelcomeByVehicleId(vehicleId: String?) = localStore.setWelcomeByVehicleId(vehicleId)

    /**
     * A null shop id fails the Single without making a request.
     */
    override fun loadData(repairShopId: String?, sourceType: Int): Single<Boolean> {
        return if (repairShopId == null) {
            Single.error(Exception("repairShopId is null"))
        } else TimelineApi.loadData(repairShopId, sourceType)
    }

    companion object {
        const val SOURCE_TYPE_1 = 1
        const val SOURCE_TYPE_2 = 2
        const val SOURCE_TYPE_3 = 3
    }


    override val isTimelineOpened: Boolean
        get() = localStore.isTimelineOpen()

    override fun openTimeline() = localStore.openTimeline()

}
