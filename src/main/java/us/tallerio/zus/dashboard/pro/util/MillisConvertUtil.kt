/*
 * Formats a duration in milliseconds as a styled string of two-digit numbers followed by smaller
 * unit letters, built through SpanStyler. EFFICIENT_MILLIS_CONVERT always shows hours and minutes.
 * COMMON_MILLIS_CONVERT shows hours and minutes once a full hour is reached and minutes and
 * seconds below that. Both split the input with triple first.
 */
package us.tallerio.zus.dashboard.pro.util

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import java.util.concurrent.TimeUnit
import us.tallerio.zus.timeline.utils.SpanStyler

enum class MillisConvertUtil {
    EFFICIENT_MILLIS_CONVERT {
        override fun convertMillis2String(millis: Long): CharSequence {
            val sb = SpannableStringBuilder()
            var (hour, minute, second) = triple(millis)
            getHourAndMinute(hour, sb, minute, second)
            return sb
        }
    },

    COMMON_MILLIS_CONVERT {
        override fun convertMillis2String(millis: Long): CharSequence {
            val sb = SpannableStringBuilder()
            var (hour, minute, second) = triple(millis)
            if (hour > 0) {
                getHourAndMinute(hour, sb, minute, second)
            } else {
                getMinuteAndSecond(minute, sb, second)
            }
            return sb
        }
    };

    /**
     * Splits by whole units and drops leftover milliseconds; for example 3_725_000 gives hour 1,
     * minute 2, second 5, which both conversions render as 01h03m after rounding.
     */
    protected fun triple(millis: Long): Triple<Long, Long, Long> {
        val hour = millis / TimeUnit.HOURS.toMillis(1)
        val minute = millis % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1)
        val second = millis % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1)
        return Triple(hour, minute, second)
    }

    protected fun getMinuteAndSecond(minute: Long, sb: SpannableStringBuilder, second: Long) {
        // Values below 10 get a leading zero, so 125_000 ms renders as 02m05s.
        val m = if (minute < 10) "0" + minute else minute.toString()
        SpanStyler.appendWithSpan(m, sb)
        SpanStyler.appendWithSpan("m", sb, RelativeSizeSpan(0.75f))
        val s = if (second < 10) "0" + second else second.toString()
        SpanStyler.appendWithSpan(s, sb)
        SpanStyler.appendWithSpan("s", sb, RelativeSizeSpan(0.75f))
    }

    protected fun getHourAndMinute(hour: Long, sb: SpannableStringBuilder, minute: Long, second: Long) {
        var hr = hour
        var m = minute
        // Remaining seconds round the minutes up
        if (second > 0) {
            m++
        }
        // Rounding can carry into the hour: 3_599_001 ms splits to 0h 59m 59s, m becomes 60 and
        // the result is 01h00m.
        if (m >= 60L) {
            hr++
            m -= 60L
        }
        val h = if (hr < 10) "0" + hr else hr.toString()
        SpanStyler.appendWithSpan(h, sb)
        SpanStyler.appendWithSpan("h", sb, RelativeSizeSpan(0.75f))
        val mStr = if (m < 10) "0" + m else m.toString()
        SpanStyler.appendWithSpan(mStr, sb)
        SpanStyler.appendWithSpan("m", sb, RelativeSizeSpan(0.75f))
    }

    abstract fun convertMillis2String(millis: Long): CharSequence
}
