/*
 * Turns a count of seconds into a styled CharSequence that shows only its two largest units: hours
 * and minutes when the count reaches an hour, otherwise minutes and seconds. splitSeconds breaks
 * the count apart, then appendDurationParts appends each number followed by its unit label. The
 * labels and the second number carry the cached pixel sizes, the labels are tinted with the
 * description color, and the first number gets no span.
 */
package app.text.duration

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import java.util.concurrent.TimeUnit

import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.timeline.utils.SpanStyler

/**
 * The utils for duration
 */
object DurationFormatter {

    private val bigTextSize = DisplayUtils.sp2px(14f)
    private val smallTextSize = DisplayUtils.sp2px(20f)
    /**
     * These values are resolved once, when the object is first used, so a later change of skin or
     * display scale is not picked up here.
     */
    private val descriptionColor = SkinUtils.getColor(ZusApplication.getContext(), R.color.description_text)

    /**
     * Appends the two value/unit parts of a duration to [builder]
     */
    private fun appendDurationParts(builder: SpannableStringBuilder, hhValue: Long, hhString: String, mmValue: Long, mmString: String) {
        SpanStyler.appendWithSpan(hhValue.toString(), builder)
        SpanStyler.appendWithSpan(hhString, builder, AbsoluteSizeSpan(bigTextSize), ForegroundColorSpan(descriptionColor))
        SpanStyler.appendWithSpan(mmValue.toString(), builder, AbsoluteSizeSpan(smallTextSize))
        SpanStyler.appendWithSpan(mmString, builder, AbsoluteSizeSpan(bigTextSize), ForegroundColorSpan(descriptionColor))
    }

    private fun splitSeconds(second: Int): Triple<Long, Long, Long> {
        // Example: 3725 gives hour 3725 / 3600 = 1, min (3725 % 3600) / 60 = 125 / 60 = 2, and sec
        // 3725 % 60 = 5; the divide by SECONDS.toSeconds(1) is a divide by 1.
        val hour = second.toLong() / TimeUnit.HOURS.toSeconds(1)
        val min =
                (second.toLong() % TimeUnit.HOURS.toSeconds(1)) /
                        TimeUnit.MINUTES.toSeconds(1)
        val sec =
                (second.toLong() % TimeUnit.MINUTES.toSeconds(1)) /
                        TimeUnit.SECONDS.toSeconds(1)

        return Triple(hour, min, sec)
    }

    fun convertSecond2String(second: Int?): CharSequence? {
        if (second == null) {
            return null
        }

        val stringBuilder = SpannableStringBuilder()

        val (hour, minute, sec) = splitSeconds(second)

        // 3725 seconds renders as "1h2min" and drops the 5 s, while 125 seconds renders as
        // "2min5s"; 0 seconds renders as "0min0s".
        if (hour > 0) {
            appendDurationParts(stringBuilder, hour, "h", minute, "min")
        } else {
            appendDurationParts(stringBuilder, minute, "min", sec, "s")
        }

        return stringBuilder
    }
}
