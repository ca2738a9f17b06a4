package us.tallerio.base.widget.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of the given colour and thickness under each item of a vertical list but the last,
 * inset by a left and a right margin.
 */
class HorizontalDividerItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val size = builder.size
    private val leftMargin = builder.leftMargin
    private val rightMargin = builder.rightMargin
    private val paint = Paint().apply { color = builder.color }

    private fun isLast(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        val count = parent.adapter?.itemCount ?: 0
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(parent, view)) 0 else size)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftMargin
        val right = parent.width - parent.paddingRight - rightMargin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(parent, child)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin +
                    child.translationY.toInt()
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
        }
    }

    class Builder(private val context: Context?) {
        internal var color = 0
        internal var size = 1
        internal var leftMargin = 0
        internal var rightMargin = 0

        fun color(@ColorInt color: Int) = apply { this.color = color }

        /** The line's thickness in pixels. */
        fun size(size: Int) = apply { this.size = size }

        fun marginResId(@DimenRes leftMarginId: Int, @DimenRes rightMarginId: Int) = apply {
            val resources = context?.resources ?: return@apply
            leftMargin = resources.getDimensionPixelSize(leftMarginId)
            rightMargin = resources.getDimensionPixelSize(rightMarginId)
        }

        fun build() = HorizontalDividerItemDecoration(this)
    }
}
