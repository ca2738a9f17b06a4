/*
 * A form row with a title, an editable value field and an optional unit label, laid out in a
 * skinnable LinearLayout. The constructor reads eleven styleable attributes by index and applies
 * them through the public setters. Sentinel values such as -1, or 0 for max length, mean "keep the
 * layout's own setting". value and unit are read from and written to the child views directly, so
 * they always show the current text. Clicks and text changes are exposed as Rx streams over the
 * value field.
 */
package us.tallerio.zus.widgets.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorInt

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.util.ViewStyler
import us.tallerio.zus.widgets.AutoHideHintEditText

import skin.support.widget.SkinCompatLinearLayout

class RightEditableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_right_editable_item, this, true)
        ViewStyler.init(this)

        // Inside run, this is the AttributeSet, which is why the property writes below need the
        // qualified this@RightEditableItemView.
        attrs?.run {
            val array = context.obtainStyledAttributes(this, R.styleable.RightEditableItemView)

            val itemTitle = array.getString(4)
            val titleColor = array.getColor(5, SkinUtils.getColor(context, R.color.normal_text_or_icon))
            val itemValue = array.getString(8)
            val valueColor = array.getColor(9, -1)
            val valueHint = array.getString(10)
            // -1 for input type and IME options means not set. setInputType and setImeOptions
            // ignore negative values.
            val inputType = array.getInt(1, -1)
            val imeOptions = array.getInt(2, -1)
            val isEditable = array.getBoolean(3, true)
            // A max length of 0 means no length filter is installed.
            val maxLength = array.getInt(0, 0)
            val unit = array.getString(6)
            val unitColor = array.getColor(7, SkinUtils.getColor(context, R.color.description_text))

            array.recycle()

            setTitle(itemTitle)
            titleColor.takeIf { it != 0 }?.let { color -> setTitleColor(color) }
            this@RightEditableItemView.value = itemValue
            valueColor.takeIf { it != -1 }?.let { color -> setValueColor(color) }
            setValueHint(valueHint)
            setInputType(inputType)
            setImeOptions(imeOptions)
            setEditable(isEditable)
            setMaxLength(maxLength)
            this@RightEditableItemView.unit = unit
            unitColor.takeIf { it != -1 }?.let { color -> setUnitColor(color) }
        }
    }

    fun setTitle(value: String?) {
        findViewById<TextView>(R.id.txt_title).text = value
    }

    fun setTitleColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.txt_title).setTextColor(color)
    }

    var value: CharSequence?
        get() = findViewById<AutoHideHintEditText>(R.id.value).text
        set(value) {
            findViewById<AutoHideHintEditText>(R.id.value).run {
                setText(value)
                // Moves the cursor to the end of the new text, so typing continues after the
                // preset value.
                setSelection(length())
            }
        }

    fun setValueColor(@ColorInt color: Int) {
        findViewById<AutoHideHintEditText>(R.id.value).setTextColor(color)
    }

    fun setValueHint(hint: String?) {
        // A null hint leaves the layout's hint as it is, rather than clearing it.
        hint?.let {
            findViewById<AutoHideHintEditText>(R.id.value).hint = it
        }
    }

    /**
     * The Disposable returned by subscribe is dropped, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    fun setOnEditViewClickListener(listener: (Any) -> Unit) {
        ViewClicks.clicks(findViewById<AutoHideHintEditText>(R.id.value)).subscribe(listener)
    }

    /**
     * RxTextView.textChanges emits the current text as soon as it is subscribed. valueChanges(1)
     * skips that first value and reports only later edits.
     */
    fun valueChanges(skip: Long = 0): Observable<CharSequence> =
        RxTextView.textChanges(findViewById<AutoHideHintEditText>(R.id.value)).skip(skip)

    fun setInputType(type: Int) {
        if (type >= 0) {
            findViewById<AutoHideHintEditText>(R.id.value).inputType = type
        }
    }

    private fun setImeOptions(imeOptions: Int) {
        if (imeOptions >= 0) {
            findViewById<AutoHideHintEditText>(R.id.value).imeOptions = imeOptions
        }
    }

    /**
     * Editing is switched off through focusability only, so the field keeps its enabled state.
     */
    fun setEditable(editable: Boolean) {
        findViewById<AutoHideHintEditText>(R.id.value).run {
            isFocusable = editable
            isFocusableInTouchMode = editable
        }
    }

    fun setMaxLength(maxLength: Int) {
        if (maxLength > 0) {
            findViewById<AutoHideHintEditText>(R.id.value).run {
                // Replaces all existing input filters with a single length filter.
                setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
            }
        }
    }

    var unit: CharSequence?
        get() = findViewById<TextView>(R.id.unit).text
        set(value) {
            findViewById<TextView>(R.id.unit).run {
                text = value
                // A null or blank unit hides the label with GONE, so it takes no space. For
                // example, " " hides it.
                visibility = if (value.isNullOrBlank()) GONE else VISIBLE
            }
        }

    /**
     * Gives callers the unit TextView itself for changes the setters do not cover.
     */
    val unitTxtView: TextView get() = findViewById(R.id.unit)

    fun setUnitColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.unit).setTextColor(color)
    }

}
