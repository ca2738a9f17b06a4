/*
 * Styles a text view as a section header. Padding comes from explicit XML padding where it is
 * positive; otherwise it comes from the mode and compact attributes. The text size is the
 * attribute's pixel value or 14sp, and the text color comes from the current skin.
 */
package us.tallerio.zus.widgets.itemview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class SectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectionItemView)
        // Mode is read from styleable index 2, with MODE_DEFAULT when it is absent.
        val mode = typedArray.getInt(2, MODE_DEFAULT)
        // -1f marks a missing size, because getDimension returns the fallback when the attribute
        // is unset.
        val textSize = typedArray.getDimension(
            0, -1f
        )
        val compact = typedArray.getBoolean(1, false)
        val horizontalPadding = context.resources.getDimension(R.dimen.common_item_margin).toInt()
        val smallPadding = context.resources.getDimension(R.dimen.section_small_padding).toInt()
        val bigPadding = context.resources.getDimension(R.dimen.section_big_padding).toInt()

        // priority level: xml > attr > default
        val paddingStart = if (this.paddingLeft > 0) this.paddingLeft else horizontalPadding
        // For example, default mode without compact gives top bigPadding and bottom smallPadding.
        // Alternate mode gives top smallPadding, and its bottom is 0 if compact, otherwise
        // bigPadding.
        val paddingTop = if (this.paddingTop > 0) this.paddingTop else {
            when {
                mode == MODE_ALTERNATE -> smallPadding
                compact -> 0
                else -> bigPadding
            }
        }
        val paddingEnd = if (this.paddingRight > 0) this.paddingRight else horizontalPadding
        val paddingBottom = if (this.paddingBottom > 0) this.paddingBottom else {
            when {
                mode == MODE_DEFAULT -> smallPadding
                compact -> 0
                else -> bigPadding
            }
        }

        gravity = Gravity.CENTER_VERTICAL
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        if (textSize == -1f) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            // getDimension has already converted the value to pixels, so it is applied in pixel
            // units rather than sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        setTextColor(SkinUtils.getColor(context, R.color.description_text))

        typedArray.recycle()
    }

    companion object {
        private const val MODE_DEFAULT = 0
        private const val MODE_ALTERNATE = 1
    }
}
