/*
 * Shows a voltage card with two parts: a styled "min ~ max v" text built in the shared
 * spannableBuilder, and a line chart of the item's readings. Each end of the range is colored as
 * an alert or as active, depending on the entity's warning check for that end. More than 500
 * readings are passed through PointCompressor before charting. Otherwise each reading becomes one
 * point with its list index as x. Tapping logs an event and opens the battery monitor.
 */
package us.tallerio.zus.timeline.ui.widget

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.timeline.data.entity.TLVoltageEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.timeline.utils.ChartUtils
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.PointCompressor

class TLVoltageHolder(parent: ViewGroup)
    : TLViewHolder<TLVoltageEntity>(parent, R.layout.tl_widget_voltage) {

    private fun onVoltageClick(holder: TLVoltageHolder, view: View) {
        ModuleEvent("timeline_voltage_click").log()
        AppNavigator(holder.context).openBatteryMonitor()
    }

    override fun onCreated() {
        itemView.setOnClickListener { view -> onVoltageClick(this@TLVoltageHolder, view) }
    }

    override fun onBind(item: TLVoltageEntity) {
        // spannableBuilder belongs to the base holder and is reused across binds. It must be
        // cleared first, or the new text would be appended to the previous item's.
        spannableBuilder.clear()

        // The values are rendered with plain toString, so no rounding or unit formatting is
        // applied.
        val min = item.lowestVoltage.toString()
        val max = item.highestVoltage.toString()

        if (item.lowestVoltageWarning()) {
            SpanStyler.setValueStyle(min, SkinUtils.getColor(context, R.color.alert_text_or_icon), 28, spannableBuilder)
        } else {
            SpanStyler.setValueStyle(min, SkinUtils.getColor(context, R.color.active_text_or_icon), 28, spannableBuilder)
        }

        // Example: a lowest of 11.8 and a highest of 14.2 produce "11.8 ~ 14.2 v". The two values
        // are styled through setValueStyle with 28, while "~" and "v" are 13 dp in the description
        // color.
        spannableBuilder.append(" ")
        SpanStyler.appendWithSpan("~",
                spannableBuilder,
                AbsoluteSizeSpan(13, true),
                ForegroundColorSpan(SkinUtils.getColor(context, R.color.description_text)))
        spannableBuilder.append(" ")

        if (item.highestVoltageWarning()) {
            SpanStyler.setValueStyle(max, SkinUtils.getColor(context, R.color.alert_text_or_icon), 28, spannableBuilder)
        } else {
            SpanStyler.setValueStyle(max, SkinUtils.getColor(context, R.color.active_text_or_icon), 28, spannableBuilder)
        }

        spannableBuilder.append(" ")
        SpanStyler.appendWithSpan("v",
                spannableBuilder,
                AbsoluteSizeSpan(13, true),
                ForegroundColorSpan(SkinUtils.getColor(context, R.color.description_text)))

        containerView?.findViewById<TextView>(R.id.tv_voltage)!!.setText(spannableBuilder)

        // chart

        val voltages = item.voltages
        // With no readings the chart view is hidden through the base holder's gone helper.
        if (voltages.isEmpty()) {
            // visual empty
            gone(containerView?.findViewById(R.id.chart_voltage))
        } else {
            // show chart

            val chart = ChartUtils.initChart(containerView?.findViewById<LineChart>(R.id.chart_voltage))

            // reduce points
            var pts: MutableList<Entry>
            // Example: 300 readings give the points (0, v0) to (299, v299). 501 readings go
            // through PointCompressor.compress, and its result is charted instead.
            val MAX_COUNT = 500
            if (voltages.size > MAX_COUNT) {
                pts = PointCompressor.compress(voltages).toMutableList()
            } else {
                // Add entries to data set
                pts = ArrayList()
                for (i in voltages.indices) {
                    pts.add(Entry(i.toFloat(), voltages[i].toFloat()))
                }
            }
            ChartUtils.setChartData(chart, pts, SkinUtils.getColor(context, R.color.active_text_or_icon))

            // Made visible explicitly because a recycled holder may have hidden the chart for an
            // earlier item with no readings.
            containerView?.findViewById<LineChart>(R.id.chart_voltage)!!.visibility = View.VISIBLE
        }
    }
}
