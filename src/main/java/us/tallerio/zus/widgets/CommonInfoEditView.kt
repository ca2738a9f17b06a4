/*
 * Shows a label on the left and an editable value on the right, configured from XML attributes
 * that are read by index during construction. setRightText picks the view's visibility and falls
 * back to the hint text, then applyRightIcon sets or clears the trailing icon. For that reason the
 * icon and hint attributes are read before the text is applied.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import skin.support.widget.SkinCompatRelativeLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class CommonInfoEditView : SkinCompatRelativeLayout {

    constructor(context: Context?) : super(context) {
        initAttributes(context, null)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    /**
     * Drawable resource id, where -1 means no icon.
     */
    var iconRight = -1
    private var rightText: String? = null
    var textLeft: String? = null
    var textRightHint: String? = null
    /**
     * When true, the whole view is hidden whenever the right text is empty or blank.
     */
    private var hideWhenEmpty = false

    @SuppressLint("Recycle")
    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.widget_common_info_edit_item, this, true)
        // Attribute indexes map as 0 hideWhenEmpty, 1 left text, 2 hint, 3 icon, 4 right text, 5
        // max length.
        val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.CommonInfoEditView)
        typeArray?.let {
            iconRight = it.getResourceId(3, -1)
            rightText = it.getString(4)
            textLeft = it.getString(1)
            textRightHint = it.getString(2)
            hideWhenEmpty = it.getBoolean(0, false)
            // The default is Int.MAX_VALUE, which leaves the length effectively unlimited.
            maxLength = it.getInteger(5, 2147483647)
            setRightText(rightText)
            setLeftText(textLeft)
            setRightEditTextMaxLength(maxLength!!)
            typeArray.recycle()
        }
        SkinUtils.setEditTextCursorColor(findViewById<EditText>(R.id.rightEditTextView))
    }

    /**
     * Property initializers run before the secondary constructor bodies, so the value read in
     * initAttributes is not overwritten by this one.
     */
    private var maxLength: Int? = Integer.MAX_VALUE

    private fun invokeListener(listener: () -> Unit, view: View) {
        listener.invoke()
    }

    private fun applyRightIcon(iconId: Int) {
        if (iconId != -1) {
            // A value of NA is cleared when an icon is shown, so the icon appears beside an empty
            // field.
            if (findViewById<EditText>(R.id.rightEditTextView).text.toString() == "NA") {
                findViewById<EditText>(R.id.rightEditTextView).text = SpannableStringBuilder("")
            }
            val drawable = ResourceUtils.getDrawable(iconId)
            // setCompoundDrawables draws nothing without bounds, hence the intrinsic size.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            findViewById<EditText>(R.id.rightEditTextView).setCompoundDrawables(null, null, drawable, null)
        } else {
            findViewById<EditText>(R.id.rightEditTextView).setCompoundDrawables(null, null, null, null)
        }
    }

    private fun setRightEditTextMaxLength(size: Int) {
        // Replaces any filters already on the field, including ones set in the layout.
        findViewById<EditText>(R.id.rightEditTextView).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(size))
    }

    fun setClickListener(listener: () -> Unit) {
        findViewById<EditText>(R.id.rightEditTextView).setOnClickListener { view -> invokeListener(listener, view) }
    }

    fun setLeftText(text: String?) {
        textLeft = text
        findViewById<TextView>(R.id.leftTextView).text = textLeft
    }

    fun setRightText(text: String?) {
        // Trimming makes a blank string count as empty below.
        rightText = text?.trim()?.run {
            this
        }

        if (rightText.isNullOrEmpty()) {
            if (textRightHint != null && textRightHint!!.isNotEmpty()) {
                // The hint is written as real text, not as the EditText hint, so reading the field
                // back returns it.
                findViewById<EditText>(R.id.rightEditTextView).text = SpannableStringBuilder(textRightHint)
            }
            visibility = if (hideWhenEmpty) View.GONE else View.VISIBLE
        } else {
            with(findViewById<EditText>(R.id.rightEditTextView)) {
                this.text = SpannableStringBuilder(rightText)
                // Puts the cursor at the end of the new text.
                setSelection(length())
            }
            visibility = View.VISIBLE
        }
        // Runs after the text is set so that an NA value can be cleared.
        applyRightIcon(iconRight)
    }

    fun setRightTextColor(@ColorRes textColor: Int) {
        findViewById<EditText>(R.id.rightEditTextView).setTextColor(ResourceUtils.getColor(textColor))
    }
}
