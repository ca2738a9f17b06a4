package us.tallerio.zus.widgets.tsnackbar

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar shown at the top of the screen: a material Snackbar moved to the top edge.
 */
class TSnackbar private constructor(private val snackbar: Snackbar) {

    abstract class Callback {
        open fun onDismissed(snackbar: TSnackbar?, event: Int) {}
        open fun onShown(snackbar: TSnackbar?) {}
    }

    fun setAction(text: CharSequence, listener: (View) -> Unit) = apply { snackbar.setAction(text) { listener(it) } }

    fun setCallback(callback: Callback) = apply {
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) = callback.onDismissed(this@TSnackbar, event)
            override fun onShown(sb: Snackbar?) = callback.onShown(this@TSnackbar)
        })
    }

    fun show() {
        when (val params = snackbar.view.layoutParams) {
            is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
        snackbar.show()
    }

    companion object {
        fun make(view: View, text: CharSequence, duration: Int) = TSnackbar(Snackbar.make(view, text, duration))
    }
}
