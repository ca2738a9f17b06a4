/*
 * Wraps an inflated search field and clear button and turns edits and keyboard search presses into
 * two RxJava streams. Each edit passes through afterTextChanged, which toggles the clear button
 * and emits the trimmed text on textChange. The search action emits on searchPublisher and closes
 * the keyboard.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import skin.support.widget.SkinCompatEditText
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.util.KeyboardUtils
import us.tallerio.zus.R

class SearchView : ConstraintLayout, TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Emits after every edit, an empty string included; toSerialized delivers concurrent onNext
     * calls one at a time.
     */
    val textChange: Subject<String> = PublishSubject.create<String>().toSerialized()
    /**
     * Emits only on the keyboard search action, not on each keystroke.
     */
    val searchPublisher: Subject<String> = PublishSubject.create<String>().toSerialized()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    override fun afterTextChanged(s: Editable?) {
        val trimmed = s?.trim()
        // Whitespace-only text counts as empty, so "   " hides the clear button.
        if (trimmed.isNullOrBlank()) {
            findViewById<ImageView>(R.id.btn_clear).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.btn_clear).visibility = View.VISIBLE
        }

        // Null input becomes an empty string, and " ab " is emitted as "ab".
        val s = trimmed?.toString()?.trim() ?: ""
        textChange.onNext(s)
    }

    fun init(context: Context) {
        setBackgroundResource(R.drawable.bg_search)
        LayoutInflater.from(context).inflate(R.layout.widget_search_view, this)
        findViewById<SkinCompatEditText>(R.id.editText).addTextChangedListener(this)
        findViewById<SkinCompatEditText>(R.id.editText).setOnEditorActionListener(this)
        findViewById<ImageView>(R.id.btn_clear).setOnClickListener(this)
        SkinUtils.setEditTextCursorColor(findViewById<SkinCompatEditText>(R.id.editText))
    }

    override fun onClick(v: View) {
        // Setting the text triggers afterTextChanged, which hides this button and emits an empty
        // string on textChange.
        findViewById<SkinCompatEditText>(R.id.editText).setText(null)
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchPublisher.onNext(findViewById<SkinCompatEditText>(R.id.editText).text.toString().trim())
            KeyboardUtils.close(v)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
