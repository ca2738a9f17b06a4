/*
 * Shows a safety issue in the timeline and opens its detail screen with a shared element
 * transition from the issue view.
 */
package us.tallerio.zus.timeline.ui.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.tl_widget_safety_issue.*
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.timeline.data.entity.TLSafetyIssueEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLSafetyIssueHolder : TLViewHolder<TLSafetyIssueEntity> {

    constructor(parent: ViewGroup) : super(parent, R.layout.tl_widget_safety_issue)

    private fun openIssueDetail(view: View) {
        // The adapter position in the transition name gives each row's issue view a distinct name.
        // For example, position 3 gives TLSafetyIssueHolder3.
        issue.transitionName = "${TLSafetyIssueHolder::class.java.simpleName}$adapterPosition"
        // The holder's context is cast to Activity here, so the list must be hosted in an
        // Activity.
        SafetyCenterIssueDetailActivity.start(context as Activity, item?.issue, issue)
    }

    override fun onCreated() {
        itemView.setOnClickListener { openIssueDetail(it) }
    }

    override fun onBind(item: TLSafetyIssueEntity) {
        issue.setData(item.issue)
    }
}
