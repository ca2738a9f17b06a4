/*
 * Renders the daily mileage card: a large styled distance, a smaller unit, a trips description and
 * an hourly trip chart that appears only when there are trips. Tapping the card logs a click event
 * and opens the Mileage page.
 */
package us.tallerio.zus.timeline.ui.widget

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import config.PageEvents
import kotlinx.android.synthetic.main.tl_widget_mileage.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.timeline.data.entity.TLMileageEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.timeline.utils.SpanStyler

class TLMileageHolder(parent: ViewGroup) : TLViewHolder<TLMileageEntity>(parent, R.layout.tl_widget_mileage) {

    override fun onCreated() {
        itemView.setOnClickListener { onMileageClick(it) }
    }

    override fun onBind(item: TLMileageEntity) {

        // Cleared first so that text from an earlier bind is not kept in front of the new value.
        spannableBuilder.clear()
        val milesStr = item.milesStr
        val styler = SpanStyler

        styler.setValueStyle(milesStr, SkinUtils.getColor(context, R.color.active_text_or_icon), 28, spannableBuilder)
        spannableBuilder.append(" ")
        // The true argument makes the 14 a dp size for the unit text.
        styler.appendWithSpan(item.unit, spannableBuilder, AbsoluteSizeSpan(14, true), ForegroundColorSpan(SkinUtils.getColor(context, R.color.description_text)))

        tvMileageValue.text = spannableBuilder
        tvMileageDesc.text = item.tripsStr

        // Without trips the chart is hidden; otherwise it gets the hourly data with null labels
        // and is shown.
        if (!item.hasTrips()) {
            chartMileage.gone()
        } else {
            chartMileage.setTripPerHour(item.tripPerHour, null)
            chartMileage.show()
        }
    }

    companion object {
        private fun onMileageClick(view: View) {
            ModuleEvent("timeline_daily_mileage_click").log()
            PageEvents.showPage(StartupScreen.Mileage)
        }
    }
}
