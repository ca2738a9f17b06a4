package us.tallerio.zus.widgets.pinnedsectionitemdecoration.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object PinnedSectionUtils {

    /**
     * In a staggered grid a header row spans the whole width, as the pinned copy drawn over the
     * list does.
     */
    @JvmStatic
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<*>, pinnedHeaderType: Int) {
        val position = holder.layoutPosition
        val params = holder.itemView.layoutParams
        if (params is StaggeredGridLayoutManager.LayoutParams && position >= 0 &&
            adapter.getItemViewType(position) == pinnedHeaderType) {
            params.isFullSpan = true
        }
    }
}
