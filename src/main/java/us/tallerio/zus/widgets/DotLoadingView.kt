/*
 * Draws three filled dots in a row and fades them by animating each dot's alpha. Three
 * ValueAnimators built in the constructor each run from 255 to 0 to 255 over 800 ms, forever.
 * Their update listeners write into alphas and request a redraw, and draw paints each dot with its
 * stored alpha. The listeners are kept in a map, attached on startAnimation and removed on
 * stopAnimation, so the two calls can be repeated.
 */
package us.tallerio.zus.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class DotLoadingView : View {

    companion object {
        private const val MAX_ALPHA = 255
    }

    /**
     * One alpha per dot, starting fully opaque; the update listeners write these values and draw
     * reads them.
     */
    private val alphas = intArrayOf(MAX_ALPHA, MAX_ALPHA, MAX_ALPHA)
    private val paint = Paint()
    private val listeners: HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> = HashMap()
    private var animators: ArrayList<ValueAnimator>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.apply {
            color = SkinUtils.getColor(R.color.normal_text_or_icon)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        animators = createAnimators()
    }

    private fun createAnimators(): ArrayList<ValueAnimator> {
        val result = ArrayList<ValueAnimator>()
        // All the delays are zero, so the three dots fade together.
        val startDelays = intArrayOf(0, 0, 0)
        for (i in 0..2) {
            val animator = ValueAnimator.ofInt(MAX_ALPHA, 0, MAX_ALPHA).apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                startDelay = startDelays[i].toLong()
                interpolator = AccelerateInterpolator()
            }
            listeners[animator] = ValueAnimator.AnimatorUpdateListener { animation ->
                alphas[i] = animation.animatedValue as Int
                postInvalidate()
            }
            result.add(animator)
        }
        return result
    }

    /**
     * Checks only the first animator, because all three are started and ended together.
     */
    private fun isAnimating() = animators?.firstOrNull()?.isStarted ?: false

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // width / 7 is integer division. For width 140: dotStoke = 20 * 2 = 40, radius = (140 -
        // 80) / 6 = 10 and beginX = 70 - 60 = 10. That gives centers at 10, 70 and 130, so the
        // dots span the full width with the middle dot centered.
        val dotStoke = width / 7 * 2f
        val radius = (width - dotStoke * 2) / 6
        val beginX = (width / 2).toFloat() - (radius * 2 + dotStoke)
        val centerY = (height / 2).toFloat()

        for (i in (0..2)) {
            canvas.save()
            canvas.translate(beginX + radius * 2 * i + dotStoke * i, centerY)
            paint.alpha = alphas[i]
            canvas.drawCircle(0f, 0f, radius.toFloat(), paint)
            canvas.restore()
        }
    }

    fun startAnimation() {
        // Starts only when the animators have not started yet.
        if (!isAnimating()) {
            animators?.forEach {
                val listener = listeners[it]
                if (listener != null) {
                    it.addUpdateListener(listener)
                }
                it.start()
            }
        }
    }

    fun stopAnimation() {
        animators?.forEach {
            if (it.isStarted) {
                // Listeners are removed before end(), so the jump to the end value never reaches
                // alphas and each dot keeps the last alpha it was drawn with.
                it.removeAllUpdateListeners()
                it.end()
            }
        }
    }
}
