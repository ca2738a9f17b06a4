/*
 * Shows a title and a value text inside a ConstraintLayout, using a layout inflated from
 * resources. Attributes supply the title (as a resource id or a literal string), the value text
 * and the value color. Each setter ignores null, empty or zero input, so the text already in the
 * layout stays. setItemEnable switches clickability and dims only the title.
 */
package us.tallerio.zus.widgets.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class TitleValueItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read-only: the text can be changed only through the setValue overloads.
     */
    val value: CharSequence?
        get() {
            return findViewById<TextView>(R.id.tv_value).text
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_title_value_item, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleValueItemView)

        // getResourceId returns 0 both when the attribute is missing and when it holds a plain
        // string, and then the string form is tried instead.
        val titleResId = typedArray.getResourceId(0, 0)
        val valueText = typedArray.getString(1)
        val valueColor = typedArray.getColor(
            2,
            SkinUtils.getColor(context, R.color.normal_text_or_icon)
        )

        if (titleResId == 0)
            setTitle(typedArray.getString(0))
        else
            setTitle(titleResId)

        setValueColor(valueColor)
        // An empty or missing value attribute leaves the value text from the layout in place.
        setValue(valueText)

        val margin = context.resources.getDimension(R.dimen.common_item_margin).toInt()
        // Uniform padding is set here, which replaces any padding given in XML.
        setPadding(margin, margin, margin, margin)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))

        typedArray.recycle()
    }

    fun setTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.txt_title).text = title
        }
    }

    fun setTitle(@StringRes title: Int) {
        if (title != 0) {
            findViewById<TextView>(R.id.txt_title).setText(title)
        }
    }

    fun setValue(value: String?) {
        if (!value.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_value).text = value
        }
    }

    fun setValue(@StringRes value: Int) {
        if (value != 0) {
            findViewById<TextView>(R.id.tv_value).setText(value)
        }
    }

    fun setValueColor(color: Int) {
        // -1 marks "use the skin's normal color", which is also what the constructor passes as the
        // fallback source.
        if (color == -1) {
            findViewById<TextView>(R.id.tv_value).setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        } else {
            findViewById<TextView>(R.id.tv_value).setTextColor(color)
        }
    }

    /**
     * Only the title color follows the enabled state; the value keeps whatever color was set.
     */
    fun setItemEnable(isEnable: Boolean) {
        this.isClickable = isEnable
        val titleTextView = findViewById<TextView>(R.id.txt_title)

        val colorRes = if (isEnable) R.color.normal_text_or_icon else R.color.description_text
        titleTextView.setTextColor(SkinUtils.getColor(context, colorRes))
    }
}
