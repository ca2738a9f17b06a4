/*
 * An autocomplete field that removes every match of an optional regex from a suggestion before it
 * is inserted. The pattern comes from the first attribute of its styleable. `setData` attaches a
 * one-line dropdown adapter and lets any touch open the suggestion list.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import us.tallerio.zus.R

class FilterAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Public and mutable; null means suggestions are inserted unchanged.
     */
    var regex: Regex? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FilterAutoCompleteTextView).run {
            val pattern = getString(0)

            recycle()

            // A blank or missing pattern leaves `regex` null instead of compiling an empty
            // expression.
            if (!pattern.isNullOrBlank()) regex = Regex(pattern)
        }
    }

    /**
     * Runs when a suggestion is chosen; typed text is not filtered. Example: regex `\s` turns "A
     * B" into "AB".
     */
    override fun replaceText(text: CharSequence?) {
        super.replaceText(regex?.let {
            text?.replace(it, "")
        } ?: text)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(list: List<String>) {
        if (list.isNullOrEmpty()) return

        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, list))
        // A threshold of 1 starts filtering after the first typed character.
        setThreshold(1)
        setOnTouchListener { v, event ->
            if (!isPopupShowing) showDropDown()
            // Returning false lets the view still handle the touch for focus and cursor placement.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(array: Array<String>) {
        if (array.isNullOrEmpty()) return

        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, array))

        setThreshold(1)
        setOnTouchListener { _, _ ->
            if (!isPopupShowing) showDropDown()
            false
        }
    }
}
