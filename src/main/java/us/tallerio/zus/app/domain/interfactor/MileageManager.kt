package us.tallerio.zus.app.domain.interfactor

import app.db.mileage.TripRecord
import io.reactivex.Single

interface MileageManager : VehicleChangeListener {

    /**
     * Nullable.
     */
    val startTime: Long?

    fun startMileageMonitor()

    fun stopMileageMonitor()

    fun isRunning(): Boolean

    /**
     * 获取一段时间里面的行程数据
     * @param from start time
     * @param to end time
     */
    fun getTripsBetweenDate(from: Long, to: Long): Single<List<TripRecord>>

    /**
     * 获取一段时间里面有多少次行程数据
     * @param from start time
     * @param to end time
     */
    fun getTripsCountDate(from: Long, to: Long): Single<Long>

    fun syncMileageData(): Single<Boolean?>

    /**
     * Three thresholds, ordered HIGH 60, MID 50, LOW 30.
     */
    companion object {

        const val SPEED_LIMIT_HIGH = 60

        const val SPEED_LIMIT_MID = 50

        const val SPEED_LIMIT_LOW = 30
    }
}
