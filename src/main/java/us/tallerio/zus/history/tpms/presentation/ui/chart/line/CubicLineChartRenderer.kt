package us.tallerio.zus.history.tpms.presentation.ui.chart.line

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws every line of the chart as a smooth cubic curve through its points.
 */
class CubicLineChartRenderer(
        chart: LineDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: ILineDataSet) {
        (dataSet as? LineDataSet)?.mode = LineDataSet.Mode.CUBIC_BEZIER
        super.drawDataSet(c, dataSet)
    }
}
