/*
 * Draws a rev gauge as a grey bitmap overlaid with a tinted copy, whose visible share grows with
 * rev up to 7000. onSizeChanged stretches both bitmaps to the view's bounds and places the circle
 * whose wedge erases the unfilled part. onMeasure keeps the bitmap's aspect ratio.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class RevBoardView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var rev = 0

    //dpi
    private fun getDensity() = context.resources.displayMetrics.densityDpi

    /**
     * Loaded on first use at the screen density; the cast throws if the resource is missing or is
     * not a bitmap.
     */
    private val bgDrawable by lazy {
        val drawable = ResourcesCompat.getDrawableForDensity(
            context.resources,
            R.drawable.pro_dashboard_process_grey, getDensity(),
            context.theme
        )
        drawable as BitmapDrawable
    }

    private val fgDrawable by lazy {
        val drawable = ResourcesCompat.getDrawableForDensity(
            context.resources,
            R.drawable.pro_dashboard_process_green,
            getDensity(),
            context.theme
        )

        drawable?.setTint(SkinUtils.getColor(R.color.active_text_or_icon))
        drawable as BitmapDrawable
    }

    private val maxRev = 7000

    private val arcRect = RectF()
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val arcPaint = Paint().apply {
        isAntiAlias = true
        flags = flags or Paint.FILTER_BITMAP_FLAG
        color = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //画灰色背景
        bgDrawable.draw(canvas)

        //画绿色图层
        if (rev > 0) {
            if (rev >= maxRev) {
                fgDrawable.draw(canvas)
            } else {
                //圆弧遮罩
                arcPaint.xfermode = null
                // The tinted bitmap goes into an offscreen layer so the DST_OUT arc removes only
                // its pixels; restoreToCount then composites the layer, letting the grey
                // background show where it was erased.
                val layer = canvas.saveLayer(null, null)
                fgDrawable.draw(canvas)
                arcPaint.xfermode = clearMode

                // The arc's circle is centred on the bottom-right corner with radius equal to the
                // width; starting straight up, the negative sweep erases counter-clockwise. For
                // rev 1750: 1750 × 90 / 7000 − 90 = −67.5, leaving the 22.5° nearest the left edge
                // tinted.
                canvas.drawArc(arcRect, 270f, (rev * 90f / maxRev) - 90, true, arcPaint)
                canvas.restoreToCount(layer)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // Wrap-content or unspecified on both axes uses the bitmap's own size, ignoring any
        // AT_MOST limit.
        if ((widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.UNSPECIFIED)
            && (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED)
        ) {
            setMeasuredDimension(
                bgDrawable.intrinsicWidth,
                bgDrawable.intrinsicHeight
            )
        } else {
            val ri = bgDrawable.intrinsicWidth.toFloat() / bgDrawable.intrinsicHeight
            var w: Int
            var h: Int

            // An exact width wins over the height; otherwise the height drives the width. E.g. a
            // 300×200 bitmap (ratio 1.5) with exact width 450 gets height 300.
            if (widthMode == View.MeasureSpec.EXACTLY) {
                w = View.MeasureSpec.getSize(widthMeasureSpec)
                h = (w / ri).toInt()
            } else {
                h = View.MeasureSpec.getSize(heightMeasureSpec)
                w = (h * ri).toInt()
            }

            setMeasuredDimension(w, h)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bgDrawable.setBounds(0, 0, w, h)
        fgDrawable.setBounds(0, 0, w, h)
        arcRect.set(0f, (h - w).toFloat(), (w * 2).toFloat(), (h + w).toFloat())
    }


    fun setRev(rev: Int) {
        // Redraws only when the value changes; values of 0 or below draw only the grey background.
        if (this.rev != rev) {
            this.rev = rev
            invalidate()
        }
    }
}
