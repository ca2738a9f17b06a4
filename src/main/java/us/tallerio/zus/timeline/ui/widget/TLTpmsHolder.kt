/*
 * Shows a four-tire pressure card. onBind sets the title icon and hands each sorted pressure
 * reading, with the entity's unit, to a tire view. onCreated wires each tire view to onClick with
 * a fixed index. The index links both paths: reading i of sortedPressureBeans is drawn in the view
 * that getTireView(i) returns, and tapping that view sends i to the history screen.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity
import us.tallerio.zus.timeline.data.entity.TLTpmsEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLTpmsHolder(parent: ViewGroup)
    : TLViewHolder<TLTpmsEntity>(parent, R.layout.tl_widget_tpms) {

    /**
     * Maps indexes 0 to 3 to the views tl_tire_fl, tl_tire_fr, tl_tire_rl and tl_tire_rr, in the
     * same order used for the click listeners. Any other index gives null.
     */
    private fun getTireView(index: Int): TLWidgetTpmsTireView? {
        return when (index) {
            0 -> containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_fl)
            1 -> containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_fr)
            2 -> containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_rl)
            3 -> containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_rr)
            else -> null
        }
    }

    private fun onTire0Click(holder: TLTpmsHolder, view: View) {
        holder.onClick(0)
    }

    private fun onTire1Click(holder: TLTpmsHolder, view: View) {
        holder.onClick(1)
    }

    private fun onTire2Click(holder: TLTpmsHolder, view: View) {
        holder.onClick(2)
    }

    private fun onTire3Click(holder: TLTpmsHolder, view: View) {
        holder.onClick(3)
    }

    override fun onCreated() {
        // Runs the base class's onCreated before adding the four tire listeners.
        super.onCreated()
        containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_fl)!!.setOnClickListener { view -> onTire0Click(this@TLTpmsHolder, view) }
        containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_fr)!!.setOnClickListener { view -> onTire1Click(this@TLTpmsHolder, view) }
        containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_rl)!!.setOnClickListener { view -> onTire2Click(this@TLTpmsHolder, view) }
        containerView?.findViewById<TLWidgetTpmsTireView>(R.id.tl_tire_rr)!!.setOnClickListener { view -> onTire3Click(this@TLTpmsHolder, view) }
    }

    override fun onBind(item: TLTpmsEntity) {

        // The icon is fetched and set on every bind, not once at creation.
        val icon = SkinUtils.getDrawable(context, R.drawable.ic_tl_tpms, R.color.normal_text_or_icon)
        containerView?.findViewById<TextView>(R.id.tv_tpms_title)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        val measures = item.sortedPressureBeans
        // With three readings, only indexes 0 to 2 receive data, and tl_tire_rr keeps whatever it
        // showed before. With six readings, indexes 4 and 5 hit null and are skipped.
        for (i in measures.indices) {
            getTireView(i)?.setData(measures[i], item.unit)
        }
    }

    /**
     * Logs the click event first, then opens the history screen at pos. pos is the 0 to 3 index
     * the tapped tire view was registered with.
     */
    fun onClick(pos: Int) {
        ModuleEvent("timeline_tire_pressure_click").log()
        TpmsHistoryActivity.Companion.openActivity(context, pos)
    }
}
