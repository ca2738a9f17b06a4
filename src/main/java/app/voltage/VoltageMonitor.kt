/*
 * Classifies a voltage reading as HIGH, LOW or NORMAL against a shared, replaceable threshold, and
 * derives warning flags and a warning string from that status.
 */
package app.voltage

import us.tallerio.entity.dashboard.VoltageThresholds
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.history.voltage.data.entity.VoltageStatus

object VoltageMonitor {
    /**
     * Replacing this object changes every later result, because the gates read it on each access.
     */
    var threshold = VoltageThresholds()

    val HIGH_VOLTAGE_GATE: Float
        get() = threshold.highest

    val LOW_VOLTAGE_GATE: Float
        get() = threshold.lowest

    /**
     * Bounds are exclusive: with highest 15 and lowest 12, readings of 15.0 and 12.0 are NORMAL
     * and 15.1 is HIGH.
     */
    fun getVoltageStatus(voltage: Float): VoltageStatus = if (voltage > HIGH_VOLTAGE_GATE) {
        VoltageStatus.HIGH
    } else if (voltage < LOW_VOLTAGE_GATE) {
        VoltageStatus.LOW
    } else {
        VoltageStatus.NORMAL
    }

    fun hasVoltageWarning(voltage: Float): Boolean = getVoltageStatus(voltage) != VoltageStatus.NORMAL

    fun hasHighVoltageWarning(voltage: Float): Boolean = getVoltageStatus(voltage) == VoltageStatus.HIGH

    fun hasLowVoltageWarning(voltage: Float): Boolean = getVoltageStatus(voltage) == VoltageStatus.LOW

    /**
     * Returns an empty string for NORMAL, so callers show text only when there is a warning.
     */
    fun getVoltageWarningWithoutGood(voltage: Float): String = when (getVoltageStatus(voltage)) {
        VoltageStatus.LOW -> ResourceUtils.getString(VoltageStatus.LOW.id)
        VoltageStatus.HIGH -> ResourceUtils.getString(VoltageStatus.HIGH.id)
        else -> ""
    }
}
