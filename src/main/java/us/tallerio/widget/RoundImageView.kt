/*
 * Shows an image clipped to a circle (an ellipse if the view is not square), with an optional oval
 * border stroked on top. Border width and colour are both stored in one stroke paint. Each setter
 * redraws only when the new value changes something visible: a width change needs a
 * non-transparent colour, and a colour change needs a positive width.
 */
package us.tallerio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmOverloads

class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    var borderWidth: Float
        get() = borderPaint.strokeWidth
        set(value) {
            // Setting the same width again does nothing; while the colour is transparent the new
            // width is stored but no redraw is requested.
            if (borderWidth != value) {
                borderPaint.strokeWidth = value
                if (borderColor != Color.TRANSPARENT) {
                    invalidate()
                }
            }
        }

    var borderColor: Int
        get() = borderPaint.color
        set(value) {
            if (borderColor != value) {
                borderPaint.color = value
                // A colour change with zero width is stored without a redraw, since onDraw skips
                // the border at that width.
                if (borderWidth > 0) {
                    invalidate()
                }
            }
        }

    init {
        outlineProvider = CircleOutlineProvider()
        // The outline provider alone only shapes the outline; this flag makes it clip the image
        // that super.onDraw paints.
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A stroke is centred on its path, so the oval is inset by half the width. For example,
        // width 4 on a 100px view gives an oval from 2 to 98, and the stroke fills 0 to 4 at the
        // edge.
        val borderWidth = borderPaint.strokeWidth / 2
        if (borderWidth > 0) {
            canvas.drawOval(borderWidth, borderWidth, width - borderWidth, height - borderWidth, borderPaint)
        }
    }

    private class CircleOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The oval fills the whole view bounds.
            outline.setOval(0, 0, view.width, view.height)
        }
    }
}
