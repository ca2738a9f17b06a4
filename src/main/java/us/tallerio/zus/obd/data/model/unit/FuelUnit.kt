/*
 * Maps fuel volume units to and from a stored index and a unit string, each carrying a localized
 * label that is resolved once, when the enum constants are created.
 */
package us.tallerio.zus.obd.data.model.unit

import android.text.TextUtils

import java.util.Locale

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

enum class FuelUnit(var index: Int, var value: String) {
    GAL(0, ResourceUtils.getString(R.string.c_fuel_gal)),
    L(1, ResourceUtils.getString(R.string.c_fuel_l));

    companion object {

        /**
         * An index that matches no unit gives GAL.
         */
        @JvmStatic
        fun from(index: Int): FuelUnit {
            for (unit in FuelUnit.values()) {
                if (index == unit.index) {
                    return unit
                }
            }

            return GAL
        }

        @JvmStatic
        fun from(unit: String?): FuelUnit {
            // Matching ignores case, so "L" and "l" both give L; null, empty or unrecognised
            // strings give GAL.
            return if (TextUtils.isEmpty(unit)) {
                GAL
            } else when (unit?.lowercase(Locale.ROOT)) {
                "gal" -> GAL
                "l" -> L
                else -> GAL
            }
        }
    }
}
