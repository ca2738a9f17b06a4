/*
 * Shows a row with a title text and a content text, both in a layout inflated into this linear
 * layout. The `content` and `title` properties and the setters look up the child TextView by id on
 * every call, so the view keeps no references of its own. When XML attributes are present, the
 * constructor reads the texts and colors from them and then applies the colors through the same
 * setters callers use.
 */
package us.tallerio.zus.widgets.itemview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import skin.support.widget.SkinCompatLinearLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.ViewStyler

class RightTextItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reading and writing both go through findViewById, so this works only after init has inflated
     * the layout.
     */
    var content: CharSequence?
        get() = findViewById<TextView>(R.id.txt_content).text
        set(value) {
            findViewById<TextView>(R.id.txt_content).text = value
        }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.txt_title).text
        set(value) {
            findViewById<TextView>(R.id.txt_title).text = value
        }

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_right_text_item, this, true)
        ViewStyler.init(this)

        if (attrs != null) {
            // Attributes are read by index into the RightTextItemView styleable, and the array is
            // recycled before the colors are applied.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightTextItemView)

            title = typedArray.getString(2)
            // An absent title color yields -1, which setTitleColor turns into the skin's normal
            // text color. A color value of 0 skips the call, so the layout's own color stays.
            val titleColor = typedArray.getColor(3, -1)

            content = typedArray.getString(0)
            // The default content color is taken from the current skin once, at construction time.
            val contentColor = typedArray.getColor(1,
                    SkinUtils.getColor(R.color.normal_text_or_icon))
            typedArray.recycle()

            if (titleColor != 0) {
                setTitleColor(titleColor)
            }
            setContentColor(contentColor)
        }
    }

    /**
     * A string id that does not resolve throws Resources.NotFoundException, which is caught, so
     * the previous title text stays.
     */
    fun setTitle(@StringRes resId: Int) {
        try {
            findViewById<TextView>(R.id.txt_title).setText(resId)
        } catch (e: Resources.NotFoundException) {
        }
    }

    fun setContent(@StringRes resId: Int) {
        try {
            findViewById<TextView>(R.id.txt_content).setText(resId)
        } catch (e: Resources.NotFoundException) {
        }
    }

    fun setTitleColor(color: Int) {
        // -1 works as a marker for "use the skin default", so this method cannot apply that exact
        // ARGB value.
        if (color == -1)
            findViewById<TextView>(R.id.txt_title)
                    .setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        else
            findViewById<TextView>(R.id.txt_title).setTextColor(color)
    }

    fun setContentColor(color: Int) {
        findViewById<TextView>(R.id.txt_content).setTextColor(color)
    }
}
