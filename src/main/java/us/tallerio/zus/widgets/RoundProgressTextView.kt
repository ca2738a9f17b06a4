/*
 * Draws a ring behind centered text: a full oval in the ring color, then an arc covering
 * progress/max of the circle in progressColor, and, when showPercent is on, the same ratio as a
 * whole-number percent in the text. Each setter skips unchanged values and calls invalidate; max,
 * progress and progressColor also rebuild the text through updateText. XML attributes read in init
 * go through the same setters.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import kotlin.math.roundToInt

class RoundProgressTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    //1 left to right,-1 right to left
    var direction = 1
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Degrees where the arc begins; Canvas counts clockwise from 3 o'clock, so -90 starts at the
     * top.
     */
    var startAngle = -90f
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var max = 0f
        set(value) {
            if (field != value) {
                field = value
                updateText()
                invalidate()
            }
        }

    var progress = 0f
        set(value) {
            if (field != value) {
                field = value
                updateText()
                invalidate()
            }
        }

    var progressColor = 0
        set(value) {
            if (field != value) {
                field = value
                updateText()
                invalidate()
            }
        }

    private var ringColor = 0

    /**
     * Declared before init so the progressWidth setter called there finds the paint already built.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.STROKE
        }

    var progressWidth: Float
        get() = progressPaint.strokeWidth
        set(value) {
            if (progressPaint.strokeWidth != value) {
                progressPaint.strokeWidth = value
                invalidate()
            }
        }

    private var showPercent = true

    init {
        if (attrs != null) {
            // indices into the RoundProgressTextView styleable
            context.obtainStyledAttributes(attrs, R.styleable.RoundProgressTextView)
                .run {
                    // Read first because the max and progress setters below call updateText, which
                    // checks showPercent.
                    showPercent = getBoolean(6, true)
                    // A missing attribute defaults to true, so XML-built views get direction -1
                    // unless it is false; views built in code keep 1.
                    direction = if (getBoolean(1, true)) -1 else 1
                    max = getFloat(2, 0f)
                    progress = getFloat(3, 0f)
                    progressWidth = getDimension(5, 0f)
                    val progressColorResId = SkinCompatHelper.checkResourceId(getResourceId(4, 0))
                    progressColor =
                        if (progressColorResId == 0 || progressColorResId == -1) textColors.defaultColor
                        else SkinUtils.getColor(progressColorResId)
                    ringColor = SkinUtils.getColor(R.color.ring_gray)
                    recycle()
                }
        }
        gravity = Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    private fun updateText() {
        // Rounded and clamped to 0..100, with max 0 giving 0: progress 30 of 120 shows 25%,
        // progress 150 of 120 computes 125 and shows 100%.
        val percent = (if (max == 0f) 0 else (progress * 100 / max).roundToInt()).let {
            when {
                it < 0 -> 0
                it > 100 -> 100
                else -> it
            }
        }
        text = if (showPercent) "${percent}%" else ""
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progressPaint.strokeWidth > 0) {
            // Insetting by half the stroke keeps it inside the view: stroke 8 on a 100x100 view
            // draws within 4..96.
            val margin = progressPaint.strokeWidth / 2
            val percent = Math.min(1f, Math.max(0f, progress / max))
            progressPaint.color = ringColor
            canvas.drawOval(margin, margin, width - margin, height - margin, progressPaint)
            if (percent > 0f) {
                progressPaint.color = progressColor
                // Sweep is percent*360 times direction; 0.25 with direction -1 sweeps -90 degrees,
                // counterclockwise from startAngle.
                canvas.drawArc(margin, margin, width - margin, height - margin, startAngle, percent * 360 * direction, false, progressPaint)
            }
        }
    }
}
