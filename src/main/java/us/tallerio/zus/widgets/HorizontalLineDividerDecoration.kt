package us.tallerio.zus.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

/**
 * Leaves a gap below items and draws a short vertical dash in the gap between two
 * consecutive items whose view types are both in needDividerTypes.
 *
 * @param headerType view type that never gets a gap below it
 * @param needDividerTypes view types that are joined by a dash
 */
class HorizontalLineDividerDecoration(
    private val headerType: Int,
    private val needDividerTypes: MutableSet<Int>
) : RecyclerView.ItemDecoration() {

  private val dividerHeight = ResourceUtils.getDimen(R.dimen.dp_8)
  private val lineWidth = ResourceUtils.instance.getDimenFloat(R.dimen.dp_1)
  private val linePaint by lazy {
    Paint().apply {
      color = SkinUtils.getColor(R.color.line)
      strokeWidth = lineWidth
    }
  }
  private val startMargin = ResourceUtils.instance.getDimenFloat(R.dimen.dp_14)
  private val bounds = Rect()

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    val adapter = parent.adapter ?: return
    val position = parent.getChildAdapterPosition(view)

    val viewType = adapter.getItemViewType(position)

    // Header items get no gap at all.
    if (viewType == headerType) return

    // Leave room for the bottom dash.
    if (position == adapter.itemCount - 1
        || (needDividerTypes.contains(viewType)
            && needDividerTypes.contains(adapter.getItemViewType(position + 1)))
    ) {
      // Also reached for the last item, so the list ends with a gap. position + 1 is only queried
      // when position is not the last one.
      outRect.bottom = dividerHeight
    }
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(canvas, parent, state)
    val adapter = parent.adapter ?: return
    val childCount = parent.childCount
    if (childCount > 0) {
      for (i in 0 until childCount) {
        val child = parent.getChildAt(i)
        val position = parent.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) continue

        // The last-item check comes first, so position + 1 stays inside the adapter.
        if (position == adapter.itemCount - 1
            || !needDividerTypes.contains(adapter.getItemViewType(position))
            || !needDividerTypes.contains(adapter.getItemViewType(position + 1))
        ) {
          continue
        }
        // These bounds include the decoration offset, so bounds.bottom is the bottom of the gap.
        parent.getDecoratedBoundsWithMargins(child, bounds)

        // Half the stroke width is added so the stroke's left edge lands on the margin. With a 1dp
        // line, the centre sits 0.5dp further in.
        val x = parent.paddingStart + startMargin + lineWidth / 2
        // translationY keeps the dash on items that are being animated.
        val y = bounds.bottom + child.translationY
        canvas.drawLine(x, y, x, y - dividerHeight, linePaint)
      }
    }
  }
}
