package us.tallerio.util

import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToLong

/**
 * Number Format util
 **/
object NumberFormatUtils {
    /** Lets callers write NumberFormatUtils.instance, as Java callers write NumberFormatUtils.INSTANCE. */
    val instance: NumberFormatUtils get() = this

    /**
     * Values are weak references, so a cached format may be collected and is then rebuilt on the
     * next request.
     */
    private val roundFormatCache by lazy { ConcurrentHashMap<Int, WeakReference<NumberFormat>>() }

    /**
     * Add comma to Thousandth digit Number
     *
     */
    fun addComma(number: Long): String {
        val df = DecimalFormat()
        df.applyPattern("#,###")

        return df.format(number)
    }

    /**
     * Add comma and dots to Thousandth numerical values
     *
     */
    fun addCommaDots(str: String): String {
        // Input that does not parse as a number is returned unchanged.
        val numericVal = str.toDoubleOrNull() ?: return str

        val df = DecimalFormat()
        // Grouping with at most two fraction digits and no trailing zeros, using default-locale
        // symbols, e.g. 1234.5 gives "1,234.5" and 1000.0 gives "1,000".
        df.applyPattern(",###.##")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(numericVal)
    }

    /**
     * Format number to decimal2
     */
    fun formatDecimal2(str: String): String {
        val item = str.toDoubleOrNull()

        return if (item != null) {
            formatDecimal2(item)
        } else str

    }

    /**
     * measure format
     *
     */
    fun formatMileage(number: Double): String {
        val df = DecimalFormat()
        // Always exactly one fraction digit and no grouping, e.g. 12.0 gives "12.0" and 1234.0
        // gives "1234.0".
        df.applyPattern("0.0")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }

    /**
     * money format 0.00
     *
     */
    fun formatMoney(number: Double): String {
        return formatDecimal2(number)
    }

    /**
     * money round specific digits
     */
    fun round(number: Double, digitsAfterDecimal: Int): String =
        getRoundNumberFormat(digitsAfterDecimal).format(number)

    /**
     * money round thousands
     */
    fun roundThousands(originPrice: Long): Long {
        // Rounds to the nearest thousand with ties toward positive infinity, e.g. 12500 gives
        // 13000 and -12500 gives -12000.
        return (originPrice / 1000.0).roundToLong() * 1000
    }

    /**
     * Cached format rounding half up to exactly [scale] fraction digits, without grouping.
     */
    fun getRoundNumberFormat(scale: Int): NumberFormat {
        val cached: WeakReference<NumberFormat>? =
            roundFormatCache[scale]

        var ret = cached?.get()
        if (ret == null) {
            // Two callers may both miss and build a format; the later put wins and both instances
            // are equivalent.
            ret = NumberFormat.getNumberInstance().apply {
                maximumFractionDigits = scale
                minimumFractionDigits = scale
                roundingMode = RoundingMode.HALF_UP
                isGroupingUsed = false
            }

            roundFormatCache[scale] = WeakReference(ret)
        }
        return ret!!
    }

    /**
     * Format rounding half up to at most [digitsAfterDecimal] fraction digits, without trailing zeros.
     */
    fun getRoundNumberFormatTrim0(digitsAfterDecimal: Int): NumberFormat {
        // The minimum fraction digits stay at 0 and the result is not cached, so each call builds
        // a new instance; 2.50 with two digits gives "2.5".
        return NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = digitsAfterDecimal
            roundingMode = RoundingMode.HALF_UP
            isGroupingUsed = false
        }
    }

    fun formatDecimal2(number: Double): String {
        val df = DecimalFormat()
        // Always exactly two fraction digits and no grouping, e.g. 1.5 gives "1.50" and 1234.0
        // gives "1234.00".
        df.applyPattern("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }

    fun formatMileage(str: String): String {
        val item = str.toDoubleOrNull()

        return if (item != null) {
            formatMileage(item)
        } else str
    }

    fun formatMoney(str: String): String {
        return formatDecimal2(str)
    }
}
