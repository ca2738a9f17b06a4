/*
 * Draws thin lines over RecyclerView items: an optional full-width line above and below each run
 * of consecutive items whose view types are in needDividerTypes, and an inset separator between
 * items of that run. With no types given, the whole list is one run.
 */
package us.tallerio.zus.widgets

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

/**
 * start and end inset only the separator lines, while the top and bottom lines span the child's
 * width.
 */
class LineDividerDecoration(
    private val needDividerTypes: IntArray? = null,
    private val needDrawTop: Boolean = true,
    private val needDrawBottom: Boolean = true,
    private val start: Float = ResourceUtils.instance.getDimenFloat(R.dimen.dp_14),
    private val end: Float = 0f
) : RecyclerView.ItemDecoration() {

  private val lineWidth = ResourceUtils.instance.getDimenFloat(R.dimen.dp_0_5)
  private val linePaint by lazy {
    Paint().apply {
      color = SkinUtils.getColor(R.color.line)
      strokeWidth = lineWidth
    }
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(canvas, parent, state)
    val adapter = parent.adapter ?: return
    val childCount = parent.childCount
    if (childCount > 0) {
      for (i in 0 until childCount) {
        val child = parent.getChildAt(i)

        val position = parent.getChildAdapterPosition(child)

        // Example with types {1} and item types 0,1,1,0: position 1 gets a top line and a
        // separator, position 2 gets a bottom line, and positions 0 and 3 get nothing.
        if (needDividerTypes != null && !needDividerTypes.contains(adapter.getItemViewType(position))) {
          continue
        }

        if (needDrawTop) {
          if (position == 0 || needDividerTypes != null && !needDividerTypes.contains(adapter.getItemViewType(position - 1))) {
            // header line
            val y = child.top + child.translationY + lineWidth / 2
            canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, linePaint)
          }
        }

        // The separator is centered on the child's bottom edge, while the top and bottom lines
        // move half a stroke inward to stay inside the child.
        if (position < adapter.itemCount - 1
            && (needDividerTypes == null || needDividerTypes.contains(adapter.getItemViewType(position + 1)))
        ) {
          // item separate line
          val y = child.bottom + child.translationY
          canvas.drawLine(child.left + start, y, child.right - end, y, linePaint)
        }

        if (needDrawBottom) {
          if (position == adapter.itemCount - 1
              || needDividerTypes != null && !needDividerTypes.contains(adapter.getItemViewType(position + 1))
          ) {
            // footer line
            val y = child.bottom + child.translationY - lineWidth / 2
            canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, linePaint)
          }
        }
      }
    }
  }
}
