/*
 * Shows safety issues, each in a SafetyIssueViewHolder; the adapter's click listener is copied
 * into each holder when it is created, so a listener replaced later does not reach holders that
 * already exist.
 */
package us.tallerio.zus.safety.ui.adapter

import android.view.ViewGroup

import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.ui.viewholder.SafetyBaseViewHolder
import us.tallerio.zus.safety.ui.viewholder.SafetyIssueViewHolder

class SafeStateAdapter : BaseRecyclerAdapter<SafetyIssue>() {

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<SafetyIssue> {
        val holder: SafetyBaseViewHolder<SafetyIssue> = SafetyIssueViewHolder(parent)

        holder.onItemClickListener = onItemClickListener

        return holder
    }
}
