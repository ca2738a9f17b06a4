/*
 * Adapts a nullable, mutable item list to a RecyclerView and can append one extra load-more row
 * after the items. Subclasses supply holders through onCreateViewHolderImpl and may override view
 * types and binding, while the final overrides send the load-more slot to a plain holder and every
 * other slot to the subclass. Attached RecyclerViews are tracked so that their item decorations
 * can be invalidated after changes, and so that a layout animation can be applied when a list is
 * set over an empty one. Item clicks travel from the container view's tag to its holder, then to
 * the item at the holder's binding position.
 */
package us.tallerio.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.view.BaseView
import us.tallerio.util.LayoutAnimationUtils
import us.tallerio.util.MainHandler

abstract class BaseRecyclerAdapter<T>(
    list: MutableList<T>? = null,
    private val needClick: Boolean = false,
    var baseView: BaseView<*>? = null
) : RecyclerView.Adapter<BaseRecyclerHolder<T>>(), ViewExtensions {

    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemChildClickListener: OnItemChildClickListener? = null
    /**
     * The setter hides the row before storing the new value, so the loadMoreView != null check in
     * setLoadMoreVisible still sees the old creator and notifies the removal.
     */
    var loadMoreView: ViewCreator<View>? = null
        set(value) {
            if (value == null) setLoadMoreVisible(false)
            field = value
        }

    /**
     * When true, setList dispatches a DiffUtil result instead of calling notifyDataSetChanged.
     */
    open val needDiff = false

    var list: MutableList<T>? = list
        private set

    /**
     * Holds every RecyclerView this adapter is attached to: filled in onAttachedToRecyclerView and
     * emptied in onDetachedFromRecyclerView.
     */
    private val recyclerViews: HashSet<RecyclerView> by lazy { HashSet<RecyclerView>() }

    /**
     * The extra row counts only while this flag is true and loadMoreView is non-null.
     */
    private var loadMoreVisible = false

    /**
     * A null list is replaced by a one-item list and fully refreshed. Without a position, the
     * index is read after appending, so 3 items become 4 and position 3 is notified.
     */
    open fun add(item: T, position: Int? = null) {
        list.let {
            if (it == null) {
                list = arrayListOf(item)
                notifyDataSetChanged()
            } else if (position == null) {
                it.add(item)
                notifyItemInserted(getItemCountImpl() - 1)
            } else {
                it.add(position, item)
                notifyItemInserted(position)
            }
        }
    }

    /**
     * The old size is read before appending, so the inserted range starts at the old end: 5 items
     * plus 3 notifies range (5, 3). With no current list, setList keeps a mutable argument as the
     * same instance.
     */
    fun addAll(list: List<T>?) {
        if (list == null || list.isEmpty()) return
        val original = this.list
        original.let {
            if (it == null) {
                setList(list)
            } else {
                val size = getItemCountImpl()
                it.addAll(list)
                notifyItemRangeInserted(size, list.size)
                invalidateItemDecorations()
            }
        }
    }

    open fun clear() {
        list = null
        notifyDataSetChanged()
    }

    /**
     * Returns null only for a null list. The index is passed straight to List.get, without the
     * range check that getItem does.
     */
    protected fun <T> getItemOrNull(list: List<T>?, index: Int): T? {
        if (list == null) return null
        return list[index]
    }

    protected fun <T> sizeOf(list: List<T>?): Int {
        if (list == null) return 0
        return list.size
    }

    /**
     * Any position outside the items, including the load-more slot, yields null.
     */
    open fun getItem(position: Int): T? {
        val list = this.list
        if (list == null) return null
        return if (position !in 0 until list.size) null else list[position]
    }

    /**
     * For example, with 10 items and a visible load-more view the count is 11, and the extra row
     * sits at position 10.
     */
    override fun getItemCount(): Int {
        return if (loadMoreVisible && loadMoreView != null) (getItemCountImpl() + 1) else getItemCountImpl()
    }

    /**
     * add and addAll use this count for notification indices, so it must exclude the load-more
     * row.
     */
    open fun getItemCountImpl(): Int {
        return size
    }

    open fun getItemIndex(item: T): Int {
        return list?.indexOf(item) ?: -1
    }

    /**
     * The last position is reserved for load-more while the row is shown. Subclass view types must
     * differ from LOAD_MORE_VIEW_TYPE.
     */
    final override fun getItemViewType(position: Int): Int {
        if (loadMoreVisible && loadMoreView != null && position == itemCount - 1) return BaseRecyclerHolder.LOAD_MORE_VIEW_TYPE
        return getItemViewTypeImpl(position)
    }

    open fun getItemViewTypeImpl(position: Int): Int {
        return 0
    }

    val size: Int
        get() = list?.size ?: 0

    fun invalidateItemDecorations() {
        for (view in recyclerViews) {
            view.invalidateItemDecorations()
        }
    }

    fun isEmpty(): Boolean {
        return list?.isEmpty() ?: true
    }

    fun loadMoreComplete() {
        MainHandler.post { completeLoadMore(this) }
    }

    fun loadMoreStart() {
        MainHandler.post { startLoadMore(this) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.add(recyclerView)
    }

    open fun onBindViewHolderImpl(holder: BaseRecyclerHolder<T>, item: T?, position: Int) {
        holder.bind(item)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.remove(recyclerView)
    }

    abstract fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<T>

    /**
     * The holder comes from the tag set in onCreateViewHolder. A position with no item, such as
     * NO_POSITION (-1) after a removal, finds nothing, so no callback is made.
     */
    private fun dispatchItemClick(adapter: BaseRecyclerAdapter<T>, view: View) {
        if (adapter.onItemClickListener == null) return
        val holder = view.tag as BaseRecyclerHolder<T>
        val item = adapter.getItem(holder.bindingAdapterPosition) ?: return
        adapter.onItemClickListener?.onItemClick(item, view, holder)
    }

    /**
     * Out-of-range positions are ignored, including the -1 that remove(item) passes for an item
     * not in the list.
     */
    open fun remove(position: Int) {
        list.let {
            if (it != null && position >= 0 && position < it.size) {
                it.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    open fun remove(item: T) {
        remove(getItemIndex(item))
    }

    /**
     * The previous list is captured first, both for the diff and to detect a change from empty.
     * With needNotify false, nothing is notified.
     */
    fun setList(list: List<T>?, needNotify: Boolean = true) {
        val original = this.list
        // Read-only lists are copied so that later add/remove calls can modify them
        this.list = when (list) {
            null -> null
            is MutableList<T> -> list
            else -> list.toMutableList()
        }

        if (needNotify) {
            // The layout animation is applied only when the list was null or empty before.
            if (original == null || original.isEmpty()) {
                for (view in recyclerViews) {
                    LayoutAnimationUtils.setDefaultLayoutAnimation(view)
                }
            }

            // The diff between the previous and the new list is sent to this adapter as granular
            // insert, remove, move and change notifications.
            if (needDiff) {
                val diffResult =
                    DiffUtil.calculateDiff(RecyclerEntityDiffCallback(original, this.list))
                diffResult.dispatchUpdatesTo(this)
                invalidateItemDecorations()
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the item in place and notifies that single position. A position at or past the size
     * is ignored.
     */
    fun update(item: T, position: Int) {
        list.let {
            if (it != null && position < it.size) {
                it[position] = item
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Load-more holders get the creator's view, or an empty View if no creator is set, laid out
     * full width with wrapped height. They never receive create, the click listener or the tag.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<T> {
        val holder: BaseRecyclerHolder<T>

        if (viewType == BaseRecyclerHolder.LOAD_MORE_VIEW_TYPE) {
            holder = BaseRecyclerHolder(
                if (loadMoreView == null) View(parent.context) else loadMoreView!!.createView(parent.context)
            )
            holder.containerView.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            holder = onCreateViewHolderImpl(parent, viewType)
            holder.create(baseView)
            if (needClick) {
                holder.containerView.setOnClickListener(onClickListener)
            }
            // dispatchItemClick reads this tag to find the holder.
            holder.containerView.tag = holder
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: BaseRecyclerHolder<T>) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseRecyclerHolder<T>) {
        holder.onViewDetachedFromWindow()
    }

    @CallSuper
    override fun onViewRecycled(holder: BaseRecyclerHolder<T>) {
        holder.recycle()
    }

    /**
     * The item is stored on the holder before the subclass binds it. Load-more holders are never
     * bound.
     */
    final override fun onBindViewHolder(holder: BaseRecyclerHolder<T>, position: Int) {
        if (holder.itemViewType == BaseRecyclerHolder.LOAD_MORE_VIEW_TYPE) return
        val item = getItem(position)
        holder.item = item
        onBindViewHolderImpl(holder, item, position)
    }

    /**
     * Empty payloads fall through to the default full bind. Otherwise only onPayload runs for each
     * payload, and holder.bind is skipped.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerHolder<T>,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.item = getItem(position)
            for (p in payloads) {
                onPayload(holder, position, p)
            }
        }
    }

    open fun onPayload(holder: BaseRecyclerHolder<T>, position: Int, payload: Any) {
    }

    /**
     * One listener instance is shared by all clickable holders.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener { view ->
        dispatchItemClick(this, view)
    }

    private fun startLoadMore(adapter: BaseRecyclerAdapter<*>) {
        adapter.setLoadMoreVisible(true)
    }

    private fun completeLoadMore(adapter: BaseRecyclerAdapter<*>) {
        adapter.setLoadMoreVisible(false)
    }

    /**
     * Acts only on a real change of visibility. When hiding, the flag is cleared first, so
     * itemCount equals the removed row's index: with 10 items, row 10 is removed. When showing,
     * itemCount becomes 11 and row 10 is inserted.
     */
    private fun setLoadMoreVisible(value: Boolean) {
        if (loadMoreVisible && !value) {
            loadMoreVisible = value
            if (loadMoreView != null) {
                notifyItemRemoved(itemCount)
                invalidateItemDecorations()
            }
        } else if (!loadMoreVisible && value) {
            loadMoreVisible = value
            if (loadMoreView != null) {
                notifyItemInserted(itemCount - 1)
                invalidateItemDecorations()
            }
        }
    }
}
