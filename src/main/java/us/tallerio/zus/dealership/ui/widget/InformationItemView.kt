/*
 * A form row with a title, one text field, an optional scan icon and a tip line that appears when
 * a validator rejects the text. The title, hint, scan icon visibility and editability are read
 * once from XML attributes at construction. Callers then attach a validator, click, scan and focus
 * callbacks. Every later text change reruns each attached validator, including text put in by
 * setText or setScanResult.
 */
package us.tallerio.zus.dealership.ui.widget

import android.content.Context
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import kotlinx.android.synthetic.main.information_item_view.view.*

import us.tallerio.zus.R
import us.tallerio.util.ResourceUtils

class InformationItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var contentValidator: ((String) -> Boolean)? = null
    private var mClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.information_item_view, this, true)

        setBackgroundResource(R.color.bg_withdrawal_item)

        // Editable defaults to true, show scan to false.
        val array = context.obtainStyledAttributes(attrs, R.styleable.InformationItemView)
        val title = array.getString(R.styleable.InformationItemView_infoTitle)
        val hint = array.getString(R.styleable.InformationItemView_infoHint)
        val isShowScan = array.getBoolean(R.styleable.InformationItemView_infoShowScan, false)
        val isEditable = array.getBoolean(R.styleable.InformationItemView_infoEditable, true)
        array.recycle()

        tvTitle.text = title

        if (isShowScan) {
            ivScan.visibility = View.VISIBLE
        } else {
            ivScan.visibility = View.GONE
        }

        // Turning focus and the cursor off lets a read-only row act like a button through the
        // click listener instead of opening the keyboard.
        etContent.isFocusable = isEditable
        etContent.isCursorVisible = isEditable
        etContent.hint = hint
        etContent.setOnClickListener {
            if (mClickListener != null) {
                mClickListener?.invoke()
            }
        }

        // The tip text is set only here; afterwards only its visibility changes.
        tvTip.text = ResourceUtils.getString(R.string.invalid_with_star)
    }

    fun setInputType(type: Int) {
        etContent.inputType = type
    }

    /**
     * Each call adds another TextWatcher and leaves earlier ones attached, so two calls run both
     * validators. The tip is not updated until the text next changes.
     */
    fun addContentIsValidWatcher(watcher: ((String) -> Boolean)) {
        contentValidator = watcher

        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A validator result of true hides the tip. For example, a validator that rejects
                // "" makes the tip show once the field is cleared.
                updateTipVisibility(watcher(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Replaces any earlier click callback; only one is kept.
     */
    fun addOnClickListener(clickListener: (() -> Unit)) {
        this.mClickListener = clickListener
    }

    fun addOnScanListener(scanListener: (() -> Unit)) {
        // Fires only when the scan icon is tapped, and the icon is gone unless infoShowScan was
        // set.
        ivScan.setOnClickListener({ scanListener() })
    }

    private fun updateTipVisibility(show: Boolean) {
        if (show) {
            tvTip.visibility = View.GONE
        } else {
            tvTip.visibility = View.VISIBLE
        }
    }

    /**
     * Null or "" is ignored and the current text is kept. Otherwise the text is replaced, the
     * cursor moves to the end and the field takes focus, which can trigger the focus callback.
     */
    fun setScanResult(result: String?) {
        if (!TextUtils.isEmpty(result)) {
            etContent.setText(result)
            etContent.setSelection(result!!.length)
            etContent.requestFocus()
        }
    }

    /**
     * Null leaves the field unchanged, while an empty sequence clears it. The cursor is moved to
     * the end only after non-empty text.
     */
    fun setText(charSequence: CharSequence?) {
        charSequence?.also {
            etContent.setText(it)
            if (it.isNotEmpty()) {
                etContent.setSelection(it.length)
            }

        }
    }

    fun getText(): String {
        return etContent.text.toString()
    }

    fun setImeOptions(imeActionAction: Int) {
        etContent.imeOptions = imeActionAction
    }

    /**
     * Runs the callback only when the field gains focus, not when it loses it. It replaces any
     * earlier focus listener and returns this so calls can be chained.
     */
    fun setObtainFocusChangeListener(listener: () -> Unit): InformationItemView {
        etContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                listener()
            }
        }
        return this
    }
}
