package us.tallerio.zus.widgets.tsnackbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import us.tallerio.zus.databinding.TsnackbarLayoutBinding
import us.tallerio.zus.databinding.TsnackbarLayoutIncludeBinding

/**
 * A snackbar shown at the top of the screen: a text and an optional action, hidden after its
 * duration or when the action is clicked.
 */
class TSnackbar private constructor(private val parent: ViewGroup) {

    class SnackbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

        internal val binding = TsnackbarLayoutIncludeBinding.inflate(LayoutInflater.from(context), this)

        init {
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.DKGRAY)
            binding.snackbarText.setTextColor(Color.WHITE)
            binding.snackbarAction.visibility = View.GONE
        }
    }

    abstract class Callback {
        open fun onDismissed(snackbar: TSnackbar?, event: Int) {}
        open fun onShown(snackbar: TSnackbar?) {}
    }

    private val view = TsnackbarLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    private var duration = LENGTH_SHORT
    private var callback: Callback? = null
    private val hideRunnable = Runnable { dismiss(DISMISS_EVENT_TIMEOUT) }

    fun setAction(text: CharSequence, listener: (View) -> Unit) = apply {
        view.binding.snackbarAction.text = text
        view.binding.snackbarAction.visibility = View.VISIBLE
        view.binding.snackbarAction.setOnClickListener {
            listener(it)
            dismiss(DISMISS_EVENT_ACTION)
        }
    }

    fun setCallback(callback: Callback) = apply { this.callback = callback }

    fun show() {
        if (view.parent != null) return
        parent.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        callback?.onShown(this)
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(hideRunnable, when (duration) {
                LENGTH_SHORT -> 1500L
                LENGTH_LONG -> 2750L
                else -> duration.toLong()
            })
        }
    }

    private fun dismiss(event: Int) {
        if (view.parent == null) return
        view.removeCallbacks(hideRunnable)
        parent.removeView(view)
        callback?.onDismissed(this, event)
    }

    companion object {
        /** Durations as Snackbar counts them; any other value is in milliseconds. */
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        const val DISMISS_EVENT_ACTION = 1
        const val DISMISS_EVENT_TIMEOUT = 2

        /**
         * Shows in the content frame above view, or in the outermost frame it finds.
         */
        fun make(view: View, text: CharSequence, duration: Int): TSnackbar {
            var current: View? = view
            var frame: ViewGroup? = null
            while (current != null) {
                if (current is FrameLayout) {
                    frame = current
                    if (current.id == android.R.id.content) break
                }
                current = current.parent as? View
            }
            return TSnackbar(frame ?: view.rootView as ViewGroup).also {
                it.duration = duration
                it.view.binding.snackbarText.text = text
            }
        }
    }
}
