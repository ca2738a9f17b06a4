/*
 * Fits a straight line to the real-time voltage samples and turns it into chart entries, a start
 * and end voltage, and a percentage change. The init block runs buildTrends first, which sets the
 * raw fractional change. updateExtremes then scales that value to percent and rounds it.
 * evaluateWarning runs last, so it compares the threshold against the scaled percentage, not the
 * fraction.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity

import com.github.mikephil.charting.data.Entry
import voltage.VoltageRealTimeInfo
import app.voltage2.LinearRegression
import kotlin.math.abs
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.util.PointCompressor

class VoltageTrend(voltageRealTimeInfo: VoltageRealTimeInfo) : VoltageChartData(voltageRealTimeInfo) {

  @JvmField var changeRatio: Float = 0f
  private var startVoltage: Float = 0f
  private var endVoltage: Float = 0f
  @JvmField var warning: Boolean = false

  /**
   * This value is in percent: after scaling, a fitted fall of more than 15 percent sets warning.
   */
  private val threshold: Float = -15f

  var trends: ArrayList<Entry> = arrayListOf()

  init {
    val voltages = voltageRealTimeInfo.voltages
    buildTrends(voltages, voltageRealTimeInfo.compressSize)
    updateExtremes()
    evaluateWarning()
  }

  private fun updateExtremes() {
    changeRatio = roundToOneDecimal(changeRatio * 100)
    startVoltage = roundToOneDecimal(startVoltage)
    endVoltage = roundToOneDecimal(endVoltage)
  }

  private fun buildTrends(voltages: List<Float>, compressSize: Int) {
    val regression = LinearRegression.calculate(voltages)
    val start = regression.first
    val slope = regression.second

    startVoltage = start
    // Above compressSize samples the fitted line is handed to PointCompressor; otherwise every
    // sample index gets its own entry.
    if (voltages.size > compressSize) {
      trends.addAll(PointCompressor.compressEntry(voltages.mapIndexedTo(ArrayList(voltages.size)) { index, _ ->
        Entry(index.toFloat(), start + slope * index).apply {
          data = false
        }
      }))
    } else {
      voltages.indices.forEach outer@{ index ->
        trends.add(Entry(index.toFloat(), start + slope * index).apply {
          data = false
        })
      }
    }

    // Example: start 12.6 and slope -0.01 over 31 samples give an end of 12.3 and a ratio of about
    // -0.024, which becomes about -2.4 after scaling.
    endVoltage = startVoltage + slope * (voltages.size - 1)
    changeRatio = (endVoltage - startVoltage) / startVoltage
  }

  private fun evaluateWarning() {
    warning = changeRatio < threshold
  }


  override fun getWarningMessage(): String =
      ResourceUtils.getString(R.string.voltage_trend_warning_push, abs(changeRatio).toString())

  override fun getWarningType(): DataType = DataType.TYPE_30_DAYS
}
