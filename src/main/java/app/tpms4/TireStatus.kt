/*
 * Holds one tire's pressure and temperature chart series, extremes and warning history over a
 * from–to window, and derives summary percentages from them. calculateRange first rounds the
 * extremes through TpmsFormatter. It then sets pressurePercent to the relative spread and
 * tempPercent to the absolute spread. calculateTrend instead reuses pressurePercent for the signed
 * change from highest to lowest, so the field's meaning depends on which method ran last. Warning
 * types are stacked newest first and read back through the lastStatus properties.
 */
package app.tpms4

import com.github.mikephil.charting.data.Entry
import tirepressure.TpmsFormatter
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType
import app.db.factory.TimeUtils

class TireStatus(var tireIndex: Int) {

    /** Pressure data  */
    var pressureValues: List<Entry> = emptyList()
    var pressureHighest: Float = 0.toFloat()
    var pressureLowest: Float = 0.toFloat()
    var pressureMax: Float? = null
    var pressureMin: Float? = null
    var pressureLimit: Float = 0.toFloat()
    var pressurePercent: Float? = null
    var lastStatusList: MutableList<WarningType>? = null
    var pressureWarningPair: Pair<WarningType, WarningType>? = null

    /** Temperature data  */
    var tempValues: List<Entry> = emptyList()
    var tempMax: Float = 0.toFloat()
    var tempMin: Float = 0.toFloat()
    var tempLimit: Float = 0.toFloat()
    var tempPercent: Float = 0.toFloat()
    var tempWarningPair: Pair<WarningType, WarningType>? = null
    var percentTempWarning = WarningType.NONE
    var from: Long = 0
    var to: Long = 0


    private fun calculatePressurePercent() {
        accuratePressures()

        // For example, highest 250 and lowest 200 give (250 - 200) / 250 * 100 = 20. A lowest of
        // zero gives 100 when highest is nonzero, and 0 otherwise.
        pressurePercent = if (pressureLowest != 0.0f) (pressureHighest - pressureLowest) / Math.abs(pressureHighest) * 100 else if (pressureHighest != 0.0f) 100.0f else 0.0f
    }

    private fun calculateTempPercent() {
        accurateTemperatures()

        // Uses the rounded extremes, so the spread reflects formatter accuracy rather than the raw
        // values.
        tempPercent = Math.abs(tempMax - tempMin)
    }

    private fun accuratePressures() {
        pressureHighest = TpmsFormatter.accuracyPressure(pressureHighest)
        pressureLowest = TpmsFormatter.accuracyPressure(pressureLowest)
    }

    private fun accurateTemperatures() {
        tempMin = TpmsFormatter.accuracyTemperature(tempMin)
        tempMax = TpmsFormatter.accuracyTemperature(tempMax)
    }

    fun addLastStatusWarningType(warningType: WarningType) {
        if (lastStatusList == null) {
            lastStatusList = ArrayList()
        }

        // Inserting at index 0 keeps the newest warning first in the list.
        lastStatusList?.add(0, warningType)
    }

    fun calculateRange() {
        calculatePressurePercent()
        calculateTempPercent()
    }

    fun calculateTrend() {
        accuratePressures()
        // For example, highest 250 and lowest 200 give (200 - 250) / 250 * 100 = -20. A zero
        // highest with a nonzero lowest gives -100.
        pressurePercent = if (pressureHighest != 0.0f)
            (pressureLowest - pressureHighest) / pressureHighest * 100
        else if (pressureLowest != 0.0f)
            -100.0f
        else
            0.0f

    }

    val lastStatusText: String
        get() {
            if (lastStatusList == null || lastStatusList!!.size == 0) {
                return ""
            }

            val builder = StringBuilder()

            for (type in lastStatusList!!) {
                builder.append("/ ").append(ZusApplication.context.resources.getString(type.id)).append(" ")
            }

            // substring(1) drops only the leading slash, so two types produce " A / B " with both
            // outer spaces kept.
            return builder.toString().substring(1, builder.length)
        }

    val isLastStatusWarning: Boolean?
        get() = if (lastStatusList == null) null else lastStatusList!!.size > 0 && !lastStatusList!!.contains(WarningType.GOOD)

    val isLastStatusGood: Boolean?
        get() = if (lastStatusList == null) null else lastStatusList!!.size > 0 && lastStatusList!!.contains(WarningType.GOOD)

    fun initDefaultData(): TireStatus {
        // Starts an empty window, with to equal to from, at the current GMT timestamp.
        from = TimeUtils.getGMTTimestamp()
        to = from

        return this
    }
}
