/*
 * A skinned text view that hides itself whenever its text is null or blank, and shows itself
 * otherwise.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import skin.support.widget.SkinCompatTextView

class AutoHideTextView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SkinCompatTextView(context, attrs, defStyle) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Whitespace-only text counts as blank, and GONE frees the view's layout space.
        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
