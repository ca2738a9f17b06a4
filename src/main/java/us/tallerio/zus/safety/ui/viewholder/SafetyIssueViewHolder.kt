/*
 * Full row for one safety issue; it fills the issue view and names it for shared transitions.
 */
package us.tallerio.zus.safety.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.android.synthetic.main.layout_safety_issue_view.*
import us.tallerio.zus.R
import us.tallerio.zus.safety.data.model.SafetyIssue

class SafetyIssueViewHolder(parent: ViewGroup)
    : SafetyBaseViewHolder<SafetyIssue>(LayoutInflater.from(parent.context).inflate(R.layout.layout_safety_issue_view, parent, false)) {

    override fun onBind(item: SafetyIssue) {
        safetyIssueView.setData(item)
        // The position suffix keeps names distinct between rows, such as _0 and _1.
        safetyIssueView.transitionName = "${safetyIssueView.javaClass.simpleName}_$adapterPosition"
    }
}
