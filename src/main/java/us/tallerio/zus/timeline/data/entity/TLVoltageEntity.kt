/*
 * A battery voltage card that collects readings through update and tracks their highest and lowest
 * values, with the warning checks delegated to VoltageMonitor.
 */
package us.tallerio.zus.timeline.data.entity

import app.voltage.VoltageMonitor
import java.util.Collections

class TLVoltageEntity : TLEntity {

    var lowestVoltage: Float = 0.toFloat()
    var highestVoltage: Float = 0.toFloat()
    val voltages: MutableList<Float> = ArrayList()

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_VOLTAGE

    constructor(cardTime: Long) : super(cardTime)

    fun lowestVoltageWarning(): Boolean {
        return VoltageMonitor.hasLowVoltageWarning(lowestVoltage)
    }

    fun highestVoltageWarning(): Boolean {
        return VoltageMonitor.hasLowVoltageWarning(highestVoltage)
    }

    fun update(voltageList: List<Float>?) {
        if (voltageList == null) return
        // Readings accumulate across calls; a null list changes nothing.
        voltages += voltageList
        // A lone reading is doubled, so [12.4] becomes [12.4, 12.4].
        if (voltages.size == 1) {
            voltages.add(voltages[0])
        }

        // If no readings exist yet and an empty list arrives, Collections.max throws
        // NoSuchElementException.
        highestVoltage = Collections.max(voltages)
        lowestVoltage = Collections.min(voltages)
    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        if (entity is TLVoltageEntity) {
            // Equality needs the same readings in the same order, besides matching extremes.
            return this.lowestVoltage == entity.lowestVoltage &&
                this.highestVoltage == entity.highestVoltage &&
                this.voltages == entity.voltages
        }
        return false
    }
}
