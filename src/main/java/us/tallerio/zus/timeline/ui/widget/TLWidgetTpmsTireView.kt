/*
 * Shows one tire's pressure range as styled text with a small line chart of its readings. The
 * layout is inflated and the chart set up once in init. After that each setData call picks a path.
 * An empty pressure list gives "N/A ~ N/A unit" and hides the chart. Otherwise it builds "<low> ~
 * <high> <unit>", colouring each value with the alert colour when its warning flag is set, and
 * plots the readings by index. One SpannableStringBuilder is shared by both paths, and each path
 * clears it before appending, so text from an earlier bind is not kept.
 */
package us.tallerio.zus.timeline.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.github.mikephil.charting.data.Entry
import kotlinx.android.synthetic.main.view_tl_tpms_tire.view.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLTpmsEntity
import us.tallerio.zus.timeline.utils.ChartUtils
import us.tallerio.zus.timeline.utils.SpanStyler
import tirepressure.PressureUtils

class TLWidgetTpmsTireView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reused for every bind; bindPressure and setNA both clear it first, because each append only
     * adds to the end.
     */
    private val spannedText = SpannableStringBuilder()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tl_tpms_tire, this, true)
        // The chart is configured once here; later binds only supply entries through setChartData.
        ChartUtils.initChart(tl_tpms_tire_chart)
    }

    fun setData(pressureBean: TLTpmsEntity.PressureBean, unit: String) {
        val pressures = pressureBean.pressures
        // With no readings, the lowest and highest values and warning flags are not read at all.
        if (pressures.isEmpty()) {
            setNA(unit)
        } else {
            bindPressure(pressureBean, unit)
            setChartData(pressures)
        }
    }

    private fun bindPressure(bean: TLTpmsEntity.PressureBean, unit: String) {
        spannedText.clear()

        val lowerPressureText = PressureUtils.formatWithPressureUnit(bean.lowestPressure, unit)
        val higherPressureText = PressureUtils.formatWithPressureUnit(bean.highestPressure, unit)

        // The low value gets the alert colour when lowestWarning is set and the active colour
        // otherwise, with size 28 passed to SpanStyler either way.
        if (bean.lowestWarning) {
            SpanStyler.setValueStyle(
                lowerPressureText,
                SkinUtils.getColor(context, R.color.alert_text_or_icon),
                28,
                spannedText
            )
        } else {
            SpanStyler.setValueStyle(
                lowerPressureText,
                SkinUtils.getColor(context, R.color.active_text_or_icon),
                28,
                spannedText
            )
        }

        spannedText.append(" ")
        // The tilde is drawn at 13 dip (the true flag makes AbsoluteSizeSpan use dip) in the
        // description colour, between single plain spaces.
        SpanStyler.appendWithSpan(
            "~",
            spannedText,
            AbsoluteSizeSpan(13, true),
            ForegroundColorSpan(SkinUtils.getColor(context, R.color.description_text))
        )
        spannedText.append(" ")

        // The high value is coloured the same way as the low one, but by highestWarning, so one
        // end can show an alert while the other does not.
        if (bean.highestWarning) {
            SpanStyler.setValueStyle(
                higherPressureText,
                SkinUtils.getColor(context, R.color.alert_text_or_icon),
                28,
                spannedText
            )
        } else {
            SpanStyler.setValueStyle(
                higherPressureText,
                SkinUtils.getColor(context, R.color.active_text_or_icon),
                28,
                spannedText
            )
        }
        spannedText.append(" ")
        // In this path the unit is drawn at 10 dip in the description colour.
        SpanStyler.appendWithSpan(
            unit,
            spannedText,
            AbsoluteSizeSpan(10, true),
            ForegroundColorSpan(SkinUtils.getColor(context, R.color.description_text))
        )

        tl_tpms_tire_pressure_value.text = spannedText
    }

    private fun setChartData(pressures: List<Float>) {
        val entries: MutableList<Entry> = ArrayList()
        var i = 0
        // len is the last index, so the loop covers 0 through size - 1. For example, [32.1, 32.4,
        // 31.9] becomes points (0, 32.1), (1, 32.4), (2, 31.9).
        val len = pressures.size - 1
        while (i <= len) {
            entries.add(Entry(i.toFloat(), pressures[i]))
            i++
        }
        ChartUtils.setChartData(
            tl_tpms_tire_chart,
            entries,
            SkinUtils.getColor(context, R.color.active_text_or_icon)
        )
        // Makes the chart visible again, since an earlier empty bind through setNA may have hidden
        // it.
        tl_tpms_tire_chart.visibility = View.VISIBLE
    }

    /**
     * Used when there are no readings: it writes the placeholder text and hides the chart.
     */
    private fun setNA(unit: String) {
        spannedText.clear()
        appendNotAvailable(unit)
        tl_tpms_tire_pressure_value?.text = spannedText
        tl_tpms_tire_chart?.visibility = View.GONE
    }

    private fun appendNotAvailable(unit: String) {
        // Both placeholders use size 28 like real values, and all colours here come from
        // ResourceUtils rather than SkinUtils.
        SpanStyler.appendWithSpan(
            "N/A",
            spannedText,
            AbsoluteSizeSpan(28, true),
            ForegroundColorSpan(ResourceUtils.getColor(R.color.description_text))
        )
        spannedText.append(" ")
        SpanStyler.appendWithSpan(
            "~",
            spannedText,
            AbsoluteSizeSpan(13, true),
            ForegroundColorSpan(ResourceUtils.getColor(R.color.description_text))
        )
        spannedText.append(" ")
        SpanStyler.appendWithSpan(
            "N/A",
            spannedText,
            AbsoluteSizeSpan(28, true),
            ForegroundColorSpan(ResourceUtils.getColor(R.color.description_text))
        )
        spannedText.append(" ")
        // Here the unit is drawn at 13 dip, not the 10 dip used in bindPressure.
        SpanStyler.appendWithSpan(
            unit,
            spannedText,
            AbsoluteSizeSpan(13, true),
            ForegroundColorSpan(ResourceUtils.getColor(R.color.description_text))
        )
    }
}
