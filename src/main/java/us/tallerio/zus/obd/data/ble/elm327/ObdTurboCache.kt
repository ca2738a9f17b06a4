/*
 * Turns pairs of pressure readings into a turbo boost value, and keeps the latest manifold and
 * barometric reading for each protocol in two shared maps. getObdTurbo and getQbdTurbo receive
 * each parsed response for a dashboard item. When the response PID matches a cached key, they
 * store the value and recompute boost from both slots. A missing barometric slot falls back to a
 * fixed atmospheric value, so boost can appear as soon as manifold pressure arrives.
 * clearTurboCache nulls every slot so that readings from an earlier session are not combined with
 * new ones.
 */
package us.tallerio.zus.obd.data.ble.elm327

import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser

object ObdTurboCache {

    /**
     * Barometric pressure in kPa, used when no valid barometric reading is cached.
     */
    private const val ATMOSPHERIC_KPA = 101f
    private const val BARO_PID = "33"
    private const val MAP_PID = "0B"

    const val TURBO_OBD_PID = "TURBO_OBD"
    const val TURBO_QBD_PID = "TURBO_QBD"
    private const val QBD_BARO_PID = "ATM133"
    private const val QBD_MAP_PID = "ATM10B"

    private val pidsQbdLazy = lazy {
        hashMapOf<String, Float?>(
            QBD_MAP_PID to null,
            QBD_BARO_PID to null
        )
    }

    val pidsQbd by pidsQbdLazy

    private val pidsLazy = lazy {
        hashMapOf<String, Float?>(
            MAP_PID to null,
            BARO_PID to null
        )
    }

    val pids by pidsLazy

    /**
     * Returns null only when map is null, and 0 when map is zero or negative. For example, map 180
     * with baro null or 0 gives 180 − 101 = 79; with baro 98 it gives 82.
     */
    private fun calcBoost(map: Float?, baro: Float?): Float? {
        return map?.run {
            if (map > 0.0f) {
                val baroKpa = baro?.run { if (baro > 0f) baro else ATMOSPHERIC_KPA } ?: ATMOSPHERIC_KPA

                map - baroKpa
            } else 0.0f
        }
    }

    private fun calcDifference(map: LinkedHashMap<String, Float?>): Float? {
        var value = Float.NaN

        for (entry in map) {
            entry.value?.let {
                if (value.isNaN()) {
                    value = it
                } else {
                    value -= it
                }
            } ?: return null
        }
        return value
    }

    /**
     * True as soon as any item requests the manifold pressure PID; an empty list gives false.
     */
    fun checkObdTurbo(list: List<CustomDashboardItemBean>): Boolean {
        for (item in list) {
            if (PidUtils.pidEquals(item.pid, MAP_PID)) return true
        }

        return false
    }

    fun clearTurboCache() {
        for (key in pids.keys) {
            pids[key] = null
        }

        for (key in pidsQbd.keys) {
            pidsQbd[key] = null
        }
    }

    fun findObdTurboBoost(list: List<CustomDashboardItemBean>): CustomDashboardItemBean? {
        for (item in list) {
            if (PidUtils.pidEquals(item.pid, TURBO_OBD_PID)) {
                return item
            }
        }

        return null
    }

    fun getObdTurbo(item: CustomDashboardItemBean, commandParser: CommandParser): CustomDashboardItemBean? {
        if (PidUtils.pidEquals(item.pid, TURBO_OBD_PID)) {
            // Only a response whose PID matches a cache key updates the cache. The method returns
            // on the first key that produces a boost, and otherwise returns null.
            for (key in pids.keys) {
                if (PidUtils.pidEquals(key, commandParser.pid)) {
                    pids[key] = commandParser.getResult(item.type)

                    val boost = calcBoost(pids[MAP_PID], pids[BARO_PID])
                    if (boost != null) {
                        item.value = boost
                        return item
                    }
                }
            }
        }
        return null
    }

    fun getQbdTurbo(item: CustomDashboardItemBean, commandParser: CommandParser): CustomDashboardItemBean? {
        if (PidUtils.pidEquals(item.pid, TURBO_QBD_PID)) {
            for (key in pidsQbd.keys) {
                if (PidUtils.pidEquals(key, commandParser.pid)) {
                    pidsQbd[key] = commandParser.getResult(item.type)

                    val boost = calcBoost(pidsQbd[QBD_MAP_PID], pidsQbd[QBD_BARO_PID])
                    if (boost != null) {
                        item.value = boost
                        return item
                    }
                }
            }
        }
        return null
    }
}
