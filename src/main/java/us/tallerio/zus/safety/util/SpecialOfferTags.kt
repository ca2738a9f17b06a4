/*
 * Appends a tag string to a name and draws that tag as a rounded orange badge holding an icon and
 * white text. The span's getSize measures the badge and stores the width in a field, and draw
 * reads that field, so getSize must run before draw, as text layout does. The badge is centered
 * vertically in the line box, and when it starts at x of 0 the margin is taken off its end instead
 * of its start.
 */
package us.tallerio.zus.safety.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

object SpecialOfferTags {

    fun appendSpecialOfferTag(name: CharSequence?, tag: String? = ResourceUtils.getString(R.string.special_offer)): SpannableStringBuilder {
        // A null name gives a badge with no text in front of it.
        val spannableName = SpannableStringBuilder(name ?: "")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end out of the badge span.
        spannableName.append(tag, SpecialOfferTagSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableName
    }

    private class SpecialOfferTagSpan : ReplacementSpan() {

        private val textColor = Color.WHITE
        private val backgroundColor = 0xFFF06B2B.toInt()
        private val cornerRadius = ResourceUtils.getDimenFloat(R.dimen.dp_4)
        private val textSize = ResourceUtils.getDimenFloat(R.dimen.sp_12)

        private val margin = ResourceUtils.getDimen(R.dimen.dp_14)
        private val icon = (ResourceUtils.getDrawable(R.drawable.icon_special_offer_tag) as BitmapDrawable).bitmap
        private val iconMargin = ResourceUtils.getDimen(R.dimen.dp_3)
        private val padding = ResourceUtils.getDimen(R.dimen.dp_4)

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val fontSize = textSize
            // This is half the line height; e.g. top 0, bottom 40 and a 24px font give h 20, yTop
            // 8 and yBottom 32, and padding then widens the rectangle above and below.
            val h = (bottom - top).shr(1)
            val yTop = top + h - fontSize / 2
            val yBottom = yTop + fontSize

            val offset: Float
            val w: Float = if (x == 0F) {
                offset = 0F
                (width - margin).toFloat()
            } else {
                offset = margin.toFloat()
                width.toFloat()
            }

            // draw background
            paint.color = backgroundColor
            paint.isAntiAlias = true
            val rect = RectF(x + offset, yTop.toFloat() - padding.toFloat(), x + w, yBottom.toFloat() + padding.toFloat())
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            // draw icon
            paint.flags = paint.flags or Paint.ANTI_ALIAS_FLAG
            canvas.drawBitmap(icon, x + offset + cornerRadius, (top + bottom - icon.height).shr(1).toFloat(), null)

            // draw text
            paint.flags = paint.flags or Paint.LINEAR_TEXT_FLAG
            paint.textSize = fontSize
            paint.color = textColor
            // x skips the offset, padding, icon width and padding again; y is the line middle,
            // less half the font height, plus the text size.
            canvas.drawText(text, start, end, x + offset + padding + icon.width + padding, ((top + bottom) - (paint.descent() - paint.ascent())) / 2 + fontSize, paint)
        }

        private var width: Int = 0

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            paint.textSize = textSize
            // The width is margin, icon, iconMargin, padding, the measured text and padding, cut
            // to Int; e.g. margin 28, icon 24, iconMargin 6, padding 8 and 60px of text give 134.
            width = margin + icon.width + iconMargin + ((padding + paint.measureText(text, start, end) + padding).toInt())
            return width
        }
    }
}
