/*
 * Classifies tire readings against per-tire alarm limits read from TpmsSettings. initGateValue has
 * to run before the checks, because the three limits start at 0 and each call overwrites them. One
 * instance therefore holds the limits of the last tire set up, and the pair methods judge both
 * tires by those limits. isSlowLeaking is a stateless test on a percentage.
 */
package tirepressure

import app.tpms.TpmsSettings
import app.tpms.util.TireIndexUtils
import app.tpms2.TireData
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType

class WarningEvaluator(private val mSettingsManager: TpmsSettings) {

    private var highPressureLimit: Float = 0f
    private var lowPressureLimit: Float = 0f
    private var highTemperatureLimit: Float = 0f


    fun getPressureWarningPair(tireBOFirst: TireData, tireBOSecond: TireData): Pair<WarningType, WarningType> {
        val left = getPressureWarning(tireBOFirst.pressure)
        val right = getPressureWarning(tireBOSecond.pressure)
        return Pair(left, right)
    }

    fun getPressureWarning(pressure: Float): WarningType {
        return when {
            // High is tested first, so a reading that meets both inclusive limits reports only
            // PRESSURE_HIGH.
            pressure >= highPressureLimit -> WarningType.PRESSURE_HIGH
            pressure <= lowPressureLimit -> WarningType.PRESSURE_LOW
            else -> WarningType.NONE
        }
    }

    fun getTemperatureWarningPair(tireBOFirst: TireData, tireBOSecond: TireData): Pair<WarningType, WarningType> {
        val left = getTemperatureWarning(tireBOFirst)
        val right = getTemperatureWarning(tireBOSecond)
        return Pair(left, right)
    }

    fun getTemperatureWarning(tireBO: TireData): WarningType {
        return when {
            tireBO.temperature >= highTemperatureLimit -> WarningType.TEMPERATURE_HIGH
            else -> WarningType.NONE
        }
    }

    fun getWarningTypeList(tireBO: TireData): MutableList<WarningType> {
        // Unlike getPressureWarning, each limit is tested on its own, so one tire can list both
        // high and low, e.g. when both limits are still 0 and the pressure is 0.
        return ArrayList<WarningType>().apply {
            if (tireBO.pressure >= highPressureLimit) {
                add(WarningType.PRESSURE_HIGH)
            }
            if (tireBO.pressure <= lowPressureLimit) {
                add(WarningType.PRESSURE_LOW)
            }
            if (tireBO.temperature >= highTemperatureLimit) {
                add(WarningType.TEMPERATURE_HIGH)
            }
        }
    }

    fun initGateValue(tireIndex: Int) {
        // Argument 3 fills the high pressure limit and 4 fills the low one.
        highPressureLimit = mSettingsManager.getAlarmPressure(TireIndexUtils.formatTireIndex(tireIndex), 3)
        lowPressureLimit = mSettingsManager.getAlarmPressure(TireIndexUtils.formatTireIndex(tireIndex), 4)
        highTemperatureLimit = mSettingsManager.getAlarmTemp(TireIndexUtils.formatTireIndex(tireIndex))
    }


    fun hasPressureWarning(pressure: Float): Boolean {
        return getPressureWarning(pressure) != WarningType.NONE
    }

    companion object {

        private const val LEAK_THRESHOLD = 15.0f

        @JvmStatic
        fun isSlowLeaking(percent: Float?): Boolean {
            // True only for a negative change of at least 15: -20 → true, -10 → false, 20 → false;
            // a magnitude of MAX_VALUE counts as no reading.
            return percent != null && abs(percent) != Float.MAX_VALUE && percent < 0 && abs(percent) >= LEAK_THRESHOLD
        }
        
    }
}
