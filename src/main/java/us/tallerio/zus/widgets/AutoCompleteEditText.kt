/*
 * A skinned auto-complete field that hides its hint while it has focus and shows a dropdown of
 * suggestions when touched. When focus arrives, the current hint is copied into the view's tag and
 * cleared. When focus leaves, the hint is restored from the tag, but only if the user typed
 * nothing. Each setData overload installs a one-line dropdown adapter and a touch listener that
 * opens the list, so suggestions appear before any typing.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ArrayAdapter
import skin.support.widget.SkinCompatAutoCompleteTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class AutoCompleteEditText
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.autoCompleteTextViewStyle)
    : SkinCompatAutoCompleteTextView(context, attrs, defStyle) {

    init {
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
                // The tag holds the hint between focus and blur, so any other value stored in this
                // view's tag is overwritten here.
                tag = rawHint
                setHintIfEmpty("")
            }
        } else {
            val rawTag = tag
            // A tag that is not non-empty text, such as one set elsewhere to another type, is
            // ignored and the hint stays empty.
            if (rawTag is CharSequence && rawTag.isNotEmpty()) {
                setHintIfEmpty(rawTag)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(list: List<String>) {
        // An empty list returns early, leaving any earlier adapter and touch listener in place.
        if (list.isEmpty()) return
        val adapter = ArrayAdapter<String>(
                context, android.R.layout.simple_dropdown_item_1line, list)
        setAdapter(adapter)
        threshold = 1
        setOnTouchListener { _, _ ->
            if (!isPopupShowing) showDropDown()
            // Returning false passes the touch on to normal handling, so focus and cursor
            // placement still work after the dropdown opens.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(array: Array<String>) {
        if (array.isEmpty()) return
        val adapter = ArrayAdapter<String>(
                context, android.R.layout.simple_dropdown_item_1line, array)
        setAdapter(adapter)
        threshold = 1
        setOnTouchListener { _, _ ->
            if (!isPopupShowing) showDropDown()
            false
        }
    }
}
