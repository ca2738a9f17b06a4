package us.tallerio.zus.widgets.pinnedsectionitemdecoration.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object PinnedSectionUtils {

    /**
     * A section header row spans the whole width of a staggered grid, as it does in a list, so the
     * pinned header covers the row it stands for.
     */
    @JvmStatic
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<*>, pinnedHeaderType: Int) {
        val position = holder.layoutPosition
        if (position == RecyclerView.NO_POSITION || adapter.getItemViewType(position) != pinnedHeaderType) return
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }
}
