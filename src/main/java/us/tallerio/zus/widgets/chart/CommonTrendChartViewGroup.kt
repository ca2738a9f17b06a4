/*
 * Plots a series of float readings as a line chart with a straight trend line, a highest/lowest
 * summary and start and end month labels. Callers use only setData. On its first call it
 * configures chartVoltage once. It then turns the list into index-keyed entries, flags the extreme
 * points, fits a regression line over the same indices, and swaps both data sets into the chart.
 * Axis bounds come from the extremes plus a margin, and the chart recomputes and redraws only
 * after data, bounds and labels are set.
 */
package us.tallerio.zus.widgets.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter

import app.util.WarningColors
import app.voltage2.LinearRegression
import tirepressure.TpmsFormatter

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.widget_common_trend_chart.view.*

import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.voltage.chart.VoltageChartRenderer
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CustomLineChart

class CommonTrendChartViewGroup : ConstraintLayout {

    /**
     * Set by setupChart so that styling and the custom renderer are applied on the first setData
     * call only.
     */
    private var chartInitialized = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates the chart and the text views into this group itself, which is where the
        // synthetic view accessors used below look them up.
        LayoutInflater.from(context).inflate(R.layout.widget_common_trend_chart, this)

        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))

        val padding = resources.getDimensionPixelSize(R.dimen.common_item_margin)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Uses the regression pair as intercept (first) and slope (second) over x = 0..lastIndex, the
     * same x positions setData gives the readings. For example, intercept 12 and slope 0.5 give y
     * = 12, 12.5 and 13 for three values. An empty list gives no entries, and every entry's data
     * flag is false.
     */
    private fun trendChartEntries(values: List<Float>): List<Entry> {
        val regression = LinearRegression.calculate(values)
        val w0 = regression.first
        val w1 = regression.second

        val entries = ArrayList<Entry>(values.size)
        (0..values.lastIndex).forEach { idx ->
            val x = idx.toFloat()
            val y = w0 + w1 * x
            entries.add(Entry(x, y).apply { data = false })
        }

        return entries
    }

    /**
     * Returns (top, bottom) with a margin of 20% of the spread on each side, so max 14 and min 12
     * give 14.4 and 11.6. When all values are equal the spread is zero and 10% of max is used
     * instead, so 12 and 12 give 13.2 and 10.8. When max is also 0, both bounds stay 0.
     */
    private fun calculateAxisRange(max: Float, min: Float): Pair<Float, Float> {
        var threshold = abs((max - min) * 0.2f)

        if (threshold == 0f)
            threshold = abs(max * 0.1f)

        return Pair(max + threshold, min - threshold)
    }

    /**
     * Draws the readings as a filled cubic curve with hollow circles, labelling each point rounded
     * to a whole number (12.6 shows as 13). isHigh selects the warning color and swaps the skin
     * background fill for the red one.
     */
    private fun createValueDataSet(voltages: List<Entry>, isHigh: Boolean): LineDataSet {
        val voltageDataSet = LineDataSet(voltages, "value")
        voltageDataSet.apply {
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawIcons(false)

            setDrawCircles(true)
            setDrawCircleHole(true)
            circleRadius = 4f
            circleHoleRadius = 2.3f
            setCircleColorHole(SkinUtils.getColor(R.color.circle_color_hole))
            setCircleColor(WarningColors.getWarningColor(isHigh))

            lineWidth = 1f
            color = WarningColors.getWarningColor(isHigh)
            isHighlightEnabled = false
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.15f

            fillDrawable = if (isHigh)
                ResourceUtils.getDrawable(R.drawable.chart_background_red)
            else
                SkinUtils.getDrawable(context, R.drawable.chart_background)
            fillAlpha = 255
            setDrawFilled(true)

            setDrawValues(true)
            valueTextSize = 9f
            setValueTextColor(WarningColors.getWarningColor(isHigh))
            valueFormatter = IValueFormatter { value, _, _, _ -> value.roundToInt().toString() }
        }
        return voltageDataSet
    }

    /**
     * The trend line shares the readings' warning color but is thicker and has no circles or value
     * labels.
     */
    private fun createTrendDataSet(voltages: List<Entry>, isHigh: Boolean): LineDataSet {
        val voltageDataSet = LineDataSet(voltages, "trends")
        voltageDataSet.apply {
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawIcons(false)
            setDrawCircles(false)
            setDrawCircleHole(false)

            lineWidth = 1.5f
            color = WarningColors.getWarningColor(isHigh)
            isHighlightEnabled = false
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.15f

            setDrawValues(false)
        }
        return voltageDataSet
    }

    private fun setupChart() {
        // disable the left and right Y axis
        chartVoltage.axisLeft.isEnabled = false
        chartVoltage.axisRight.isEnabled = false

        // disable the X axis
        chartVoltage.xAxis.isEnabled = false

        // enable touch gestures, disable zoom and scaling
        chartVoltage.setTouchEnabled(true)
        chartVoltage.isDoubleTapToZoomEnabled = false
        chartVoltage.setPinchZoom(false)
        chartVoltage.isScaleXEnabled = false
        chartVoltage.isScaleYEnabled = false
        chartVoltage.setMinOffset(0f)
        chartVoltage.setNoDataText(ResourceUtils.getString(R.string.no_data_available))
        chartVoltage.setNoDataTextColor(SkinUtils.getColor(R.color.description_text))
        chartVoltage.setNoDataTextSize(DisplayUtils.sp2pxFloat(16f))

        chartVoltage.description.isEnabled = false
        chartVoltage.legend.isEnabled = false

        // Replaces the chart's default renderer, built from the chart's own animator and viewport
        // handler.
        chartVoltage.renderer = VoltageChartRenderer(chartVoltage,
                chartVoltage.animator,
                chartVoltage.viewPortHandler)

        chartInitialized = true
    }

    private fun updateDateRange(timestampFrom: Long, timestampEnd: Long) {
        textViewDateStart.text = TpmsFormatter.formatMonth(timestampFrom)
        textViewDateEnd.text = TpmsFormatter.formatMonth(timestampEnd)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSummaryText(maxValue: Float, minValue: Float) {
        // Bounds go on the left axis because both data sets depend on it. The axis is hidden in
        // setupChart, yet its range still sets how the lines are scaled.
        val axisRange = calculateAxisRange(maxValue, minValue)
        chartVoltage.axisLeft.axisMaximum = axisRange.first
        chartVoltage.axisLeft.axisMinimum = axisRange.second

        val highest = maxValue.roundToInt().toString()
        val lowest = minValue.roundToInt().toString()

        textViewSummary.text = "${context.getString(R.string.highest)} $highest, ${context.getString(R.string.lowest)} $lowest"
    }

    /**
     * Items in list are plotted in order at x = 0, 1, 2, and so on, while from and to only feed
     * the month labels. An empty list gives empty data sets and a summary of 0 for both values.
     */
    fun setData(list: List<Float>, from: Long, to: Long) {
        if (chartInitialized.not())
            setupChart()

        val voltageEntries = list.mapIndexed { index, floatValue ->
            Entry(index.toFloat(), floatValue).apply { data = false }
        }
        // Despite their names, these hold the entries themselves. Ties go to the first match, so
        // [3, 5, 5, 1] flags indices 1 and 3, and equal values flag a single entry as both highest
        // and lowest.
        val maxEntryIndex = voltageEntries.maxByOrNull { it.y }
        val minEntryIndex = voltageEntries.minByOrNull { it.y }

        maxEntryIndex?.data = true
        minEntryIndex?.data = true

        // clearValues all lines from the chart
        if (chartVoltage.data != null)
            chartVoltage.data.clearValues()

        val trendEntries = trendChartEntries(list)
        // Both calls pass false, so the normal warning color and the skin background fill are
        // used.
        val voltageDataSet = createValueDataSet(voltageEntries, false)
        val trendDataSet = createTrendDataSet(trendEntries, false)

        val lineData = LineData(voltageDataSet, trendDataSet).apply {
            isHighlightEnabled = false
        }

        // set the new data on the chart
        chartVoltage.data = lineData

        // update the summary texts
        updateSummaryText(maxEntryIndex?.y ?: 0f, minEntryIndex?.y ?: 0f)

        // update date range for chart
        updateDateRange(from, to)

        // Called after the axis bounds are set, so the recalculated range includes them before
        // invalidate redraws.
        chartVoltage.notifyDataSetChanged()

        chartVoltage.invalidate()
    }
}
