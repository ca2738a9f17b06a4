/*
 * A labelled data cell with title, value and unit text views, filled once from XML attributes and
 * then updated through setters; setActivated dims the whole cell when inactive.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import us.tallerio.zus.R

class TopDataItem : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // Inflated before the lookups below, since the text views come from this layout.
        inflate(context, R.layout.top_data_item, this)

        context.obtainStyledAttributes(attrs, R.styleable.TopDataItem).also {
            // use recycles the TypedArray after the block; indexes 0, 1 and 2 are read as title,
            // unit and initial value.
            it.use {
                val name = it.getString(0)
                val top = it.getString(2)
                val unit = it.getString(1)

                findViewById<TextView>(R.id.tv_top_title).run { text = name }
                findViewById<TextView>(R.id.tv_top_unit).run { text = unit }

                // An empty or absent value attribute keeps whatever value text the layout defines.
                if (!TextUtils.isEmpty(top))
                    findViewById<DefaultTextView>(R.id.tv_top_value).run { text = top }
            }
        }
    }

    fun clearValue() {
        findViewById<DefaultTextView>(R.id.tv_top_value).run {
            clearText()
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        // Inactive cells are drawn at half opacity across all four text views, including tv_top.
        val alpha = if (activated) 1.0f else 0.5f
        //text
        findViewById<TextView>(R.id.tv_top).run { this.alpha = alpha }
        findViewById<TextView>(R.id.tv_top_title).run { this.alpha = alpha }
        findViewById<DefaultTextView>(R.id.tv_top_value).run { this.alpha = alpha }
        findViewById<TextView>(R.id.tv_top_unit).run { this.alpha = alpha }
    }

    fun setTopValue(top: String?) {
        findViewById<DefaultTextView>(R.id.tv_top_value).run {
            text = top
        }
    }

    fun setUnit(unit: String?) {
        // Text is written only when the content differs, so a repeated identical unit causes no
        // text update.
        if (!TextUtils.equals(findViewById<TextView>(R.id.tv_top_unit).text, unit)) {
            findViewById<TextView>(R.id.tv_top_unit).run {
                text = unit
            }
        }
    }
}
