/*
 * Shows one tire-pressure alarm card whose time, alarm and trip strings come already prepared on
 * the entity. Any tap on the card opens the tire-pressure history screen.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.tallerio.zus.R
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity
import us.tallerio.zus.timeline.data.entity.TLTpmsAlarmEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLTpmsAlarmHolder(parent: ViewGroup)
    : TLViewHolder<TLTpmsAlarmEntity>(parent, R.layout.tl_widget_tpms_alarm) {

    private fun onAlarmClick(holder: TLTpmsAlarmHolder, view: View) {
        // Always passes 0 as the position, whatever item is bound. The four-tire card passes the
        // tapped tire's index instead.
        TpmsHistoryActivity.Companion.openActivity(holder.context, 0)
    }

    override fun onCreated() {
        itemView.setOnClickListener { view -> onAlarmClick(this@TLTpmsAlarmHolder, view) }
    }

    override fun onBind(item: TLTpmsAlarmEntity) {
        // The three texts are copied as they are, with no formatting done here.
        containerView?.findViewById<TextView>(R.id.tv_tpms_alarm_time)!!.text = item.cardTimeStr
        containerView?.findViewById<TextView>(R.id.tv_tpms_alarm_content)!!.text = item.tireAlarmStr
        containerView?.findViewById<TextView>(R.id.tv_tpms_alarm_trip)!!.text = item.tpmsAlarmTrip
    }
}
