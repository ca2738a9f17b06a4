/*
 * Lenient number conversions: parsing strings to Float or Int with 0 on failure, formatting
 * doubles to fixed decimals, and reading bytes as unsigned values or hex.
 */
package us.tallerio.util

import android.text.TextUtils
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale

object NumberUtils {

    private val BYTE_MASK = 0xFF

    @JvmStatic
    fun toFloat(source: String?): Float {
        if (source == null) {
            return 0.0f
        }

        try {
            // An empty string becomes "" here, and its toFloat throws, so the result is 0.0f.
            return formatStr(source).toFloat()
        } catch (e: RuntimeException) {
            return 0.0f
        }

    }

    fun formatStr(source: String): String {
        if (TextUtils.isEmpty(source)) {
            return ""
        }

        // A comma decimal separator is accepted: "1,5" becomes "1.5", then 1.5f.
        return if (source.contains(",")) {
            source.replace(",", ".")
        } else {
            source
        }
    }

    @Throws(IOException::class)
    fun ByteArray.toHexString(): String {
        // The formatter treats negative bytes as unsigned, so bytes 0x0A and -1 give "0aff".
        return joinToString(separator = "") { String.format("%02x", it) }
    }

    fun toInt(source: Float): String {
        // Locale.US keeps the output free of locale digits, and the half-up rounding turns 2.5f
        // into "3".
        return String.format(Locale.US, "%1$.0f", source)
    }

    fun toStringWithNoDigit(source: Double): String {
        // DecimalFormat uses the default locale, so the decimal separator in these outputs may be
        // a comma.
        return DecimalFormat("#0").format(source)
    }

    fun toStringWithOneDigit(source: Double): String {
        return DecimalFormat("#0.0").format(source)
    }

    fun toStringWithTwoDigit(source: Double): String {
        return DecimalFormat("#0.00").format(source)
    }

    @JvmStatic
    fun toInt(source: String?): Int {
        if (source == null) {
            return 0
        }

        try {
            return source.toInt()
        } catch (e: NumberFormatException) {
            return 0
        }

    }

    @JvmStatic
    fun toFloat(source: Byte): Float {
        // Masking makes the byte unsigned: -1 becomes 255.0f instead of -1.0f.
        return (source.toInt() and BYTE_MASK) * 1.0f
    }
}
