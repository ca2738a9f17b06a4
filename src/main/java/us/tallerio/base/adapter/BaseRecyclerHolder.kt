/*
 * Wraps one item view and carries the bound item, the BaseView given at creation, and hooks for
 * its lifecycle. create stores the BaseView and then calls onCreated. bind first recycles the
 * previous item, then calls onBind only for a non-null item. The recycled flag makes onRecycled
 * run at most once per bound item, whether it is reached through bind or through the adapter's
 * onViewRecycled.
 */
package us.tallerio.base.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle2.LifecycleTransformer
import kotlinx.android.extensions.LayoutContainer
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.view.BaseView

open class BaseRecyclerHolder<T>(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, ViewExtensions {

    var item: T? = null

    protected var baseView: BaseView<*>? = null
        private set

    protected val resources: Resources
        get() = containerView.resources

    protected val context: Context
        get() = containerView.context

    /**
     * Starts as true, so the recycle inside the first bind does nothing and onRecycled never runs
     * before an onBind.
     */
    private var recycled = true

    protected open fun onCreated() {}
    protected open fun onRecycled() {}
    protected open fun onBind(item: T) {}
    open fun onViewAttachedToWindow() {}
    open fun onViewDetachedFromWindow() {}

    constructor(parent: ViewGroup, @LayoutRes resId: Int) : this(
        LayoutInflater.from(parent.context).inflate(resId, parent, false)
    )

    /**
     * Prefers the BaseView passed to create and otherwise falls back to the item view's context.
     */
    fun <T> bindToDestroy(): LifecycleTransformer<T>? {
        val transformer = baseView?.bindToDestroy<T>()
        // The fallback casts the view's context. A context that isn't a BaseView yields null here.
        return transformer ?: (itemView.context as? BaseView<*>)?.bindToDestroy()
    }

    /**
     * A null item clears the holder and skips onBind, so recycled stays true.
     */
    fun bind(item: T?) {
        recycle()
        this.item = item
        if (item != null) {
            onBind(item)
            recycled = false
        }
    }

    fun create(baseView: BaseView<*>?) {
        this.baseView = baseView
        onCreated()
    }

    fun recycle() {
        if (!recycled) {
            recycled = true
            this.item = null
            onRecycled()
        }
    }

    companion object {
        /**
         * Int.MIN_VALUE marks the adapter's load-more row as a view type.
         */
        const val LOAD_MORE_VIEW_TYPE = Integer.MIN_VALUE
    }
}
