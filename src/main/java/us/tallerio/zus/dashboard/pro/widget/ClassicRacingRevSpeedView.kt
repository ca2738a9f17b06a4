/*
 * Draws a round racing tachometer over an inflated layout that shows the speed digits and unit.
 * Each rev change redraws a glowing arc and a needle bitmap rotated by the same angle: 3 degrees
 * per 100 rpm, starting from the bottom of the dial. onSizeChanged must run before drawing,
 * because it sizes the arc and needle from the view's smaller half-dimension. A second, fading arc
 * holds the peak rev. It stays while rev rises and fades out over two seconds once rev falls.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import kotlin.math.min
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class ClassicRacingRevSpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseRevSpeedView(context, attrs, defStyleAttr) {
    companion object {
        const val OUTER_RADIUS_RATIO = 0.865f
        const val NEEDLE_LENGTH_RATIO = 0.94f
        const val NEEDLE_BASE_RATIO = 0.6f
        const val STROKE_WIDTH_RATIO = 0.075f
        const val MAX_REV = 10000
    }

    override val maxRev: Int
        get() = MAX_REV

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ResourceUtils.getColor(R.color.color_fd3863)
        setShadowLayer(ResourceUtils.getDimenFloat(R.dimen.dp_10), 0f, 0f, color)
    }
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ResourceUtils.getColor(R.color.color_fd3863)
    }
    /**
     * Fades the peak arc's alpha from 127 to 0. When the fade ends, maxValue returns to 0, so the
     * next rev starts a new peak.
     */
    private val glowAnimator = ValueAnimator.ofInt(127, 0).apply {
        duration = 2000
        addUpdateListener {
            glowPaint.alpha = it.animatedValue as Int
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                maxValue = 0
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    private val needleBitmap: Bitmap
    private val needleBounds = RectF()
    private val arcBounds = RectF()
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Peak rev drawn by the fading arc; 0 means no peak is recorded.
     */
    private var maxValue = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_classic_racing_rev_speed, this)
        // A ViewGroup skips its own drawing by default; this lets onDrawForeground run.
        setWillNotDraw(false)
        needleBitmap = BitmapFactory.decodeResource(resources, R.drawable.dashboard_classic_racing_needle)
    }

    override fun onRevChanged(value: Int) {
        super.onRevChanged(value)
        // Remember the peak rev and fade out its arc once the rev drops below it
        if (!glowAnimator.isRunning) {
            val mx = maxValue
            if (mx == 0 || value > mx) {
                maxValue = value
            } else if (value < mx) {
                glowAnimator.start()
            }
        }
        invalidate()
    }

    override fun onSpeedChanged(value: Int) {
        super.onSpeedChanged(value)
        findViewById<TextView>(R.id.txt_value).text = value.toString()
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (glowPaint.alpha > 0) {
            val mx = maxValue
            if (mx > 0) {
                // Example: a peak of 5000 gives 5000 / 100 * 3 = 150 degrees. The cap at maxRev
                // limits the arc to 300 degrees.
                val sweep = mx.coerceAtMost(maxRev) / 100f * 3
                canvas.drawArc(arcBounds, 90f, sweep, false, glowPaint)
            }
        }
        val sweep = rev.coerceAtMost(maxRev) / 100f * 3
        // A rev of 0 or UNSET draws no arc and leaves the needle unrotated.
        if (sweep > 0) {
            canvas.drawArc(arcBounds, 90f, sweep, false, arcPaint)
            // Rotates the canvas so the needle bitmap, drawn pointing down from the centre,
            // follows the end of the arc.
            canvas.rotate(sweep, centerX, centerY)
        }
        canvas.drawBitmap(needleBitmap, null, needleBounds, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = (w shr 1).toFloat()
        centerY = (h shr 1).toFloat()
        val radius = min(centerX, centerY)
        val radiusDelta = OUTER_RADIUS_RATIO * radius
        arcBounds.set(centerX - radiusDelta, centerY - radiusDelta, centerX + radiusDelta, centerY + radiusDelta)
        arcPaint.strokeWidth = STROKE_WIDTH_RATIO * radius
        glowPaint.strokeWidth = arcPaint.strokeWidth
        val needleLength = NEEDLE_LENGTH_RATIO * radius
        val needleBaseLength = NEEDLE_BASE_RATIO * radius
        // Half the needle width, keeping the bitmap's aspect ratio
        val needleDeltaX = (needleLength - needleBaseLength) * needleBitmap.width / needleBitmap.height / 2
        // The needle sits below the centre, between needleBaseLength and needleLength away, so it
        // points to 90 degrees before rotation. Example: a radius of 150 places it from 90 to 141
        // px below the centre.
        needleBounds.set(centerX - needleDeltaX, centerY + needleBaseLength, centerX + needleDeltaX, centerY + needleLength)
    }

    override fun setSpeedUnit(unit: String) {
        findViewById<TextView>(R.id.txt_unit).text = unit
    }
}
