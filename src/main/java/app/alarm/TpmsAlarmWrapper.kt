/*
 * Turns a tire-safety reading into a slow-leak alarm record and then into a timeline alarm entity.
 * The companion factory builds the TireAlarmDO, and the wrapper reads it back. Each alarm it
 * builds has type 1, a random UUID id and the current wall-clock time as its creation time.
 */
package app.alarm

import app.timeline.model.TireAlarmDO
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfo
import us.tallerio.zus.timeline.data.entity.TLTpmsAlarmEntity
import java.util.UUID

class TpmsAlarmWrapper(private val alarm: TireAlarmDO) {

    val type: Int
        get() = alarm.type

    /**
     * Every read builds a new entity from the wrapped alarm, then sets type 1 and copies the start
     * time and rate into the slow-leak fields.
     */
    val slowLeakEntity: TLTpmsAlarmEntity
        get() = TLTpmsAlarmEntity(alarm)
                .run {
                    type = 1
                    slowLeakStartTime = alarm.alarmStartTime
                    slowLeakValue = alarm.alarmRate
                    this
                }

    companion object Factory2 {
        /**
         * The start time comes from the reading's slowLeakHighestTime, not from when the factory
         * is called.
         */
        fun createSlowLeakingAlarm(tpmsInfoBO: TireSafetyInfo, vehicleId: String?) = TireAlarmDO()
                .also {
                    it.type = 1
                    it.id = UUID.randomUUID().toString()
                    it.vehicleId = vehicleId
                    it.tireIndex = tpmsInfoBO.tireIndex
                    it.createAt = System.currentTimeMillis()
                    it.alarmStartTime = tpmsInfoBO.slowLeakHighestTime
                    it.alarmRate = tpmsInfoBO.slowLeakValue
                }
    }

}
