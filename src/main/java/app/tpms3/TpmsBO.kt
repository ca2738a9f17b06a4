/*
 * Holds one tire reading: pressure, temperature, leak, low-battery and lost flags, a timestamp and
 * a count. The companion builds one from a TireTrend, using its highest or lowest pressure, or
 * from a TpmsRTDO, using its highest, last or lowest pressure and temperature. toTireBO copies the
 * reading into a TpmsRealTime wrapped in TireData.
 */
package app.tpms3

import app.tpms2.TireData
import storage.tpms.TpmsRealTime
import tpms.model.TireTrend
import tpms.model.TpmsRTDO

class TpmsBO(val pressure: Float,
             val temperature: Float,
             val isLeak: Boolean,
             val isLowBattery: Boolean,
             val isLost: Boolean,
             val timestamp: Long,
             count: Int) {
    val count: Int

    /**
     * Every factory except the TireTrend highest-pressure one goes through this constructor, so
     * their count is 0.
     */
    constructor(pressure: Float,
                temperature: Float,
                isLeak: Boolean,
                isLowBattery: Boolean,
                isLost: Boolean,
                timestamp: Long) : this(pressure, temperature, isLeak, isLowBattery, isLost, timestamp, 0) {

    }

    /**
     * Only pressure, temperature and the three flags are copied, so timestamp and count do not
     * reach the TireData.
     */
    fun toTireBO(): TireData {
        val tpmsRT = TpmsRealTime()
        tpmsRT.pressure = pressure
        tpmsRT.temperature = temperature
        tpmsRT.isLeak = isLeak
        tpmsRT.isLost = isLost
        tpmsRT.isLowBattery = isLowBattery
        return TireData(tpmsRT)
    }

    /**
     * count is a plain constructor parameter, not a property, so the field is assigned here.
     */
    init {
        this.count = count
    }

    companion object {

        /**
         * The only factory that carries the trend's count; temperature is the trend's single value
         * and is not a highest reading.
         */
        fun getHighestTpmsBO(tpmsTrendDO: TireTrend): TpmsBO {
            return TpmsBO(tpmsTrendDO.highestPressure,
                    tpmsTrendDO.temperature,
                    tpmsTrendDO.isLeak,
                    tpmsTrendDO.isLowBattery,
                    tpmsTrendDO.isLost,
                    tpmsTrendDO.timestamp,
                    tpmsTrendDO.count)
        }

        /**
         * Uses the same temperature field as the highest-pressure variant and leaves count at 0.
         */
        fun getLowestTpmsBO(tpmsTrendDO: TireTrend): TpmsBO {
            return TpmsBO(tpmsTrendDO.lowestPressure,
                    tpmsTrendDO.temperature,
                    tpmsTrendDO.isLeak,
                    tpmsTrendDO.isLowBattery,
                    tpmsTrendDO.isLost,
                    tpmsTrendDO.timestamp)
        }

        fun getHighestTpmsBO(tpmsRTDO: TpmsRTDO): TpmsBO {
            return TpmsBO(tpmsRTDO.highestPressure,
                    tpmsRTDO.highestTemperature,
                    tpmsRTDO.isLeak,
                    tpmsRTDO.isLowBattery,
                    tpmsRTDO.isLost,
                    tpmsRTDO.timestamp)
        }

        fun getLastTpmsBO(tpmsRTDO: TpmsRTDO): TpmsBO {
            return TpmsBO(tpmsRTDO.lastPressure,
                    tpmsRTDO.lastTemperature,
                    tpmsRTDO.isLeak,
                    tpmsRTDO.isLowBattery,
                    tpmsRTDO.isLost,
                    tpmsRTDO.timestamp)
        }

        fun getLowestTpmsBO(tpmsRTDO: TpmsRTDO): TpmsBO {
            return TpmsBO(tpmsRTDO.lowestPressure,
                    tpmsRTDO.lowestTemperature,
                    tpmsRTDO.isLeak,
                    tpmsRTDO.isLowBattery,
                    tpmsRTDO.isLost,
                    tpmsRTDO.timestamp)
        }
    }
}
