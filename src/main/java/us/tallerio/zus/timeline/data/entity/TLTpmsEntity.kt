/*
 * Builds a tire pressure card from per-tire summaries keyed by tire index. updatePressures fills
 * pressureBeans with raw kPa values and sets the card time to the latest end timestamp among the
 * non-empty summaries. update must run afterwards to convert those values to the user's unit and
 * to set the warning flags. Each bean keeps its kPa values privately, so repeated updates convert
 * from the originals rather than from already converted numbers.
 */
package us.tallerio.zus.timeline.data.entity

import tirepressure.WarningEvaluator
import app.tpms.TpmsSettings
import app.tpms3.TireTpmsSummary
import java.io.Serializable

/**
 * Tire pressure card data for the timeline.
 */
class TLTpmsEntity : TLEntity() {
    var unit = "psi"
        private set
    /**
     * Keyed by tire index; the display order comes from sortedPressureBeans.
     */
    val pressureBeans = HashMap<Int, PressureBean>()

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_TPMS

    private fun getPressureBeanAt(key: Int): PressureBean {
        val bean = pressureBeans[key]
        // A missing tire yields a fresh default bean, which is not stored in the map.
        return bean ?: PressureBean()
    }

    val sortedPressureBeans: List<PressureBean>
        get() {
            val sortedList = ArrayList<PressureBean>()
            // The order is index 0, 1, 3, 2, and the list always has four entries even when the
            // map holds fewer.
            sortedList.add(getPressureBeanAt(0))
            sortedList.add(getPressureBeanAt(1))
            sortedList.add(getPressureBeanAt(3))
            sortedList.add(getPressureBeanAt(2))
            return sortedList
        }

    /**
     * True before updatePressures runs, or when no non-empty summary set a timestamp in it.
     */
    val isNull: Boolean
        get() = this.cardTime == 0L

    public override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        // Always reports a change, so this card is never treated as unchanged.
        return false
    }

    override fun toString(): String {
        return "TLTpmsEntity(unit='$unit', pressureBeans=$pressureBeans, sortedPressureBeans=$sortedPressureBeans,    cardTime=$cardTime)"
    }

    inner class PressureBean : Serializable {
        var highestPressure = 0f
        var lowestPressure = 0f
        private var highestPressureKpa = 0f
        private var lowestPressureKpa = 0f
        var highestWarning = false
        var lowestWarning = false
        var pressures: MutableList<Float> = ArrayList()

        private fun getPressureAccordingToUserSettings(tpmsConfigManager: TpmsSettings,
            pressureKpa: Float): Float {
            return tpmsConfigManager.getPressureAccordingToUserSettings(pressureKpa)
        }

        override fun toString(): String {
            return "PressureBean(highestPressure=$highestPressure, lowestPressure=$lowestPressure, highestPressureKpa=$highestPressureKpa, lowestPressureKpa=$lowestPressureKpa, highestWarning=$highestWarning, lowestWarning=$lowestWarning, pressures=$pressures)"
        }

        fun update(tpmsConfigManager: TpmsSettings, tireWarningHelper: WarningEvaluator) {
            this.highestPressure = getPressureAccordingToUserSettings(tpmsConfigManager, this.highestPressureKpa)
            this.lowestPressure = getPressureAccordingToUserSettings(tpmsConfigManager, this.lowestPressureKpa)
            highestWarning = tireWarningHelper.hasPressureWarning(highestPressureKpa)
            lowestWarning = tireWarningHelper.hasPressureWarning(lowestPressureKpa)
        }

        constructor() {}

        constructor(tpmsOriginalInfo: TireTpmsSummary) {
            if (!tpmsOriginalInfo.isEmpty) {
                this.pressures = tpmsOriginalInfo.pressureList
                // A single reading is doubled, so [32.0] becomes [32.0, 32.0] and the list has at
                // least two points.
                if (pressures.size == 1) {
                    pressures.add(pressures[0])
                }

                this.highestPressureKpa = tpmsOriginalInfo.highestPressure.pressure
                // The display values start in kPa until update converts them.
                this.highestPressure = this.highestPressureKpa
                this.lowestPressureKpa = tpmsOriginalInfo.lowestPressure.pressure
                this.lowestPressure = this.lowestPressureKpa
            }
        }
    }

    fun update(tpmsConfigManager: TpmsSettings, tireWarningHelper: WarningEvaluator) {
        val unit = tpmsConfigManager.pressureUnit
        // A null unit from the settings keeps the previous unit, which starts as "psi".
        if (unit != null) {
            this.unit = unit
        }
        for (bean in sortedPressureBeans) {
            bean.update(tpmsConfigManager, tireWarningHelper)
        }
    }

    fun updatePressures(tpmsOriginalInfoList: List<TireTpmsSummary>) {
        var maxTimestamp = 0L
        for (tpmsOriginalInfo in tpmsOriginalInfoList) {
            if (!tpmsOriginalInfo.isEmpty) {
                // A later summary for the same tire index replaces the earlier bean.
                pressureBeans[tpmsOriginalInfo.tireIndex] = PressureBean(tpmsOriginalInfo)
                maxTimestamp = Math.max(tpmsOriginalInfo.end.timestamp, maxTimestamp)
            } else {
                pressureBeans[tpmsOriginalInfo.tireIndex] = PressureBean()
            }
        }
        this.cardTime = maxTimestamp
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
