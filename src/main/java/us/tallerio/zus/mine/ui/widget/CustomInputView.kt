/*
 * A labelled text input that shows validation feedback in a tip line. Layout attributes set the
 * title, hint, scan icon visibility, editability, side padding and tip colours once, at
 * construction. A caller registers a validator with inputTextChangedWatcher, which runs after
 * every text change, and can also run it on demand with verifyInputIsValid. Both paths pass the
 * result to applyState, which sets the tip's text and colour. Taps on the scan icon are forwarded
 * to the callback given to setScanClickListener.
 */
package us.tallerio.zus.mine.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.ValidationResult

class CustomInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val defaultColor = ResourceUtils.getColor(R.color.button_normal)

    private val errorColor = ResourceUtils.getColor(R.color.obd_pro_color_red)

    /**
     * Holds the block from the latest inputTextChangedWatcher call; when it is null,
     * verifyInputIsValid treats the input as valid.
     */
    private var validator: (() -> ValidationResult)? = null

    private var scanClickCallback: (() -> Unit)? = null

    /**
     * Both colours are always assigned in init, so the fallbacks to defaultColor and errorColor in
     * the state setters only satisfy the nullable type.
     */
    private var validColor: Int? = null

    private var invalidColor: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_input_view, this, true)

        // Defaults: scan icon visible, editable, zero padding, and colours button_normal and red.
        context.obtainStyledAttributes(attrs, R.styleable.CustomInputView).apply {
            val title = getString(R.styleable.CustomInputView_civTitle)
            val hint = getString(R.styleable.CustomInputView_civHint)
            val scanVisible = getBoolean(R.styleable.CustomInputView_civScanVisible, true)
            val editable = getBoolean(R.styleable.CustomInputView_civEditable, true)
            val startPadding = getDimension(R.styleable.CustomInputView_civStartPadding, 0F)
            val endPadding = getDimension(R.styleable.CustomInputView_civEndPadding, 0F)
            validColor = getColor(R.styleable.CustomInputView_civValidColor, defaultColor)
            invalidColor = getColor(R.styleable.CustomInputView_civInvalidColor, errorColor)

            if (!TextUtils.isEmpty(title)) {
                findViewById<TextView>(R.id.tvTitle).text = title
            }

            if (!TextUtils.isEmpty(hint)) {
                findViewById<EditText>(R.id.etContent).hint = hint
            }

            if (!scanVisible) {
                findViewById<ImageView>(R.id.ivScan).visibility = View.GONE
            }

            findViewById<EditText>(R.id.etContent).isEnabled = editable

            // Dimensions are truncated to whole pixels, so 12.7px becomes 12. The title row and
            // the content row get the same side padding so they stay aligned.
            findViewById<RelativeLayout>(R.id.rlTitleRoot).setPadding(startPadding.toInt(), 0, endPadding.toInt(), 0)
            findViewById<LinearLayout>(R.id.llContentRoot).setPadding(startPadding.toInt(), 0, endPadding.toInt(), 0)

            // The TypedArray must be recycled, and only after all attributes have been read from
            // it.
            recycle()
        }

        findViewById<ImageView>(R.id.ivScan).setOnClickListener { onScanClick() }
    }

    private fun onScanClick() {
        // If no scan listener has been set, a tap does nothing.
        scanClickCallback?.invoke()
    }

    private fun applyState(state: ValidationResult) {
        // A result that is neither Valid nor Invalid leaves the tip unchanged.
        if (state is ValidationResult.Valid) {
            setValidState(state.message)
        } else if (state is ValidationResult.Invalid) {
            setInvalidState(state.message)
        }
    }

    private fun setInvalidState(message: String?) {
        findViewById<TextView>(R.id.tvTip).apply {
            setTextColor(invalidColor ?: errorColor)
        }
        findViewById<TextView>(R.id.tvTip).text = message
    }

    private fun setValidState(message: String?) {
        findViewById<TextView>(R.id.tvTip).apply {
            setTextColor(validColor ?: defaultColor)
        }
        findViewById<TextView>(R.id.tvTip).text = message
    }

    /**
     * The value of customInputView. Setting it fires the text watchers, so a registered validator
     * runs, and places the cursor at the end of the text.
     */
    var text: String
        get() = findViewById<EditText>(R.id.etContent).text.toString().trim()
        set(content) {
            findViewById<EditText>(R.id.etContent).setText(content)
            // The selection index is the length of the untrimmed content, which matches what
            // setText just placed, even though the getter returns a trimmed value.
            findViewById<EditText>(R.id.etContent).setSelection(content.length)
        }

    /**
     * Each call adds another watcher, while validator keeps only the newest block. After two
     * calls, both blocks run on every change, but verifyInputIsValid runs only the second.
     */
    fun inputTextChangedWatcher(block: () -> ValidationResult) {
        validator = block

        findViewById<EditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This calls the block captured by this registration, not the validator field.
                this@CustomInputView.applyState(block())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun setScanClickListener(scanner: () -> Unit) {
        scanClickCallback = scanner
    }


    /**
     * Lets a caller validate before submitting even when the text never changed. With no
     * validator, it shows and returns a default Valid result.
     */
    fun verifyInputIsValid(): ValidationResult {
        val result = validator?.invoke() ?: ValidationResult.Valid()
        applyState(result)
        return result
    }

}
