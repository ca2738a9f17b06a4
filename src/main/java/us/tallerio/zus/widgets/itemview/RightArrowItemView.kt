/*
 * A settings-style row that shows a title, a content text and a trailing icon inside a skinnable
 * ConstraintLayout. The constructor reads its start values from XML and passes them through the
 * same setters callers use. Each method looks up its child view by id on every call, so no view
 * references are stored. onSizeChanged caps both texts so they stop short of the icon, and
 * setItemEnable changes clickability and text colours together.
 */
package us.tallerio.zus.widgets.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlin.jvm.JvmOverloads

import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.widget.SkinCompatImageView

import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.ViewStyler
import us.tallerio.zus.widgets.AutoHideTextView

class RightArrowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_right_arrow_item, this, true)
        ViewStyler.init(this)

        // With no XML attributes, the row keeps whatever the inflated layout defines, and the
        // default arrow from setIcon is not applied.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RightArrowItemView)

            // The indices are positions in R.styleable.RightArrowItemView and must match its
            // attribute order. getString returns null for an attribute that is not set, which
            // leaves that text empty.
            val itemTitle = array.getString(2)
            val itemContent = array.getString(0)
            // -1 marks "no icon given"; setIcon turns it into the default arrow drawable.
            @DrawableRes val iconId = array.getResourceId(1, -1)

            // The TypedArray is recycled before the setters run because its values are already
            // copied into locals.
            array.recycle()
            setTitle(itemTitle)
            setContent(itemContent)
            setIcon(iconId)
        }

    }

    fun setTitle(@StringRes value: Int) {
        findViewById<AutoHideTextView>(R.id.txt_title).setText(value)
    }

    fun setContent(@StringRes value: Int) {
        findViewById<AutoHideTextView>(R.id.txt_content).setText(value)
    }


    fun setTitle(value: String?) {
        findViewById<AutoHideTextView>(R.id.txt_title).text = value
    }

    fun setContent(value: String?) {
        findViewById<AutoHideTextView>(R.id.txt_content).text = value
    }

    fun setContentColor(@ColorInt color: Int) {
        findViewById<AutoHideTextView>(R.id.txt_content).setTextColor(color)
    }

    /**
     * Clears every compound drawable on the title and its padding, which undoes setTextIconRight.
     */
    fun cleanTextIconRight() {
        findViewById<AutoHideTextView>(R.id.txt_title).run {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            compoundDrawablePadding = 0
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        (if (icon == -1) R.drawable.icon_drawer_arrow else icon).let {
            findViewById<SkinCompatImageView>(R.id.iv_arrow).setImageResource(it)
        }
    }

    fun setItemEnable(isEnable: Boolean) {
        // Only clickability changes. The disabled look comes from the colours below.
        isClickable = isEnable

        if (isEnable) {
            // Enabled colours come from SkinUtils so they follow the current skin. Disabled
            // colours come from ResourceUtils.
            findViewById<AutoHideTextView>(R.id.txt_title).setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
            findViewById<AutoHideTextView>(R.id.txt_content).setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
        } else {
            findViewById<AutoHideTextView>(R.id.txt_title).setTextColor(ResourceUtils.getColor(R.color.description_text))
            findViewById<AutoHideTextView>(R.id.txt_content).setTextColor(ResourceUtils.getColor(R.color.description_text))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // maxWidth = row width - the text's end margin - the icon's width. For example, w=1000,
        // marginEnd=20 and an icon 48 wide give 932. The cast depends on the child's layout params
        // being MarginLayoutParams.
        findViewById<AutoHideTextView>(R.id.txt_title).maxWidth = w - (findViewById<AutoHideTextView>(R.id.txt_title).layoutParams as ViewGroup.MarginLayoutParams).marginEnd - findViewById<SkinCompatImageView>(R.id.iv_arrow).width
        findViewById<AutoHideTextView>(R.id.txt_content).maxWidth = w - (findViewById<AutoHideTextView>(R.id.txt_content).layoutParams as ViewGroup.MarginLayoutParams).marginEnd - findViewById<SkinCompatImageView>(R.id.iv_arrow).width
    }

    /**
     * Puts the drawable at the end of the title with dp_10 of padding. Passing 0 as resId leaves
     * the padding set but shows no drawable.
     */
    fun setTextIconRight(resId: Int) {
        findViewById<AutoHideTextView>(R.id.txt_title).run {
            compoundDrawablePadding = ResourceUtils.getDimen(R.dimen.dp_10)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
        }
    }
}
