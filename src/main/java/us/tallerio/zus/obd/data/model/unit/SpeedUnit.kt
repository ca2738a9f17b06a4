/*
 * Describes the two speed units, each with a stored index, a fixed key string for parsing and a
 * string resource for display. It converts speeds between the selected unit and km/h through
 * DistanceUnit. Unlike displayStr, strValue is not localized.
 */
package us.tallerio.zus.obd.data.model.unit

import android.text.TextUtils

import androidx.annotation.StringRes

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.DistanceUnit

enum class SpeedUnit(var index: Int, @param:StringRes var mUnitResId: Int, var strValue: String) {
    MPH(0, R.string.c_speed_mph, "mph"),
    KMH(1, R.string.c_speed_km_h, "km/h");

    /**
     * Resolved on every access, so it follows the current resources.
     */
    val displayStr: String
        get() = ResourceUtils.getString(mUnitResId)

    /**
     * KMH returns the input unchanged; MPH converts miles to kilometres in Double and narrows the
     * result to Float.
     */
    fun getValueInKMH(speedInUnit: Number): Float {
        val result: Float = when (this) {
            KMH -> speedInUnit.toFloat()
            MPH -> DistanceUnit.MILES.toKilometers(speedInUnit.toDouble()).toFloat()
        }

        return result
    }

    /**
     * The inverse of getValueInKMH.
     */
    fun getValueInUnit(speedInKMH: Number): Float {
        val result: Float = when (this) {
            KMH -> speedInKMH.toFloat()
            MPH -> DistanceUnit.KILOMETERS.toMiles(speedInKMH.toDouble()).toFloat()
        }

        return result
    }

    companion object {

        /**
         * An index that matches no unit gives MPH.
         */
        fun from(index: Int): SpeedUnit {
            for (unit in SpeedUnit.values()) {
                if (index == unit.index) {
                    return unit
                }
            }

            return MPH
        }

        /**
         * Matches exactly and is case-sensitive, so "MPH" or "KM/H" fall back to MPH, unlike
         * FuelUnit.from, which lowercases first.
         */
        @JvmStatic
        fun from(unit: String?): SpeedUnit {
            return if (TextUtils.isEmpty(unit)) {
                MPH
            } else if (unit == "mph") {
                MPH
            } else if (unit == "km/h") {
                KMH
            } else {
                MPH
            }
        }
    }
}
