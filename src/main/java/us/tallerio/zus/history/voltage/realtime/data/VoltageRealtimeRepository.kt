/*
 * Declares the voltage history contract: reading real-time readings over fixed or given time
 * windows, recording live and maximum voltages and warning push dates, syncing the server summary
 * and uploading cached readings. Every method takes a nullable vehicleId, and each implementation
 * decides how to answer a null.
 */
package us.tallerio.zus.history.voltage.realtime.data

import voltage.VoltageMaxBO
import voltage.VoltageRealTimeInfo
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import voltage.VoltageRealTimeDO

/**
 * Most methods return Rx types, so the work starts only when the caller subscribes. The two
 * methods that return Unit act as soon as they are called.
 */
interface VoltageRealtimeRepository {
    fun uploadRealTimeCache(vehicleId: String?, userId: String, deviceId: String)

    fun getLast24HoursVoltage(vehicleId: String?, userId: String): Observable<VoltageRealTimeInfo>

    fun getLast30DaysVoltage(vehicleId: String?, userId: String): Observable<VoltageRealTimeInfo>

    fun getLastVoltageHistory(
        vehicleId: String?,
        userId: String,
        from: Long,
        to: Long
    ): Observable<VoltageRealTimeDO>

    fun getMinuteVoltageDO(
        vehicleId: String?,
        userId: String,
        from: Long,
        to: Long
    ): Observable<List<VoltageRealTimeDO>>

    fun syncVoltageSummary(vehicleId: String?, userId: String): Single<Boolean>

    fun recordRealtimeVoltage(vehicleId: String?, userId: String, voltage: Float)

    fun recordWarningPushDate(vehicleId: String?, userId: String, type: String?): Single<Boolean>

    fun getPushRecordDate(vehicleId: String?, userId: String, type: String): Observable<Long>

    fun recordMaxVoltage(vehicleId: String?, voltage: Float): Single<Boolean>

    fun getMaxVoltage(vehicleId: String?): Maybe<VoltageMaxBO>
}
