/*
 * Feeds SafetyIssue items into a recycler list, creating one SafetyIssueViewHolder per row
 * whatever the view type.
 */
package us.tallerio.zus.dashboard.voltage.adapter

import android.view.ViewGroup
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.ui.viewholder.SafetyIssueViewHolder

class VoltageHistoryIssueAdapter : BaseRecyclerAdapter<SafetyIssue>() {

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): SafetyIssueViewHolder {
        val viewHolder = SafetyIssueViewHolder(parent)

        // Each holder keeps whichever listener the adapter holds at the moment the holder is
        // created.
        viewHolder.onItemClickListener = onItemClickListener

        return viewHolder
    }

}
