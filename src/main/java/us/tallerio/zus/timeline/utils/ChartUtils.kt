package us.tallerio.zus.timeline.utils

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The small line charts of the timeline cards: a bare line, with no axes, legend, labels or touch.
 */
object ChartUtils {

    fun initChart(chart: LineChart?): LineChart? {
        chart ?: return null
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.xAxis.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setNoDataText("")
        return chart
    }

    fun setChartData(chart: LineChart?, entries: List<Entry>, color: Int) {
        chart ?: return
        val dataSet = LineDataSet(entries, "")
        dataSet.color = color
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.isHighlightEnabled = false
        chart.data = LineData(dataSet)
        chart.invalidate()
    }
}
