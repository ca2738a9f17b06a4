/*
 * Uses the same degree bands as FaceOrientationObserver but moves the axis check. The landscape
 * bands fire unconditionally, and the portrait bands fire only when the absolute y value exceeds
 * 6.5. UNKNOWN readings are dropped, and results go to the callback from setObserver.
 */
package us.tallerio.zus.dashboard.pro.domain

import android.content.pm.ActivityInfo
import kotlin.math.abs

class SideOrientationObserver : OrientationChangedListener {
    private var observer: ((Int) -> Unit)? = null

    override fun onOrientationChanged(orientation: Int, values: FloatArray) {
        if (orientation == OrientationDetector.UNKNOWN) {
            return
        }

        val ay = - values[1]
        // As in the face variant, 10..350 must follow the narrower bands; only 0..9 and 351..359
        // reach else.
        when (orientation) {
            in 80..100 -> {
                observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
            }
            in 260..280 -> {
                observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
            in 170..190 -> {
                if (abs(ay) > 6.5) {
                    observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                }
            }
            in 10..350 -> Unit
            else -> {
                if (abs(ay) > 6.5) {
                    observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
            }
        }
    }

    override fun setObserver(observer: (Int) -> Unit) {
        this.observer = observer
    }

}
