/*
 * Inflates its layout into itself and wraps a single location text view, looked up by id on each
 * call. Reading returns that view's current text, while writing also switches its background
 * depending on whether any text is present.
 */
package us.tallerio.zus.mileage.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import us.tallerio.zus.R

class EditLocationInfoView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.edit_location_info_view, this, true)
    }

    fun getText(): CharSequence = findViewById<TextView>(R.id.tvLocationInfo).text

    fun setText(text: String?) {
        // Non-empty text removes the background; null or empty input clears the text and restores
        // the bg_edit drawable, so that background shows only while there is no text.
        if (!text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvLocationInfo).let {
                it.text = text
                it.background = null
            }
        } else {
            findViewById<TextView>(R.id.tvLocationInfo).let {
                it.text = ""
                it.background = ContextCompat.getDrawable(context, R.drawable.bg_edit)
            }
        }
    }

}
