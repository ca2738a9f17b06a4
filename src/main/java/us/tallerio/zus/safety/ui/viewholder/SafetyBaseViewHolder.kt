/*
 * Base holder for safety list rows: it becomes its own row's click handler and passes each tap,
 * with the bound item and the holder, to an optional listener while clicks are enabled.
 */
package us.tallerio.zus.safety.ui.viewholder

import android.view.View
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.adapter.OnItemClickListener
import us.tallerio.zus.safety.data.model.ListItem

open class SafetyBaseViewHolder<T : ListItem>(containerView: View) :
    BaseRecyclerHolder<T>(containerView), View.OnClickListener {

    var onItemClickListener: OnItemClickListener<T>? = null

    private var clickable: Boolean = true


    override fun onCreated() {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (!isClickable()) {
            return
        }
        // Taps that arrive before an item is bound are dropped.
        item ?: return

        onItemClickListener?.onItemClick(item!!, v, this)
    }

    open fun isClickable(): Boolean {
        return clickable
    }

    open fun setClickable(clickable: Boolean) {
        this.clickable = clickable
        itemView.isEnabled = clickable
    }
}
