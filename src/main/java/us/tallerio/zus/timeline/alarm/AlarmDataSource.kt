/*
 * Defines the contract for timeline alarms: bind a vehicle first, then query its alarms for a
 * from–to range.
 */
package us.tallerio.zus.timeline.alarm

import app.alarm.AlarmListHolder
import io.reactivex.Observable
import us.tallerio.zus.app.domain.interfactor.Vehicle

interface AlarmDataSource {
    fun bindVehicle(vehicle: Vehicle)
    fun queryAlarm(from: Long, to: Long): Observable<AlarmListHolder>
}
