/*
 * Renders the weekly mileage card in the same way as the daily one, with two differences. The unit
 * uses a fixed gray from ResourceUtils rather than a skin color. The chart takes per-day data
 * labelled from the tl_mileage_weekly_chart_view string array. A tap logs the weekly click event
 * and opens the same Mileage page.
 */
package us.tallerio.zus.timeline.ui.widget

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import config.PageEvents
import kotlinx.android.synthetic.main.tl_widget_mileage_weekly.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.timeline.data.entity.TLMileageWeeklyEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.timeline.utils.SpanStyler

class TLMileageWeeklyHolder(parent: ViewGroup) : TLViewHolder<TLMileageWeeklyEntity>(parent, R.layout.tl_widget_mileage_weekly) {

    override fun onCreated() {
        itemView.setOnClickListener { onWeeklyMileageClick(it) }
    }

    override fun onBind(item: TLMileageWeeklyEntity) {
        // Cleared first so that text from an earlier bind is not kept in front of the new value.
        spannableBuilder.clear()
        val milesStr = item.milesStr
        val styler = SpanStyler

        styler.setValueStyle(milesStr, SkinUtils.getColor(context, R.color.active_text_or_icon), 28, spannableBuilder)
        spannableBuilder.append(" ")
        styler.appendWithSpan(item.unit, spannableBuilder, AbsoluteSizeSpan(14, true), ForegroundColorSpan(ResourceUtils.getColor(R.color.color_normal_gray)))
        tvMileageValue.text = spannableBuilder
        tvMileageDesc.text = item.tripsStr
        // The chart is filled and shown on every bind, with no trips check like the one in the
        // daily card.
        chartMileage.setTripPerHour(item.tripPerDay, context.getResources().getStringArray(R.array.tl_mileage_weekly_chart_view))
        chartMileage.show()
    }

    companion object {
        private fun onWeeklyMileageClick(view: View) {
            ModuleEvent("timeline_weekly_mileage_click").log()
            PageEvents.showPage(StartupScreen.Mileage)
        }
    }
}
