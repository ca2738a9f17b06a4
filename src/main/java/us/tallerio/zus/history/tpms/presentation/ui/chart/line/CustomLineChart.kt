package us.tallerio.zus.history.tpms.presentation.ui.chart.line

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.LineChart

/**
 * LineChart that lets callers set the size of the no-data text.
 */
class CustomLineChart @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

  fun setNoDataTextSize(size: Float) {
    // mInfoPaint is the paint the chart draws its no-data text with, so this sets that text's
    // size.
    mInfoPaint.textSize = size
  }
}
