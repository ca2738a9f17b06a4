/*
 * Card widget that draws a voltage history line chart with its labels for maximum, minimum, time
 * range, highest reading and trend. The constructor inflates the layout, sets the title from a
 * styled attribute and builds the shared value formatter. initChart must run before any data
 * arrives: it hides the axes, legend and description, disables touch and installs
 * VoltageChartRenderer. setPeriodData then builds a voltage data set and a trend data set, pads
 * the hidden left axis range and fills in the labels. showNoData clears the chart and hides those
 * labels, and setPeriodData shows them again.
 */
package us.tallerio.zus.dashboard.voltage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlinx.android.synthetic.main.layout_voltage_chart.view.*
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.voltage.chart.VoltageChartRenderer
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import tirepressure.TpmsFormatter
import app.util.WarningColors
import kotlin.math.abs

class VoltageChartViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by every voltage data set; it prints the raw float with toString, so 12f appears as
     * "12.0".
     */
    private val valueFormatter: IValueFormatter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_voltage_chart, this)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))

        // Index 0 of the VoltageChartViewGroup styleable is read as the title; a missing attribute
        // gives null, which leaves the name text empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoltageChartViewGroup)
        val name = typedArray.getString(0)
        text_name.text = name
        // The TypedArray is recycled only after the title has been read from it.
        typedArray.recycle()

        valueFormatter = IValueFormatter { value: Float, _: Entry?, _: Int, _: ViewPortHandler? ->
            return@IValueFormatter value.toString()
        }
    }

    fun initChart() {
        // Placeholders stay until showHighestInfo supplies real values.
        text_current_highest.text = ResourceUtils.getString(R.string.highest_voltage, "--", "--")
        chart.apply {
            // The axes are hidden, but the left axis range set in updateVoltageLabels still
            // decides the vertical scale.
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            xAxis.isEnabled = false

            setTouchEnabled(false)
            isDoubleTapToZoomEnabled = false

            setPinchZoom(false)

            // Prevent scaling in any direction
            isScaleXEnabled = false
            isScaleYEnabled = false
            // A zero minimum offset lets the plot reach the edges of the view.
            minOffset = 0f

            // chart no data text config
            setNoDataText(ResourceUtils.getString(R.string.no_data_available))
            setNoDataTextColor(SkinUtils.getColor(R.color.description_text))
            setNoDataTextSize(DisplayUtils.sp2pxFloat(16f))

            description.isEnabled = false
            legend.isEnabled = false

            // Replaces the default line renderer, so calls made before initChart draw with the
            // library's own renderer.
            renderer = VoltageChartRenderer(chart, animator, viewPortHandler)
        }
    }

    /**
     * 设置某个时间段的所有数据
     */
    fun setPeriodData(voltages: List<Entry>, trends: List<Entry>,
                      voltageMax: Float, voltageMin: Float,
                      from: Long, to: Long,
                      stateWarning: Boolean, trendWarning: Boolean,
                      dataType: DataType) {
        chart.let {
            // Empties the previous LineData before the new one replaces it; on the first call data
            // is still null.
            if (it.data != null) {
                it.data.clearValues()
            }

            val voltageDataSet = createVoltageDataSet(voltages, stateWarning)
            val trendDataSet = createTrendDataSet(trends, trendWarning)

            // The voltage set comes first and the trend set second, and both scale against the
            // left axis.
            val lineData = LineData(voltageDataSet, trendDataSet)
            lineData.isHighlightEnabled = false

            it.data = lineData
            // The axis bounds are set before notifyDataSetChanged, so the recalculation picks up
            // the new range.
            updateVoltageLabels(voltageMax, voltageMin)
            updateTimeLabels(from, to, dataType)
            it.notifyDataSetChanged()
            it.invalidate()
        }
    }

    fun showHighestInfo(highest: Float, last: Float?) {
        // A null last reading is shown as "--".
        text_current_highest.text = ResourceUtils.getString(R.string.highest_voltage, highest.toString(), "${last
                ?: "--"}")
    }

    @SuppressLint("SetTextI18n")
    fun showTrendInfo(value: Float, warning: Boolean) {
        // Only the magnitude is shown here; the direction goes into text_trend as a word.
        text_trend_value.text = "${abs(value)}"
        text_trend_value.setTextColor(WarningColors.getWarningColor(warning))
        // For example, -3.5 gives "3.5" followed by "% " and the dropped string, while exactly 0
        // gives "% " with no word.
        text_trend.text = "% ${if (value == 0.0f) "" else ResourceUtils.getString(if (value >= 0F) R.string.increased else R.string.dropped)}"
    }

    fun showBatteryTrendWarning(warning: Boolean, needReplaceBattery: Boolean) {
        // Only the colour of the trend value changes; its text stays as it was.
        text_trend_value.setTextColor(WarningColors.getWarningColor(warning))
    }

    fun showNoData() {
        chart.let {
            // With null data the chart shows the no-data text configured in initChart.
            it.setData(null)
            it.invalidate()
        }
        text_time_from.visibility = View.GONE
        text_time_to.visibility = View.GONE
        text_voltage_max.visibility = View.GONE
        text_voltage_min.visibility = View.GONE
        view_voltage_mask.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun updateVoltageLabels(voltageMax: Float, voltageMin: Float) {
        // The axis gets the padded range, but the labels below show the unpadded maximum and
        // minimum with a "v" suffix.
        val (maxValue, minValue) = calculateAxisRange(voltageMax, voltageMin)
        chart.axisLeft.axisMaximum = maxValue
        chart.axisLeft.axisMinimum = minValue

        text_voltage_max.visibility = View.VISIBLE
        text_voltage_min.visibility = View.VISIBLE
        text_voltage_max.text = "${voltageMax}v"
        text_voltage_min.text = "${voltageMin}v"
    }

    private fun updateTimeLabels(timestampFrom: Long, timestampTo: Long, type: DataType) {
        text_time_from.visibility = View.VISIBLE
        text_time_to.visibility = View.VISIBLE
        view_voltage_mask.visibility = View.VISIBLE
        // The 30-day range is labelled through formatMonth, and every other DataType through
        // formatTime.
        if (type == DataType.TYPE_30_DAYS) {
            text_time_from.text = TpmsFormatter.formatMonth(timestampFrom)
            text_time_to.text = TpmsFormatter.formatMonth(timestampTo)
        } else {
            text_time_from.text = TpmsFormatter.formatTime(timestampFrom)
            text_time_to.text = TpmsFormatter.formatTime(timestampTo)
        }
    }

    /**
     * Voltage readings are drawn as a smoothed line with hollow circles, a filled area and value
     * text, all coloured by the state warning.
     */
    private fun createVoltageDataSet(voltages: List<Entry>, isStateWarning: Boolean): LineDataSet {
        val voltageDataSet = LineDataSet(voltages, "voltages")
        voltageDataSet.apply {
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawIcons(false)
            setDrawCircles(true)
            setDrawCircleHole(true)
            circleRadius = 4f
            circleHoleRadius = 2.3f
            setCircleColorHole(SkinUtils.getColor(R.color.circle_color_hole))
            setCircleColor(WarningColors.getWarningColor(isStateWarning))
            lineWidth = 1f
            color = WarningColors.getWarningColor(isStateWarning)
            isHighlightEnabled = false
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.15f
            // config the chart fill
            fillDrawable = if (isStateWarning) {
                ResourceUtils.getDrawable(R.drawable.chart_background_red)
            } else {
                SkinUtils.getDrawable(context, R.drawable.chart_background)
            }
            // 0xff keeps the fill drawable fully opaque.
            fillAlpha = 0xff
            setDrawFilled(true)
            // config the data text
            setDrawValues(true)
            valueTextSize = 9f
            valueTextColor = WarningColors.getWarningColor(isStateWarning)
            valueFormatter = this@VoltageChartViewGroup.valueFormatter
        }
        return voltageDataSet
    }

    /**
     * The trend is a slightly thicker smoothed line with no circles or value text, coloured by the
     * trend warning.
     */
    private fun createTrendDataSet(trends: List<Entry>, isTrendWarning: Boolean): LineDataSet {
        val trendDataSet = LineDataSet(trends, "trends")
        trendDataSet.apply {
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawIcons(false)
            setDrawCircles(false)
            setDrawCircleHole(false)
            lineWidth = 1.5f
            color = WarningColors.getWarningColor(isTrendWarning)
            isHighlightEnabled = false
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.15f
            setDrawValues(false)
        }
        return trendDataSet
    }

    private fun calculateAxisRange(max: Float, min: Float): Pair<Float, Float> {
        // The range is padded by 20% of the spread on each side: max 13 and min 12 give space 0.2
        // and the range (13.2, 11.8).
        var space = abs((max - min) * 0.2f)
        if (space == 0f) {
            // With equal bounds the padding becomes 10% of max, so 12.5 and 12.5 give (13.75,
            // 11.25); if both are 0, the range collapses to (0, 0).
            space = abs(max * 0.1f)
        }
        return Pair(max + space, min - space)
    }
}
