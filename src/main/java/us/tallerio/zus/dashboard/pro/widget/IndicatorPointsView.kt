/*
 * Draws a row of round dots for an indicator, the selected one in its own colour with a solid blur
 * glow. Width follows from the point count and the height. onSizeChanged recomputes the dot
 * radius, blur and clipping circle from the height, replacing the dp defaults.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R

class IndicatorPointsView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //间隔
    private var pointSpacing = DisplayUtils.dp2pxFloat(15f)
    //半径
    private var pointRadius = DisplayUtils.dp2pxFloat(5f)

    private var selectedPoint: Int = 0
    private var pointCount = 0

    private val circlePath = Path()
    private var blurRadius: Float = 0f
    private var blurMaskFilter: BlurMaskFilter? = null

    private var radiusDivisor = 2

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // A software layer is used because BlurMaskFilter is not drawn on hardware-accelerated
        // canvases.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun setPaintMaskFilter(pointIndex: Int) {
        if (selectedPoint == pointIndex) {
            // blurMaskFilter stays null until the first onSizeChanged, so before that the selected
            // dot has no glow.
            paint.setMaskFilter(blurMaskFilter)
            paint.color = SkinUtils.getColor(context, R.color.indicator_select_color)
        } else {
            paint.setMaskFilter(null)
            paint.color = SkinUtils.getColor(context, R.color.description_text)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (index in 0 until pointCount) {
            setPaintMaskFilter(index)

            canvas.save()
            // pointSpacing is the centre-to-centre step between dots, since each dot is shifted by
            // index times it.
            canvas.translate(pointSpacing * index, 0f)

            canvas.clipPath(circlePath)
            canvas.drawCircle((height / 2f), (height / 2f), pointRadius, paint)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // one point's diameter (the height) plus the spacing between the remaining points
        val viewWidthSize =
            if (pointCount <= 0) 0
            else (viewHeightSize.plus(pointSpacing.times(pointCount - 1))
                    .plus(0.5))
                .toInt()

        // For a 30 px height, 45 px spacing and 3 points: 30 + 45 × 2 + 0.5 = 120.5, truncated to
        // 120; zero or negative counts give width 0.
        setMeasuredDimension(viewWidthSize, viewHeightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // With radiusDivisor 2 the dot radius is a quarter of the height, e.g. 8 px for a 32 px
        // tall view.
        pointRadius = (height / 2f) / radiusDivisor
        blurRadius = (h / 2f)
        blurMaskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)

        circlePath.reset()
        circlePath.addCircle(height / 2f, height / 2f, (height / 2f), Path.Direction.CCW)
    }

    fun setPointCount(pointCount: Int) {
        if (this.pointCount != pointCount) {
            // Width depends on pointCount, so only a changed count needs a new layout pass.
            requestLayout()
        }
        this.pointCount = pointCount
    }

    fun setSelectedPoint(selectedPointIndex: Int) {
        selectedPoint = selectedPointIndex
        invalidate()
    }
}
