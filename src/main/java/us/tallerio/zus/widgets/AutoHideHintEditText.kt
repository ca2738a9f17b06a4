/*
 * An edit text that applies skin colors for text, hint and cursor, and hides its hint while
 * focused. On focus the hint is stashed in the view's tag and cleared. On blur the hint is written
 * back from the tag only if the field is still empty, so a typed value is never shown together
 * with the hint.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import skin.support.widget.SkinCompatEditText
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

open class AutoHideHintEditText
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.editTextStyle)
    : SkinCompatEditText(context, attrs, defStyle) {

    init {
        setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        setHintTextColor(SkinUtils.getColor(context, R.color.description_text))
        SkinUtils.setEditTextCursorColor(this)
    }

    private fun setHintIfEmpty(value: CharSequence) {
        if (text.isNullOrEmpty()) {
            hint = value
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        if (focused) {
            val rawHint = hint
            if (rawHint != null && rawHint.isNotEmpty()) {
                // The tag is overwritten with the hint, so callers must not keep their own data in
                // this view's tag.
                tag = rawHint
                setHintIfEmpty("")
            }
        } else {
            val rawTag = tag
            if (rawTag is CharSequence && rawTag.isNotEmpty()) {
                setHintIfEmpty(rawTag)
            }
        }
    }
}
