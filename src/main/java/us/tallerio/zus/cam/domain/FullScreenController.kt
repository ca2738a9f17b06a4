/*
 * Switches a content view between a landscape full-screen layout and a normal layout. It toggles
 * full screen through ScreenUtils and rewrites the view's ConstraintLayout params so the view
 * keeps a 16:9 ratio. Full-screen state is read only from the activity being in landscape, so
 * enter acts only when not in landscape and exit acts only in landscape. The contentView must
 * carry ConstraintLayout.LayoutParams, or the casts throw ClassCastException.
 */
package us.tallerio.zus.cam.domain

import android.util.Pair
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.util.ScreenUtils

class FullScreenController constructor(private val activity: AppCompatActivity, private val contentView: View) {

    fun enterFullScreen() {
        if (!isModeFullScreen()) {
            ScreenUtils.enterFullScreen(activity)
            val layoutParams = contentView.layoutParams as ConstraintLayout.LayoutParams
            // A width of 0 (match constraint) together with the "w," ratio makes ConstraintLayout
            // derive the width from the full height.
            layoutParams.width = 0
            layoutParams.height = MATCH_PARENT
            layoutParams.dimensionRatio = "w,16:9"
            contentView.requestLayout()
        }
    }

    fun exitFullScreen() {
        if (isModeFullScreen()) {
            ScreenUtils.exitFullScreen(activity)
            val layoutParams = contentView.layoutParams as ConstraintLayout.LayoutParams
            // This mirrors the full-screen case: the width fills the parent and the "h," ratio
            // derives the height from it.
            layoutParams.width = MATCH_PARENT
            layoutParams.height = 0
            layoutParams.dimensionRatio = "h,16:9"
            contentView.requestLayout()
        }
    }

    fun isModeFullScreen(): Boolean {
        return ScreenUtils.isOrientationLandScape(activity)
    }

    companion object ViewDisplayCalculator {
        private const val REFERENCE_WIDTH = 1280f
        private const val REFERENCE_HEIGHT = 720f
        private const val REFERENCE_ASPECT_RATIO = REFERENCE_WIDTH / REFERENCE_HEIGHT


        /**
         * Fits the largest 1280:720-ratio box inside the given size.
         */
        fun getViewDisplay(screen: android.util.Pair<Int, Int>): android.util.Pair<Int, Int> {
            val srcWidth = screen.first.toFloat()
            val srcHeight = screen.second.toFloat()
            var finalWidth = srcWidth
            var finalHeight = srcHeight
            // Tall screens keep their width and shrink the height: 1080x2400 becomes 1080x607.
            // Wide screens keep their height: 2400x1080 becomes 1920x1080. A zero height gives
            // Infinity or NaN here, which falls to the else branch and yields a width of 0.
            if (srcWidth / srcHeight <= REFERENCE_ASPECT_RATIO) {
                finalHeight = srcWidth / REFERENCE_ASPECT_RATIO
            } else {
                finalWidth = srcHeight * REFERENCE_ASPECT_RATIO
            }
            return android.util.Pair(finalWidth.toInt(), finalHeight.toInt())
        }
    }

}
