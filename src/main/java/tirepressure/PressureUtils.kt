/*
 * Rounds and formats pressure and temperature floats, choosing the number of decimals from the
 * size of the value or from its unit. The Float helpers round with roundToLong and divide back,
 * and the String helpers delegate to NumberUtils.
 */
package tirepressure

import kotlin.jvm.JvmStatic
import kotlin.math.roundToLong
import us.tallerio.util.NumberUtils

object PressureUtils {
    @JvmStatic
    fun toStringLimit10(source: Float) =
            if (source >= 10) NumberUtils.toStringWithNoDigit(source.toDouble()) else NumberUtils.toStringWithTwoDigit(source.toDouble())

    /**
     * Values of 10 and up round to whole numbers, smaller ones to two decimals: 9.876 → 9.88, 12.6
     * → 13.0.
     */
    @JvmStatic
    fun toFloatLimit10(source: Float) = if (source >= 10) source.roundToLong().toFloat() else (source * 100).roundToLong() / 100f

    @JvmStatic
    fun toStringLimit10SubZeroAndDot(source: Float) = TpmsFormatter.subZeroAndDot(toStringLimit10(source))

    /**
     * Units c and f, in any case, get no decimals; any other unit gets two, one or no decimals
     * below 10, below 100 and from 100 up, e.g. 45.67 → one decimal.
     */
    @JvmStatic
    fun toStringWithUnit(source: Float, unit: String?) = if ("c".equals(unit, true) || "f".equals(unit, true)) {
        NumberUtils.toStringWithNoDigit(source.toDouble())
    } else {
        when {
            source < 10 -> {
                NumberUtils.toStringWithTwoDigit(source.toDouble())
            }

            source < 100 -> {
                NumberUtils.toStringWithOneDigit(source.toDouble())
            }

            else -> {
                NumberUtils.toStringWithNoDigit(source.toDouble())
            }
        }
    }

    @JvmStatic
    fun formatWithPressureUnit(source: Float?, unit: String?) =
            if (source != null) {
                // kPa gets no decimals, psi gets one, and any other unit, null included, gets two;
                // a null value shows "--".
                when {
                    "kpa".equals(unit, true) -> NumberUtils.toStringWithNoDigit(source.toDouble())

                    "psi".equals(unit, true) -> NumberUtils.toStringWithOneDigit(source.toDouble())

                    else -> NumberUtils.toStringWithTwoDigit(source.toDouble())
                }
            } else {
                "--"
            }

    /**
     * Any digit other than 0 or 1, negative or above 2 included, falls to two decimals.
     */
    @JvmStatic
    fun toFloatWithDecimalDigits(source: Float, digit: Int) = when (digit) {
        0 -> source.roundToLong().toFloat()

        1 -> (source * 10).roundToLong() / 10f

        else -> (source * 100).roundToLong() / 100f
    }

    @JvmStatic
    fun toStringWithDecimalDigits(source: Float, digit: Int) = toFloatWithDecimalDigits(source, digit).toString()

    @JvmStatic
    fun toFloatByRange(source: Float): Float {
        return when {
            source < 10 -> (source * 100).roundToLong() / 100f
            source < 100 -> (source * 10).roundToLong() / 10f
            else -> source.roundToLong().toFloat()
        }
    }
}
