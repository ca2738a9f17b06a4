/*
 * Helpers for exact float multiplication and fixed-decimal formatting.
 */
package app.numeric

import java.math.BigDecimal
import java.text.DecimalFormat

object NumberUtil {

    fun multiply(v1: Float, v2: Float): BigDecimal {
        // Going through toString gives BigDecimal the float's short decimal form: multiply(0.1f,
        // 3f) gives 0.1 × 3.0 = 0.30, not the binary expansion of 0.1f.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2)
    }

    /**
     * 按指定的小数位数格式化数字
     * @param sourceNum 要处理的数字
     * @param decimalDigits 要保留的位数，1~6 以外按 5 位处理
     * @return 格式化后的字符串
     */
    fun toStringWithDecimalDigits(sourceNum: Number, decimalDigits: Int): String {
        // The patterns force exactly n decimals and pad with zeros: with 2 digits, 3.14159 becomes
        // "3.14" and 2 becomes "2.00"; 0 or 7 falls to five places.
        val format: DecimalFormat
        when (decimalDigits) {
            1 -> {
                format = DecimalFormat("0.0")
            }
            2 -> {
                format = DecimalFormat("0.00")
            }
            3 -> {
                format = DecimalFormat("0.000")
            }
            4 -> {
                format = DecimalFormat("0.0000")
            }
            5 -> {
                format = DecimalFormat("0.00000")
            }
            6 -> {
                format = DecimalFormat("0.000000")
            }
            else -> {
                format = DecimalFormat("0.00000")
            }
        }
        return format.format(sourceNum)
    }
}
