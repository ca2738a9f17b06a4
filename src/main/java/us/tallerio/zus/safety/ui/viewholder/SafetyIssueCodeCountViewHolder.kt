/*
 * Non-clickable row showing the community's total issue-code count next to a fixed message.
 */
package us.tallerio.zus.safety.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_safety_issue_code_count.*
import us.tallerio.zus.R
import us.tallerio.zus.safety.data.model.IssueCodeCountItem

class SafetyIssueCodeCountViewHolder(private val parentView: ViewGroup) :
    SafetyBaseViewHolder<IssueCodeCountItem>(LayoutInflater.from(parentView.context).inflate(R.layout.item_safety_issue_code_count, parentView, false)) {
    init {
        // Disables the row view and makes onClick return at once, so the listener never sees this
        // row.
        setClickable(false)
    }

    override fun onBind(item: IssueCodeCountItem) {
        itemCommunityTimes.setTimes(item.issueCount)
        itemCommunityTimes.setMessage(parentView.context.resources.getString(R.string.total_issue_code_community_msg))
    }
}
