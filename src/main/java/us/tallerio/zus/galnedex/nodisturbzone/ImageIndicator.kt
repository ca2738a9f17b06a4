package us.tallerio.zus.galnedex.nodisturbzone

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Marks a zone over the map: a translucent circle of the given radius, in pixels, around the
 * view's centre, with a dot at the centre.
 */
class ImageIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(60, 2, 130, 251) }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(2, 130, 251)
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var circleRadius = 0f
    private var animator: ValueAnimator? = null

    fun setCircleRadius(radius: Int) {
        animator?.cancel()
        circleRadius = radius.toFloat()
        invalidate()
    }

    /**
     * Grows or shrinks the circle from its current radius to the new one.
     */
    fun animateRadius(radius: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(circleRadius, radius.toFloat()).apply {
            addUpdateListener {
                circleRadius = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, circleRadius, fillPaint)
        canvas.drawCircle(cx, cy, circleRadius, strokePaint)
        canvas.drawCircle(cx, cy, strokePaint.strokeWidth * 2, strokePaint)
    }
}
