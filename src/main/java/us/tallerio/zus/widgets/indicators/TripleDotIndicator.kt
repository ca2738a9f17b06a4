/*
 * Indicator drawable that draws three dots of radius width/18: one fixed at the center and two
 * whose horizontal positions follow the pull offset through setPointDistance. Once started, its
 * single animator pulses the alpha of every dot from opaque to transparent and back each second.
 * reSet zeroes the alpha and both moving dots, so nothing shows until the next pull sets them
 * again.
 */
package us.tallerio.zus.widgets.indicators

import android.animation.ValueAnimator
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateInterpolator

class TripleDotIndicator : IndicatorDrawable() {
    companion object {
        private const val ANIMATION_DELAY_MS = 500
        private const val DOT_RADIUS_DIVISOR = 18
        private const val BLUR_PADDING = 5
    }

    private var radius: Int = 0

    private val xs = FloatArray(2)

    private val ys = FloatArray(2)

    /**
     * Written by the animator listener, setPointDistance and reSet; read by draw and applied to
     * all three dots.
     */
    private val alphaValue = intArrayOf(0xFF)


    override fun draw(canvas: Canvas, paint: Paint) {
        paint.alpha = alphaValue[0]
        radius = width / DOT_RADIUS_DIVISOR

        if (isRunning) {
            // The SOLID blur adds a glow of radius + 5 pixels around each dot, but only while the
            // animation runs.
            paint.maskFilter = BlurMaskFilter((radius + BLUR_PADDING).toFloat(), BlurMaskFilter.Blur.SOLID)
        } else {
            paint.maskFilter = null
        }

        for (i in 0..2) {
            canvas.save()
            // Indices 0 and 1 are the moving dots placed through xs/ys; index 2 is drawn at the
            // drawable's center.
            if (i != 2) {
                canvas.translate(xs[i], ys[i])
                canvas.drawCircle(0f, 0f, radius.toFloat(), paint)
            } else {
                canvas.drawCircle((width shr 1).toFloat(), (height shr 1).toFloat(), radius.toFloat(), paint)
            }
            canvas.restore()
        }
    }

    override fun onCreateAnimators(): ArrayList<ValueAnimator> {
        val animators = ArrayList<ValueAnimator>()
        val alphaAnim = ValueAnimator.ofInt(0xFF, 0x00, 0xFF)
        alphaAnim.duration = 1000
        alphaAnim.interpolator = AccelerateInterpolator()
        alphaAnim.repeatCount = ValueAnimator.INFINITE

        addUpdateListener(alphaAnim, ValueAnimator.AnimatorUpdateListener { animation ->
            alphaValue[0] = animation.animatedValue as Int
            postInvalidate()
        })

        animators.add(alphaAnim)
        return animators
    }

    override fun reSet() {
        alphaValue[0] = 0x00
        ys[1] = alphaValue[0].toFloat()
        ys[0] = ys[1]
        xs[1] = ys[0]
        xs[0] = xs[1]
    }

    /**
     * @param inCurrentOffsetDistance 下拉或者上拉的偏移量
     */
    override fun setPointDistance(inCurrentOffsetDistance: Float) {
        alphaValue[0] = 0xFF

        val half = width shr 1
        val halfHeight = (height shr 1).toFloat()
        // The offset is measured from half the height. At an offset of height/2 both moving dots
        // sit on the center dot, and each further pixel spreads them width/height pixels apart.
        // Example with 48 by 48 and offset 36: distance 12, so the dots land at x 12 and 36.
        var distance = inCurrentOffsetDistance - halfHeight

        var x = half - distance / height * width
        // Keeps the left dot radius + 5 from the left edge. radius is the value computed by the
        // last draw, so it is 0 before the first draw.
        if (x <= radius + 5) {
            x = (radius + 5).toFloat()
        }

        xs[0] = x
        ys[0] = halfHeight

        x = half + distance / height * width
        // The right dot is held radius + 5 from the right edge; with radius 2 and width 48 its x
        // is at most 41.
        x = if (x >= width - radius - 5) (width - radius - 5).toFloat() else x

        xs[1] = x
        ys[1] = halfHeight
        postInvalidate()
    }
}
