/*
 * Draws its text in two sizes, split at the first separator found from index 1: the part before
 * the separator uses the number size, and the rest, separator included, uses the unit size. The
 * sizes and the separator come from styled attributes.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import skin.support.widget.SkinCompatTextView
import us.tallerio.zus.R

class DifferentSizeNumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatTextView(context, attrs, defStyleAttr) {

    private var numberTextSize = 0
    private var unitTextSize = 0
    private var separator: String? = null

    init {
        includeFontPadding = false
        context.obtainStyledAttributes(attrs, R.styleable.DifferentSizeNumberTextView).apply {
            numberTextSize = getDimensionPixelSize(1, 14)
            unitTextSize = getDimensionPixelSize(2, 12)
            separator = getString(0) ?: "."
            recycle()
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize.toFloat())
        // The superclass constructor sets XML text while separator is still null, so that text is
        // stored unsplit and has to be set again here.
        text?.run { if (!isBlank()) setText(this) }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val separator = this@DifferentSizeNumberTextView.separator

        if (text == null || text.isBlank() || separator == null || separator.isBlank()) {
            super.setText(text, type)
            return
        }

        // Searching from index 1 ignores a leading separator: with ".", the text "12.5km" splits
        // at 2 into "12" and ".5km", while ".5" finds no split and stays plain.
        val indexSeparator = text.indexOf(separator, 1)
        if (indexSeparator > 0) {
            val s = SpannableStringBuilder(text)
            s.setSpan(AbsoluteSizeSpan(numberTextSize), 0, indexSeparator, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(AbsoluteSizeSpan(unitTextSize), indexSeparator, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            super.setText(s, type)
        } else {
            super.setText(text, type)
        }
    }
}
