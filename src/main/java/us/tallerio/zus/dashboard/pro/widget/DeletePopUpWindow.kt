/*
 * Bottom popup with a single delete target. Its content slides in from the bottom, and a click on
 * the container calls the registered DeleteListener.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import us.tallerio.zus.R

class DeletePopUpWindow(context: Context) : BasePopupWindow(context) {
    private val container: View

    private var listener: DeleteListener? = null

    init {
        setContentView(R.layout.view_pop)
        container = findViewById<View>(R.id.rlContainer)
    }

    /**
     * No-op DeleteListener that callers can extend instead of implementing the interface
     * themselves.
     */
    open class EmptyDeleteListener : DeleteListener {
        override fun clickDelete() {
        }
    }

    interface DeleteListener {
        fun clickDelete()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Makes the container take focus on each touch down. Returning false leaves the touch
     * unconsumed, so the container's click listener still fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun requestFocus() {
        container.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                container.requestFocus()
            }
            false
        }
    }

    /**
     * Replaces any earlier listener; the click handler reads the field at click time, not when it
     * is set.
     */
    fun setListener(popMenuItemClickListener: DeleteListener) {
        this.listener = popMenuItemClickListener
        container.setOnClickListener { listener?.clickDelete() }
    }
}
