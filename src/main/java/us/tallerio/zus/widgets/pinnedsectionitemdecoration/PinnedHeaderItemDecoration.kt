package us.tallerio.zus.widgets.pinnedsectionitemdecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row of the section on screen pinned to the top of the list; the next header
 * pushes it up as it arrives. Rows of the header's view type are the headers. With the divider
 * enabled, a divider drawable is drawn below every row. The pinned copy takes no clicks.
 */
class PinnedHeaderItemDecoration private constructor(
    private val headerType: Int,
    private val dividerId: Int,
    private val dividerEnabled: Boolean
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var pinned: RecyclerView.ViewHolder? = null
    private var pinnedPosition = RecyclerView.NO_POSITION
    private var observed: RecyclerView.Adapter<*>? = null
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { pinnedPosition = RecyclerView.NO_POSITION }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    private fun divider(parent: RecyclerView): Drawable? {
        if (!dividerEnabled || dividerId == 0) return null
        return divider ?: ContextCompat.getDrawable(parent.context, dividerId).also { divider = it }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        divider(parent)?.let { outRect.set(0, 0, 0, it.intrinsicHeight) }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider(parent) ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            drawable.setBounds(child.left, child.bottom, child.right, child.bottom + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        val headerPosition = (firstPosition downTo 0).firstOrNull { adapter.getItemViewType(it) == headerType } ?: return
        val header = headerView(parent, adapter, headerPosition)

        // The next header, once it reaches the pinned one, pushes it up.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerPosition && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == headerType) {
                offset = minOf(0, child.top - header.height)
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
        header.draw(c)
        c.restore()
    }

    private fun headerView(parent: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int): View {
        if (observed !== adapter) {
            observed?.unregisterAdapterDataObserver(observer)
            adapter.registerAdapterDataObserver(observer)
            observed = adapter
            pinnedPosition = RecyclerView.NO_POSITION
        }
        val holder = pinned ?: adapter.createViewHolder(parent, headerType).also { pinned = it }
        if (pinnedPosition != position) {
            adapter.bindViewHolder(holder, position)
            pinnedPosition = position
        }
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    class Builder(private val headerType: Int) {
        private var dividerId = 0
        private var dividerEnabled = false

        fun setDividerId(dividerId: Int) = apply { this.dividerId = dividerId }

        fun enableDivider(enable: Boolean) = apply { dividerEnabled = enable }

        /** The pinned header is drawn, not laid out, so it never takes clicks. */
        fun disableHeaderClick(disable: Boolean) = this

        fun create() = PinnedHeaderItemDecoration(headerType, dividerId, dividerEnabled)
    }
}
