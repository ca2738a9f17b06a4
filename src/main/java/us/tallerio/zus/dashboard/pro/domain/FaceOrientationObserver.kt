/*
 * Maps degree readings from OrientationDetector to ActivityInfo screen-orientation constants and
 * hands them to the one callback set through setObserver. The landscape bands fire only when the
 * absolute z value is below 6.5, and the portrait bands fire without that check. Readings outside
 * every band produce no callback.
 */
package us.tallerio.zus.dashboard.pro.domain

import android.content.pm.ActivityInfo
import kotlin.math.abs

class FaceOrientationObserver: OrientationChangedListener {
    private var observer: ((Int) -> Unit)? = null

    override fun onOrientationChanged(orientation: Int, values: FloatArray) {
        // Ignores readings the detector reports as unknown.
        if (orientation == OrientationDetector.UNKNOWN) {
            return
        }

        val aZ = - values[2]
        // Branch order matters: 10..350 also covers the three narrower bands, so they must stay
        // above it, and only 0..9 and 351..359 reach else.
        when (orientation) {
            in 80..100 -> {
                if (abs(aZ) < 6.5) {
                    observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                }
            }
            in 260..280 -> {
                if (abs(aZ) < 6.5) {
                    observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                }
            }
            in 170..190 -> {
                observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
            }
            in 10..350 -> Unit
            else -> {
                observer?.invoke(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }
    }

    override fun setObserver(observer: (Int) -> Unit) {
        this.observer = observer
    }
}
