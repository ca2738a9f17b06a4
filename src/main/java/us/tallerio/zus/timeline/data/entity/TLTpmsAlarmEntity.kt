/*
 * Models a tire alarm card: tireIndex and type build the label, and the span from
 * slowLeakStartTime to the card time, with slowLeakValue shown as a percentage, fills the trip
 * text. The TireAlarmDO constructor sets only the card time and tire index; the other fields keep
 * their zero defaults until assigned.
 */
package us.tallerio.zus.timeline.data.entity

import android.util.Pair
import app.timeline.model.TireAlarmDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class TLTpmsAlarmEntity : TLEntity {
    var type: Int = 0

    private val alarmStr: String
        get() = if (type == 1) {
            ResourceUtils.getString(R.string.tpms_history_warning_slow_leaking)
        } else ""

    val tireAlarmStr: String
        get() = String.format("%s %s", tireStr, alarmStr)

    private val tireStr: String
        get() = ResourceUtils.getStringArray(R.array.alert_tire_array)[tireIndex]

    var tireIndex: Int = 0
    var slowLeakStartTime: Long = 0
    var slowLeakValue: Float = 0.toFloat()

    override val entityType: TLEntityType
        get() = TLEntityType.ALARM_TPMS

    private val slowLeakIntervalTime: Long
        get() = cardTime - slowLeakStartTime

    val tpmsAlarmTrip: String
        get() {
            val pair = formatDuring(slowLeakIntervalTime)
            return String.format(ResourceUtils.getString(R.string.tl_tpms_alarm_trip), pair.first, pair.second, df.format(slowLeakValue) + "%")
        }

    /**
     * The ".0" pattern keeps one decimal digit, so 12.34 becomes "12.3".
     */
    private val df by lazy { DecimalFormat(".0") }

    constructor(time: Long) : super(time)

    constructor(alarmDO: TireAlarmDO) : this(alarmDO.createAt) {
        tireIndex = alarmDO.tireIndex
    }

    private fun formatDuring(mills: Long): Pair<String, String> {
        val days = mills / TimeUnit.DAYS.toMillis(1)
        val hours = mills % TimeUnit.DAYS.toMillis(1) / TimeUnit.HOURS.toMillis(1)
        var minutes = mills % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1)
        val seconds = mills % TimeUnit.MINUTES.toMillis(1) / 1000
        // Seconds over 30 round the minutes up, and minutes over 30 round the hours up: 2 h 30 min
        // 45 s gives 31 minutes and so "3" hours.
        if (seconds > 30) {
            minutes++
        }
        var hoursCopy = hours
        if (minutes > 30) {
            hoursCopy++
        }

        // Any whole day switches the unit to days and adds one, so 1 day 2 hours gives "2" days.
        return if (days == 0L) {
            Pair("" + hoursCopy, ResourceUtils.getString(R.string.hours))
        } else Pair("" + (days + 1), ResourceUtils.getString(R.string.days))

    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLTpmsAlarmEntity) {
            return type == entity.type &&
                tireIndex == entity.tireIndex &&
                slowLeakValue == entity.slowLeakValue &&
                slowLeakStartTime == entity.slowLeakStartTime
        }
        return false
    }
}
