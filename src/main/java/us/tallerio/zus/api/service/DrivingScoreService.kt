/*
 * Fetches driving score data for one vehicle over a start/end time range from three endpoints,
 * each returned as a Single list. Every method turns any error into an empty list, so an empty
 * result may mean the request failed.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import app.db.mileage.DrivingScoreTrendResult
import us.tallerio.db.model.mileage.DrivingScoreReportResponse
import us.tallerio.db.model.mileage.DrivingScoreResponseDO
import us.tallerio.zus.api.common.RequestFactory

object DrivingScoreService {
    /**
     * reportType is sent under the key integerType, and the range goes out as scoreStartTime and
     * scoreEndTime. No timeout is applied here.
     */
    fun getDrivingScore(vehicleId: String, reportType: Int, startTime: Long, endTime: Long): Single<List<DrivingScoreReportResponse>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/driving/score")
                .addParams("vehicleId", vehicleId)
                .addParams("integerType", reportType)
                .addParams("scoreStartTime", startTime)
                .addParams("scoreEndTime", endTime)
                .calls(DrivingScoreReportResponse::class.java)
                .onErrorReturnItem(emptyList())
    }

    /**
     * This is the only method here that adds a 10-second timeout; like any other error, the
     * timeout ends in an empty list.
     */
    fun getDrivingScoreForTimeline(vehicleId: String, startTime: Long, endTime: Long): Single<List<DrivingScoreResponseDO>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/timeline/driving/score")
                .addParams("vehicleId", vehicleId)
                .addParams("scoreStartTime", startTime)
                .addParams("scoreEndTime", endTime)
                .calls(DrivingScoreResponseDO::class.java)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturnItem(emptyList())
    }

    /**
     * Sends the range under plain startTime and endTime keys, unlike the two score endpoints.
     */
    fun getDrivingScoreOfTrips(vehicleId: String, startTime: Long, endTime: Long): Single<List<DrivingScoreTrendResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/driving/score/trend")
                .addParams("vehicleId", vehicleId)
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .calls(DrivingScoreTrendResult::class.java)
                .onErrorReturnItem(emptyList())
    }
}
