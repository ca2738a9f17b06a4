/*
 * Shows one tire's pressure and temperature history as a two-axis line chart, with a text summary
 * above it. onViewCreated gives the fragment arguments to the injected presenter, styles the
 * chart, then asks the presenter for data; the presenter replies through showHistoryInfo or
 * showNoData. showHistoryInfo writes the summary texts, then renderHistory unpacks the TireStatus
 * into updateChart, which refreshes or builds the pressure and temperature data sets, rescales
 * both y axes, places the recommended-limit markers and prints the time range. Every view is
 * looked up from the fragment's root view, so these methods only work while that view exists. Axis
 * formatters and fallback values come from the presenter.
 */
package us.tallerio.zus.history.tpms.fragment.trend

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CubicLineChartRenderer
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CustomLineChart
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.timeline.utils.SpanStyler
import app.util.WarningColors
import app.tpms4.TireStatus
import tirepressure.PressureUtils
import tirepressure.TpmsFormatter

/**
 * Passive view for TpmsHistoryTrendContract: the only chart state it keeps is what the chart
 * widget itself stores, so a later showHistoryInfo call reuses the data sets built by an earlier
 * one.
 */
class TpmsHistoryTrendFragment : ZusFragment(R.layout.fragment_tpms_history_trend), TpmsHistoryTrendContract.View {

    /**
     * Filled by injectComponent; it has to be set before onViewCreated, because initPresenter,
     * setupChart and the data request all go through it.
     */
    @Inject
    lateinit var presenter: TpmsHistoryTrendContract.TrendPresenter

    private fun initView() {
        setupChart()
    }

    /**
     * Pads the value range by 20% of its width on each side and returns (upper, lower). For max
     * 250 and min 200 the range is 50, the margin 10 and the bounds (260, 190). When max equals
     * min the margin is 10% of max's magnitude instead, so a flat 30 gives (33, 27). If both are
     * zero the margin stays 0, which is why both callers swap in a presenter value for a zero max
     * first.
     */
    private fun computeAxisBounds(inMax: Float, inMin: Float): Pair<Float, Float> {
        val range = inMax - inMin
        var margin = 0.2f * range.absoluteValue
        if (margin == 0.0f) {
            margin = (0.1f * inMax).absoluteValue
        }
        val topMargin = inMax + margin
        val bottomMargin = inMin - margin
        return topMargin to bottomMargin
    }

    /**
     * One-time chart styling. Both y axes stay enabled but draw no labels, grid or axis line;
     * their min and max values are shown in separate TextViews. The x axis is off, and
     * showTimeRange prints the time span in TextViews.
     */
    @Suppress("MagicNumber")
    private fun setupChart() {
        // pressure axis
        requireView().findViewById<CustomLineChart>(R.id.chart1).let { chart ->
            val l = chart.axisLeft
            // Pressure data sets depend on this left axis (see leftSet.axisDependency in
            // updateChart).
            l.isEnabled = true
            l.setDrawLabels(false)
            l.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            l.setDrawGridLines(false)
            l.setDrawAxisLine(false)
            l.textColor = SkinUtils.getColor(R.color.active_text_or_icon)
        }
        // temperature axis
        requireView().findViewById<CustomLineChart>(R.id.chart1).let { chart ->
            val r = chart.axisRight
            // Temperature data sets depend on this right axis; its text color is the one the
            // temperature limit label uses too.
            r.isEnabled = true
            r.setDrawLabels(false)
            r.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            r.setDrawGridLines(false)
            r.setDrawAxisLine(false)
            r.textColor = SkinUtils.getColor(R.color.tmps_right_text)
        }
        // time axis
        requireView().findViewById<CustomLineChart>(R.id.chart1).xAxis.let { xAxis ->
            xAxis.isEnabled = false
            xAxis.setDrawLabels(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = SkinUtils.getColor(R.color.normal_text_or_icon)
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setDrawGridLines(false)
            xAxis.gridColor = ResourceUtils.getColor(R.color.chart_grid_line)
            xAxis.gridLineWidth = 1f
            xAxis.setDrawAxisLine(false)
            xAxis.axisLineColor = ResourceUtils.getColor(R.color.chart_grid_line)
            xAxis.axisLineWidth = 1f
            xAxis.setCenterAxisLabels(false)
        }

        // disable chart interaction
        requireView().findViewById<CustomLineChart>(R.id.chart1).setTouchEnabled(false)
        requireView().findViewById<CustomLineChart>(R.id.chart1).isDoubleTapToZoomEnabled = false
        requireView().findViewById<CustomLineChart>(R.id.chart1).setPinchZoom(false)
        requireView().findViewById<CustomLineChart>(R.id.chart1).isScaleXEnabled = false
        requireView().findViewById<CustomLineChart>(R.id.chart1).isScaleYEnabled = false
        // A zero minimum offset lets the plotted lines run right to the chart's edges.
        requireView().findViewById<CustomLineChart>(R.id.chart1).setMinOffset(0f)

        requireView().findViewById<CustomLineChart>(R.id.chart1).description.isEnabled = false
        requireView().findViewById<CustomLineChart>(R.id.chart1).legend.isEnabled = false

        // If there is no data at all
        requireView().findViewById<CustomLineChart>(R.id.chart1).setNoDataText(getString(R.string.no_data_available))
        // The no-data text is what the chart draws once showNoData sets its data to null.
        requireView().findViewById<CustomLineChart>(R.id.chart1)
            .setNoDataTextColor(SkinUtils.getColor(R.color.description_text))
        requireView().findViewById<CustomLineChart>(R.id.chart1).setNoDataTextSize(DisplayUtils.sp2pxFloat(16f))

        // The same presenter formatters later produce the min/max TextView texts and the limit
        // labels, so chart and text values are formatted alike.
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisLeft.valueFormatter =
            presenter.getLeftAxisValueFormatter()
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisRight.valueFormatter =
            presenter.getRightAxisValueFormatter()

        // Replaces the default line renderer with CubicLineChartRenderer, built from this chart's
        // own animator and viewport handler.
        @Suppress("DEPRECATION")
        requireView().findViewById<CustomLineChart>(R.id.chart1)
            .setRenderer(
                CubicLineChartRenderer(
                    requireView().findViewById<CustomLineChart>(R.id.chart1),
                    requireView().findViewById<CustomLineChart>(R.id.chart1).animator,
                    requireView().findViewById<CustomLineChart>(R.id.chart1).viewPortHandler
                )
            )
    }

    /**
     * Runs before initView, which already asks the presenter for the axis formatters; arguments
     * may be null.
     */
    private fun initPresenter() {
        presenter.init(arguments)
    }

    /**
     * Flattens the TireStatus into updateChart's parameters; pressureMax and pressureMin are
     * passed as nullable, and a missing value ends in showNoData.
     */
    private fun renderHistory(result: TireStatus) {
        updateChart(
            result.pressureValues, result.tempValues,
            result.from, result.to,
            result.pressureMax,
            result.pressureMin,
            result.pressureLimit,
            result.tempMax,
            result.tempMin,
            result.tempLimit,
            result.tireIndex
        )
    }

    /**
     * When max and min are both zero, max falls back to the presenter's recommended pressure so
     * the axis gets a real range. For a recommended 240 the range is 240, the margin 48 and the
     * axis runs from -48 to 288. The TextViews show this possibly replaced max and the raw min,
     * not the padded bounds.
     */
    private fun updatePressureAxis(inPressureMax: Float, pressureMin: Float) {
        // pressure axis
        var pressureMax = inPressureMax
        if (pressureMax == 0.0f && pressureMax == pressureMin) {
            pressureMax = presenter.getRecommendPressure()
        }

        val pair = computeAxisBounds(pressureMax, pressureMin)
        val upperAxisPressure = pair.first
        val lowerAxisPressure = pair.second
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisLeft.axisMaximum = upperAxisPressure
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisLeft.axisMinimum = lowerAxisPressure
        // With force set to true the axis uses exactly two label positions, at its lower and upper
        // bound.
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisLeft.setLabelCount(2, true)
        // Setting the text here also drops any limit text that updatePressureLimit appended on an
        // earlier call, so that text is not repeated.
        requireView().findViewById<TextView>(R.id.text_highest_tire_pressure).text =
            presenter.getLeftAxisValueFormatter().getFormattedValue(pressureMax, null)
        requireView().findViewById<TextView>(R.id.text_lowest_tire_pressure).text =
            presenter.getLeftAxisValueFormatter().getFormattedValue(pressureMin, null)
    }

    /**
     * Same steps as updatePressureAxis for the right axis; when max and min are both zero, max
     * falls back to presenter.getTemperature().
     */
    private fun updateTempAxis(inTempMax: Float, tempMin: Float, tempLimit: Float) {
        var tempMax = inTempMax
        if (tempMax == 0.0f && tempMax == tempMin) {
            tempMax = presenter.getTemperature()
        }

        // When both padded bounds are negative the right axis is inverted. For max -5 and min -15
        // the range is 10, the margin 2 and the bounds -3 and -17, and the colder values plot
        // higher.
        val pair = computeAxisBounds(tempMax, tempMin)
        val upperAxisTemp = pair.first
        val lowerAxisTemp = pair.second

        // temperature axis
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisRight.isInverted =
            upperAxisTemp < 0f && lowerAxisTemp < 0f
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisRight.axisMaximum = upperAxisTemp
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisRight.axisMinimum = lowerAxisTemp
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisRight.setLabelCount(2, true)
        // Overwrites the previous texts, as on the pressure side.
        requireView().findViewById<TextView>(R.id.text_highest_tire_temp).text =
            presenter.getRightAxisValueFormatter().getFormattedValue(tempMax, null)
        requireView().findViewById<TextView>(R.id.text_lowest_tire_temp).text =
            presenter.getRightAxisValueFormatter().getFormattedValue(tempMin, null)
    }

    /**
     * Null pressure bounds end here in showNoData before the chart's data is touched. Otherwise
     * the chart's existing data is refreshed, or built on first use, and then axes, limits and
     * time range are updated in that order.
     */
    private fun updateChart(
        pressureValues: List<Entry>,
        tempValues: List<Entry>,
        from: Long,
        to: Long,
        pressureMax: Float?,
        pressureMin: Float?,
        pressureLimit: Float,
        tempMax: Float,
        tempMin: Float,
        tempLimit: Float,
        tireIndex: Int
    ) {
        if (pressureMax == null || pressureMin == null) {
            showNoData()
            return
        }

        val lineChart = requireView().findViewById<CustomLineChart>(R.id.chart1)
        // Nullable cast, because the chart has no data before the first call and after showNoData.
        val data = lineChart.data as LineData?

        if (data != null && data.dataSetCount > 0) {
            (data.getDataSetByLabel(LABEL_PRESSURE_AXIS, true) as LineDataSet).values = pressureValues
            (data.getDataSetByLabel(LABEL_TEMP_AXIS, true) as LineDataSet).values = tempValues
            // Refresh path: the two sets built in the else branch are found again by their labels
            // (case-insensitive), given the new entries, and LineData recalculates its min and max
            // from them.
            data.notifyDataChanged()
        } else {
            // Pressure set, plotted against the left axis: green cubic line with intensity 0.15, a
            // filled area, no circles or value text, and only a vertical highlight line.
            val leftSet = LineDataSet(pressureValues, LABEL_PRESSURE_AXIS)
            leftSet.axisDependency = YAxis.AxisDependency.LEFT
            leftSet.setDrawIcons(false)
            leftSet.setDrawCircles(false)
            leftSet.setDrawCircleHole(false)
            leftSet.circleHoleRadius = 4f
            leftSet.circleHoleRadius = 2.3f
            leftSet.setCircleColorHole(SkinUtils.getColor(R.color.circle_color_hole))
            leftSet.fillDrawable = SkinUtils.getDrawable(R.drawable.chart_drawable_pressure)
            leftSet.fillAlpha = 20
            leftSet.setDrawFilled(true)
            leftSet.lineWidth = 1f
            leftSet.color = SkinUtils.getColor(R.color.chart_line_color_green)
            leftSet.isHighlightEnabled = true
            leftSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            leftSet.cubicIntensity = 0.15f
            leftSet.setDrawValues(false)
            leftSet.setDrawVerticalHighlightIndicator(true)
            leftSet.setDrawHorizontalHighlightIndicator(false)
            leftSet.highlightLineWidth = 0.5f
            leftSet.highLightColor = ResourceUtils.getColor(R.color.chart_line_highlight)

            // Temperature set, plotted against the right axis, styled like the pressure set but
            // blue and with its own fill drawable.
            val rightSet = LineDataSet(tempValues, LABEL_TEMP_AXIS)
            rightSet.axisDependency = YAxis.AxisDependency.RIGHT
            rightSet.setDrawIcons(false)
            rightSet.setDrawCircles(false)
            rightSet.setDrawCircleHole(false)
            rightSet.isHighlightEnabled = true
            rightSet.fillDrawable = SkinUtils.getDrawable(R.drawable.chart_background_temp)
            rightSet.fillAlpha = 20
            rightSet.setDrawFilled(true)
            rightSet.lineWidth = 1f
            rightSet.color = SkinUtils.getColor(R.color.chart_line_color_blue)
            rightSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            rightSet.cubicIntensity = 0.15f
            rightSet.setDrawValues(false)
            rightSet.setDrawVerticalHighlightIndicator(true)
            rightSet.setDrawHorizontalHighlightIndicator(false)
            rightSet.highlightLineWidth = 0.5f
            rightSet.highLightColor = ResourceUtils.getColor(R.color.chart_line_highlight)

            // The pressure set goes in first and the temperature set second; refreshes later find
            // them by label, not by index.
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(leftSet)
            dataSets.add(rightSet)

            val newData = LineData(dataSets)
            newData.setDrawValues(false)
            newData.isHighlightEnabled = true

            requireView().findViewById<CustomLineChart>(R.id.chart1).data = newData
        }

        // When both lists are empty, showNoData clears the data that was just assigned. Otherwise
        // the four value TextViews that showNoData hides are made visible again.
        if (pressureValues.isEmpty() && tempValues.isEmpty()) {
            this.showNoData()
        } else {
            requireView().findViewById<TextView>(R.id.text_highest_tire_pressure).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_lowest_tire_pressure).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_highest_tire_temp).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_lowest_tire_temp).visibility = View.VISIBLE

            // Each axis step runs before its limit step, because updatePressureLimit appends to
            // the text that updatePressureAxis has just set. Both limit steps get the raw max and
            // min, not the fallback values the axis steps may substitute.
            updatePressureAxis(pressureMax, pressureMin)
            updatePressureLimit(pressureMax, pressureMin, pressureLimit)
            updateTempAxis(tempMax, tempMin, tempLimit)
            updateTempLimit(tempMax, tempMin, tempLimit)

            showTimeRange(from, to)
        }

        // Makes the chart recompute from the current data and redraw.
        requireView().findViewById<CustomLineChart>(R.id.chart1).notifyDataSetChanged()
        requireView().findViewById<CustomLineChart>(R.id.chart1).invalidate()
    }

    /**
     * Existing limit lines are removed first, so repeated calls don't stack them. A limit strictly
     * between min and max becomes a dashed line on the chart and both suggestion views are hidden.
     * A limit above max is appended under the highest-pressure text and shows the "expand"
     * suggestion. Any other limit, including one equal to max or min, is appended under the
     * lowest-pressure text and shows the "min" suggestion. For min 200 and max 230, a limit of 240
     * takes the upper branch and 230 takes the lower one.
     */
    private fun updatePressureLimit(pressureMax: Float, pressureMin: Float, pressureLimit: Float) {
        requireView().findViewById<CustomLineChart>(R.id.chart1).axisLeft.removeAllLimitLines()
        val limitText =
            getString(
                R.string.tpms_history_chart_limit_line_recommended,
                presenter.getLeftAxisValueFormatter().getFormattedValue(pressureLimit, null)
            )

        if (pressureLimit > pressureMin && pressureLimit < pressureMax) {
            val recommendLimitLine = LimitLine(pressureLimit, limitText)
            // Dashes of length 6 with gaps of 15, starting at phase 0.
            recommendLimitLine.enableDashedLine(6f, 15f, 0f)
            recommendLimitLine.isEnabled = true
            recommendLimitLine.lineWidth = 1f
            recommendLimitLine.textColor = SkinUtils.getColor(R.color.chart_text_green)
            recommendLimitLine.lineColor = SkinUtils.getColor(R.color.chart_axis_left)
            recommendLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            requireView().findViewById<CustomLineChart>(R.id.chart1).axisLeft.addLimitLine(recommendLimitLine)
            requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_expand).visibility = View.GONE
            requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_min).visibility = View.GONE
        } else {
            if (pressureLimit > pressureMax) {
                // Appending relies on updatePressureAxis having just reset this text.
                requireView().findViewById<TextView>(R.id.text_highest_tire_pressure).append("\n" + limitText)
                requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_expand).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_min).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.text_lowest_tire_pressure).append("\n" + limitText)
                requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_expand).visibility = View.GONE
                requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_min).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Draws only a label: the line has zero width and a transparent color, and sits at the limit
     * value. The limit must lie within [min, max], ends included, and Float.MAX_VALUE is treated
     * as "no limit". The label text comes from the right axis formatter.
     */
    private fun updateTempLimit(tempMax: Float, tempMin: Float, tempLimit: Float) {
        val chart = requireView().findViewById<CustomLineChart>(R.id.chart1)
        chart.axisRight.removeAllLimitLines()
        if (tempMin <= tempLimit && tempLimit <= tempMax && tempLimit != Float.MAX_VALUE) {
            val tempLimitLine =
                LimitLine(tempLimit, requireView().findViewById<CustomLineChart>(R.id.chart1).axisRight.valueFormatter.getFormattedValue(tempLimit, null))
            tempLimitLine.lineWidth = 0f
            tempLimitLine.textColor = SkinUtils.getColor(R.color.tmps_right_text)
            tempLimitLine.lineColor = ResourceUtils.getColor(R.color.transparent)
            tempLimitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            requireView().findViewById<CustomLineChart>(R.id.chart1).axisRight.addLimitLine(tempLimitLine)
        }
    }

    /**
     * Two layouts, chosen by the presenter's method type. For AccuTemp, the big number is the
     * pressure change percent, rounded and without its sign, followed by small grey text giving
     * the direction and the rounded temperature. Otherwise the big text is the pressure range max
     * ~ min, with each end colored by its own warning flag. In both cases a second line gives the
     * plain pressure and temperature values.
     */
    private fun showResultSummary(result: TireStatus) {
        if (presenter.getMethodType() == MethodType.AccuTemp) {
            val bigTextSize = DisplayUtils.sp2px(30f)
            val smallTextSize = DisplayUtils.sp2px(14f)

            val pressurePercent = result.pressurePercent
            // A null percent becomes "--", and the warning check then uses 0. For -17.6 the number
            // shown is 18, and 18 >= 15 selects the warning color.
            val drawInt = pressurePercent?.absoluteValue?.roundToInt()

            val span = SpannableStringBuilder()
            SpanStyler.appendWithSpan(
                drawInt?.toString() ?: "--",
                span,
                ForegroundColorSpan(WarningColors.getWarningColor((drawInt ?: 0) >= 15)),
                AbsoluteSizeSpan(bigTextSize, false)
            )

            // The sign of the percent picks the increased or dropped word; a zero or null percent
            // leaves that word out, so only the "at" text and the temperature follow the "%".
            val drawStr = "% ${
            if (pressurePercent != null && pressurePercent != 0f) {
                "${if (pressurePercent > 0) getString(R.string.increased) else getString(R.string.dropped)} "
            } else {
                ""
            }
            }${getString(R.string.at)} ${result.tempPercent.roundToInt()}${presenter.getTemperatureUnit()}"
            SpanStyler.appendWithSpan(drawStr, span, ForegroundColorSpan(ResourceUtils.getColor(R.color.color_888c94)), AbsoluteSizeSpan(smallTextSize, false))

            requireView().findViewById<TextView>(R.id.text_summary_tire_status).text = span

            // Plain second line: the formatted max and min pressure with the unit, then the
            // accurate temperature rounded to an integer.
            val stringBuilder = StringBuilder(128)

            stringBuilder.append(getString(R.string.pressure)).append(" ")
            stringBuilder.append(PressureUtils.formatWithPressureUnit(result.pressureMax, presenter.getPressureUnit())).append(" ~ ")
            stringBuilder.append(PressureUtils.formatWithPressureUnit(result.pressureMin, presenter.getPressureUnit())).append(presenter.getPressureUnit())
            stringBuilder.append(", ").append(getString(R.string.accurate_temp)).append(" ").append(result.tempPercent.roundToInt()).append(presenter.getTemperatureUnit())
            requireView().findViewById<TextView>(R.id.text_value_tire_status).text = stringBuilder.toString()
        } else {
            val numberSize = DisplayUtils.sp2px(30f)
            val decimalSize = DisplayUtils.sp2px(20f)
            val unitSize = DisplayUtils.sp2px(14f)

            // Splitting the formatted pressure at "." lets the integer part use 30sp and the
            // fraction 20sp: "2.45" becomes "2" and ".45". A value with no dot shows only the
            // integer part.
            val numValues = PressureUtils.formatWithPressureUnit(result.pressureMax, presenter.getPressureUnit()).split(".")
            // The first entry of the warning pair colors the max value; a missing pair passes null
            // to getWarningColor.
            val highWarning = result.pressureWarningPair?.first?.hasWarning()
            val maxPressureColor = WarningColors.getWarningColor(highWarning)
            val span = SpannableStringBuilder()
            SpanStyler.appendWithSpan(numValues[0], span, ForegroundColorSpan(maxPressureColor), AbsoluteSizeSpan(numberSize, false))
            if (numValues.size > 1) {
                SpanStyler.appendWithSpan(".${numValues[1]}", span, ForegroundColorSpan(maxPressureColor), AbsoluteSizeSpan(decimalSize, false))
            }
            SpanStyler.appendWithSpan(
                "${presenter.getPressureUnit()} ~ ",
                span,
                ForegroundColorSpan(SkinUtils.getColor(R.color.description_text)),
                AbsoluteSizeSpan(unitSize, false)
            )

            val values = PressureUtils.formatWithPressureUnit(result.pressureMin, presenter.getPressureUnit()).split(".")
            // The second entry of the warning pair colors the min value.
            val lowWarning = result.pressureWarningPair?.second?.hasWarning()
            val minPressureColor = WarningColors.getWarningColor(lowWarning)
            SpanStyler.appendWithSpan(values[0], span, ForegroundColorSpan(minPressureColor), AbsoluteSizeSpan(numberSize, false))
            if (values.size > 1) {
                SpanStyler.appendWithSpan(".${values[1]}", span, ForegroundColorSpan(minPressureColor), AbsoluteSizeSpan(decimalSize, false))
            }
            SpanStyler.appendWithSpan(
                presenter.getPressureUnit(),
                span,
                ForegroundColorSpan(SkinUtils.getColor(R.color.description_text)),
                AbsoluteSizeSpan(unitSize, false)
            )
            requireView().findViewById<TextView>(R.id.text_summary_tire_status).text = span

            // show temp summary
            val stringBuilder = StringBuilder(128)

            // The temperature range is rounded to whole numbers, max first.
            stringBuilder.append(getString(R.string.temperature)).append(" ")
            stringBuilder.append(result.tempMax.roundToInt()).append(" ~ ")
            stringBuilder.append(result.tempMin.roundToInt()).append(presenter.getTemperatureUnit())
            requireView().findViewById<TextView>(R.id.text_value_tire_status).text = stringBuilder.toString()
        }
    }

    /**
     * Makes visible the time views and bottom border that showNoData hides. The 30-day data type
     * uses formatMonth for both ends, and every other type uses formatTime.
     */
    private fun showTimeRange(from: Long, to: Long) {
        requireView().findViewById<TextView>(R.id.text_five_time).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_six_time).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.borderBottom).visibility = View.VISIBLE
        if (presenter.getDataType() == DataType.TYPE_30_DAYS) {
            requireView().findViewById<TextView>(R.id.text_five_time).text =
                TpmsFormatter.formatMonth(from)
            requireView().findViewById<TextView>(R.id.text_six_time).text =
                TpmsFormatter.formatMonth(to)
        } else {
            requireView().findViewById<TextView>(R.id.text_five_time).text =
                TpmsFormatter.formatTime(from)
            requireView().findViewById<TextView>(R.id.text_six_time).text =
                TpmsFormatter.formatTime(to)
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Order matters: the presenter gets its arguments, the chart is styled with the presenter's
     * formatters, and only then is data requested, so the reply draws into a configured chart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        initView()
        presenter.getData()
    }

    override fun setTitle(@StringRes resId: Int) {
        requireView().findViewById<TextView>(R.id.text_title).setText(resId)
    }

    /**
     * Left empty; the date format is picked in showTimeRange from presenter.getDataType().
     */
    override fun setTextDateType(dataType: DataType) {
        // N/A
    }

    /**
     * The summary is written first, and it stays even if updateChart then ends in showNoData,
     * since showNoData does not touch the summary texts.
     */
    override fun showHistoryInfo(result: TireStatus) {
        showResultSummary(result)
        renderHistory(result)
    }

    /**
     * With its data set to null the chart draws the no-data text from setupChart. Time labels,
     * min/max texts, border and both suggestion views are hidden; the title and summary texts are
     * left as they are.
     */
    override fun showNoData() {
        requireView().findViewById<CustomLineChart>(R.id.chart1).data = null
        requireView().findViewById<CustomLineChart>(R.id.chart1).invalidate()
        requireView().findViewById<TextView>(R.id.text_five_time).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_six_time).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_highest_tire_pressure).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_lowest_tire_pressure).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_highest_tire_temp).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_lowest_tire_temp).visibility = View.GONE
        requireView().findViewById<View>(R.id.borderBottom).visibility = View.GONE
        requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_expand).visibility = View.GONE
        requireView().findViewById<View>(R.id.text_tire_pressure_suggestion_min).visibility = View.GONE
    }

    /**
     * These labels name the two data sets, and updateChart uses them to find the sets again when
     * it refreshes existing data.
     */
    companion object {
        private const val LABEL_PRESSURE_AXIS = "pressure"
        private const val LABEL_TEMP_AXIS = "temperature"
    }
}
