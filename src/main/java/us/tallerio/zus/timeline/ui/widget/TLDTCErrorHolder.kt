/*
 * Shows a diagnostic trouble code as a safety issue in a SafetyIssueView. Tapping logs an event
 * and opens the issue detail screen, with the issue view passed as the shared element for the
 * transition.
 */
package us.tallerio.zus.timeline.ui.widget

import android.app.Activity
import android.view.ViewGroup
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.safety.ui.widget.SafetyIssueView
import us.tallerio.zus.timeline.data.entity.TLDTCEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLDTCErrorHolder(parent: ViewGroup) : TLViewHolder<TLDTCEntity>(parent, R.layout.tl_widget_dtc_error) {

    override fun onCreated() {
        itemView.setOnClickListener {
            ModuleEvent("timeline_dtc_click").log()

            // Appending the adapter position gives each row its own transition name, for example
            // "TLDTCErrorHolder3", so the detail screen animates from the row that was tapped.
            val tag = TLDTCErrorHolder::class.java.simpleName.plus(adapterPosition)
            containerView.findViewById<SafetyIssueView>(R.id.issueView).transitionName = tag

            // The holder's context must be an Activity, or this cast throws when the row is
            // tapped.
            val activity = context as Activity

            // This is null when the holder has no bound item, and that null is passed on to the
            // detail screen.
            val safetyIssue = item?.mDtcBO?.safetyIssue
            SafetyCenterIssueDetailActivity.start(activity, safetyIssue, containerView.findViewById(R.id.issueView), 1)
        }
    }

    override fun onBind(item: TLDTCEntity) {
        containerView.findViewById<SafetyIssueView>(R.id.issueView).setData(item.mDtcBO.safetyIssue)
    }

}
