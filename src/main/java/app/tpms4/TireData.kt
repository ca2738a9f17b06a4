/*
 * Holds one tire sensor reading, serialized with short Gson keys, and is built from a cached
 * realtime record.
 */
package app.tpms4

import com.google.gson.annotations.SerializedName
import tpms.model.TpmsRTCacheDO

class TireData {
    /** Temperature */
    @SerializedName("t")
    var t: Float = 0.0f
    /** Pressure */
    @SerializedName("p")
    var p: Float = 0.0f
    @SerializedName("leak")
    var leak: Boolean = false
    @SerializedName("lost")
    var lost: Boolean = false
    @SerializedName("lowBattery")
    var lowBattery: Boolean = false
    @SerializedName("pos")
    var pos: String? = null
    /**
     * JvmField exposes timestamp to Java as a plain public field instead of a getter and setter
     * pair.
     */
    @SerializedName("time")
    @JvmField
    var timestamp: Long = 0L

    companion object Factory2 {

        /**
         * Copies every field across, so the cache's last temperature and last pressure become t
         * and p.
         */
        fun toTireBO(tpmsRTCacheDO: TpmsRTCacheDO): TireData {
            val tireData = TireData()
            tireData.leak = tpmsRTCacheDO.isLeak
            tireData.lost = tpmsRTCacheDO.isLost
            tireData.lowBattery = tpmsRTCacheDO.isLowBattery
            tireData.pos = tpmsRTCacheDO.position
            tireData.timestamp = tpmsRTCacheDO.timestamp
            tireData.t = tpmsRTCacheDO.lastTemperature
            tireData.p = tpmsRTCacheDO.lastPressure

            return tireData
        }

    }
}
