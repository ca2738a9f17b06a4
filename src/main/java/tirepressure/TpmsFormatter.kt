/*
 * Formats tire monitor values for display: dates, unit labels from string resources, percentages
 * and temperatures. Float.MAX_VALUE marks a missing reading and is shown as the "--" placeholder
 * or passed through unchanged.
 */
package tirepressure

import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToLong
import us.tallerio.util.DateFormatCache
import us.tallerio.util.NumberUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication

object TpmsFormatter {

    const val PLACEHOLDER = "--"

    fun formatMonth(timestamp: Long): String {
        return DateFormatCache.getSimpleDataFormat("MMM d").format(Date(timestamp))
    }

    fun formatTime(timeStamp: Long): String {
        return DateFormatCache.getSimpleDataFormat("HH:mm").format(timeStamp)
    }

    fun formatUnitSymbol(rawUnit: String?): String {
        if (rawUnit == null) {
            return ""
        }

        // Matching is case-sensitive, and any unknown unit falls back to the psi label; only null
        // gives an empty string.
        val unitHintRes = when (rawUnit) {
            "c" -> R.string.c_temp_c

            "f" -> R.string.c_temp_f

            "bar" -> R.string.c_pressure_bar

            "psi" -> R.string.c_pressure_psi

            "kpa" -> R.string.c_pressure_kpa

            else -> R.string.c_pressure_psi
        }
        return ZusApplication.getContext().getString(unitHintRes)
    }

    fun formatRange(value: Float): String {
        return TpmsFormatter.formatPercent(abs(value))
    }

    fun formatTemperature(value: Float): String {
        return if (value == Float.MAX_VALUE) {
            PLACEHOLDER
        } else NumberUtils.toInt(value)
    }

    fun formatPercent(value: Float): String {
        if (value == Float.MAX_VALUE) {
            return PLACEHOLDER
        }
        // Rounds to one decimal and then trims trailing zeros: 12.34 → "12.3", 5.0 → "5".
        return subZeroAndDot(((value * 10).roundToLong() / 10f).toString())
    }

    fun subZeroAndDot(s: String): String {
        var ret = s
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros;
        // "2.00" loses the zeros, then the dot, giving "2".
        if (ret.indexOf(".") > 0) {
            ret = Regex("0+?$").replace(ret, "")
            ret = Regex("[.]$").replace(ret, "")
            ret = Regex("[,]$").replace(ret, "")
        }
        return ret
    }

    fun accuracyPressure(value: Float): Float {
        return PressureUtils.toFloatByRange(value)
    }

    fun accuracyTemperature(value: Float): Float {
        if (value == Float.MAX_VALUE) {
            return value
        } else {
            // Rounds to one decimal, e.g. 36.66 → 36.7.
            return (value * 10).roundToLong() / 10f
        }
    }
}
