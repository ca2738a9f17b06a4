/*
 * Switches an activity between full-screen and normal display and resizes one content view to
 * match. Full screen stretches the view to its parent's height, and normal mode shrinks it to its
 * content. The mode starts as NONE, so both isModeFullScreen and isModeNormal report false until
 * either method has run.
 */
package us.tallerio.zus.dcam.ui.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.util.ScreenUtils

class DCFullScreenController(private val mContext: AppCompatActivity, private val mContentView: View) {
    private var mode = Mode.NONE

    fun enterFullScreen() {
        ScreenUtils.enterFullScreen(mContext)
        mode = Mode.FULLSCREEN
        // The cast throws ClassCastException unless the content view's layout params are
        // ConstraintLayout params.
        val params = mContentView.layoutParams as ConstraintLayout.LayoutParams
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        // Changing the height in place does not trigger a relayout by itself, so one is requested.
        mContentView.requestLayout()
    }

    fun exitFullScreen() {
        ScreenUtils.exitFullScreen(mContext)
        mode = Mode.NORMAL
        val params = mContentView.layoutParams as ConstraintLayout.LayoutParams
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        mContentView.requestLayout()
    }

    val isModeFullScreen: Boolean
        get() = mode == Mode.FULLSCREEN

    val isModeNormal: Boolean
        get() = mode == Mode.NORMAL

    enum class Mode {
        NONE,
        FULLSCREEN,
        NORMAL
    }

}
