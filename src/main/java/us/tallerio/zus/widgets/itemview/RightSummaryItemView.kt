/*
 * A two-line row with a title and a summary in a skinnable ConstraintLayout. The constructor
 * always reads four attributes; with null attrs every value falls back to its default. Colours
 * fall back to the skin's normal text colour and description colour, and are always applied.
 * Getters and setters read and write the child TextViews directly. setSummary also controls
 * whether the summary line takes space at all.
 */
package us.tallerio.zus.widgets.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt

import kotlin.jvm.JvmOverloads

import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.widget.SkinCompatTextView

import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.ViewStyler

class RightSummaryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_right_summary, this, true)
        ViewStyler.init(this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.RightSummaryItemView)
        val title = array.getString(0)
        val titleColor = array.getColor(1, SkinUtils.getColor(context, R.color.normal_text_or_icon))
        val summary = array.getString(2)
        val summaryColor = array.getColor(3, SkinUtils.getColor(context, R.color.description_text))
        // All values are copied out before recycling. The setters below then run in order, and
        // each colour is applied after its text.
        array.recycle()

        setTitle(title)
        setSummary(summary)
        setTitleColor(titleColor)
        setSummaryColor(summaryColor)
    }

    fun getTitle(): CharSequence? = findViewById<SkinCompatTextView>(R.id.txt_title).text

    fun setTitle(value: CharSequence?) {
        findViewById<SkinCompatTextView>(R.id.txt_title).text = value
    }

    fun getSummary(): CharSequence? = findViewById<SkinCompatTextView>(R.id.tv_summary).text

    fun setSummary(value: CharSequence?) {
        findViewById<SkinCompatTextView>(R.id.tv_summary).run {
            text = value
            // The summary is hidden only when it is null or empty. For example, "" hides it, but "
            // " stays visible.
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun setTitleColor(@ColorInt color: Int) {
        findViewById<SkinCompatTextView>(R.id.txt_title).setTextColor(color)
    }

    fun setSummaryColor(@ColorInt color: Int) {
        findViewById<SkinCompatTextView>(R.id.tv_summary).setTextColor(color)
    }

}
