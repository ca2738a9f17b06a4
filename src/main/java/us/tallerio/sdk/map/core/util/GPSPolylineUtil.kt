/*
 * Splits a GPS track into runs whose points share a SpeedColor band, taken from each point's
 * rounded spd, so each run can be drawn in one color.
 */
package us.tallerio.sdk.map.core.util

import kotlin.math.roundToInt
import us.tallerio.sdk.map.core.model.LatLng

object GPSPolylineUtil {


    /**
     * Split nGPS line based on speed, get multi GPS line
     */
    fun splitListFromSpeed(list: List<LatLng>): List<List<LatLng>> {
        val result: MutableList<List<LatLng>> = mutableListOf()
        var itemList: MutableList<LatLng> = mutableListOf()
        var prevColor: SpeedColor? = null
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val color = SpeedColor.get(item.spd)
            itemList.add(item)

            // On a band change, the current point closes the old run and also opens the new one,
            // so the runs join up; speeds 5, 6, 20, 21 give [[5, 6, 20], [20, 21]].
            if (prevColor != null) {
                if (color != prevColor) {
                    result.add(itemList)
                    itemList = mutableListOf()
                    itemList.add(item)
                }
            }
            prevColor = color
        }
        // A final run of one point is dropped, because that point already ends the previous run;
        // an empty or one-point input yields no runs.
        if (itemList.size > 1) result.add(itemList)
        return result
    }

    enum class SpeedColor(val colorStr: String, private val speedRange: IntRange) {
        SPEED_8("#0282FB", 0..7),
        SPEED_16("#0293D6", 8..15),
        SPEED_24("#01A7AB", 16..23),
        SPEED_32("#00B985", 24..31),
        SPEED_50("#00C962", 32..49),
        SPEED_68("#49C046", 50..67),
        SPEED_86("#7CB932", 68..85),
        SPEED_104("#BCB11A", 86..103),
        SPEED_112("#FAA902", 104..111),
        SPEED_120("#F57616", 112..119),
        SPEED_128("#F1412A", 120..127),
        SPEED_MAX("#EC0E3E", 128 until Int.MAX_VALUE);

        companion object {
            /**
             * Rounds the speed and returns the first band containing it, so 7.6 rounds to 8 and
             * gives SPEED_16; negative speeds match no range and fall back to SPEED_8.
             */
            fun get(speed: Float): SpeedColor {
                values().forEach {
                    it.apply {
                        if (speedRange.first <= speed.roundToInt() && speed.roundToInt() <= speedRange.last) {
                            return this
                        }
                    }
                }
                return SPEED_8
            }
        }
    }
}
