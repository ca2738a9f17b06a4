/*
 * Turns per-tire pressure and temperature history from TpmsHistoryProManager into TireStatus chart
 * models for the last 24 hours or 30 days. The public getters pick a time window, choose a source
 * kind by MethodType, and map the manager's Observable through buildOriginalData or
 * buildAccurateData. Both builders convert each sample to the user's units, plot the sample index
 * as x, and thin long series. They then fill in highs, lows, limits and warnings using a single
 * WarningEvaluator. That evaluator is shared by every stream, so each map step calls initGateValue
 * for its tire and builds while holding a lock on the evaluator.
 */
package app.tpms.chart

import com.github.mikephil.charting.data.Entry

import io.reactivex.Observable

import java.util.ArrayList

import app.tpms.TpmsSettings
import app.tpms.util.TireIndexUtils
import app.db.factory.TimeUtils
import app.tpms3.TireTpmsSummary
import app.tpms3.TpmsExtremes
import app.tpms4.TireStatus
import tirepressure.WarningEvaluator
import us.tallerio.zus.history.tpms.TpmsHistoryProManager
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType
import us.tallerio.zus.util.LineCompressor

class TpmsChartMapper constructor(
        private val mTpmsHistoryProManager: TpmsHistoryProManager,
        private val mTpmsConfigManager: TpmsSettings) {

    /**
     * initGateValue is called on this one instance before each build, and every stream this mapper
     * returns shares it.
     */
    private val warningHelper = WarningEvaluator(mTpmsConfigManager)

    private fun compressEntries(list: List<Entry>): List<Entry> {
        return LineCompressor.compress(list)
    }

    private fun toUserPressure(sourcePressureKpa: Float): Float {
        return mTpmsConfigManager.getPressureAccordingToUserSettings(sourcePressureKpa)
    }

    private fun toUserTemp(sourceTempC: Float): Float {
        return mTpmsConfigManager.getTempAccordingToUserSettings(sourceTempC)
    }

    // TpmsExtremes（AccurateInfo）
    private fun buildAccurateData(tpmsAccurateInfo: TpmsExtremes, tireIndex: Int): TireStatus {
        // Empty input yields a TireStatus filled with its default data instead of empty series.
        if (tpmsAccurateInfo.isEmpty) {
            return TireStatus(tireIndex).initDefaultData()
        }

        val tireStatus = TireStatus(tireIndex)
        val pressureValues = ArrayList<Entry>()
        val tempValues = ArrayList<Entry>()

        val tmpSource = tpmsAccurateInfo.list

        (0..tmpSource.size - 1).forEach {
            val pressure = Entry(it.toFloat(), toUserPressure(tmpSource[it].pressure))
            val temp = Entry(it.toFloat(), toUserTemp(tmpSource[it].temperature))

            pressureValues.add(pressure)
            tempValues.add(temp)
        }
        if (pressureValues.size == 1) {
            // A single point is repeated at x = 1
            val pressure = Entry(1f, toUserPressure(tmpSource[0].pressure))
            val temp = Entry(1f, toUserTemp(tmpSource[0].temperature))
            pressureValues.add(pressure)
            tempValues.add(temp)
        }

        // Only the temperature count is checked, but both lists always have the same length. So
        // 500 or more samples compresses both series, while 499 are kept as they are.
        if (tempValues.size >= MAX_POINTS) {
            tireStatus.pressureValues = compressEntries(pressureValues)
            tireStatus.tempValues = compressEntries(tempValues)
        } else {
            tireStatus.pressureValues = pressureValues
            tireStatus.tempValues = tempValues
        }

        tireStatus.pressureHighest = toUserPressure(tpmsAccurateInfo.highestPressure.pressure)
        tireStatus.pressureLowest = toUserPressure(tpmsAccurateInfo.lastestPressure.pressure)
        tireStatus.calculateTrend()
        tireStatus.tempPercent = toUserTemp(tpmsAccurateInfo.accuTemperature.temperature)

        tireStatus.percentTempWarning = warningHelper.getTemperatureWarning(tpmsAccurateInfo.accuTemperature.toTireBO())
        tireStatus.pressureMax = toUserPressure(tpmsAccurateInfo.highestPressure.pressure)
        tireStatus.pressureMin = toUserPressure(tpmsAccurateInfo.lowestPressure.pressure)
        tireStatus.pressureLimit = mTpmsConfigManager.getRecommendPressure(TireIndexUtils.formatTireIndex(tireIndex))

        // tempLimit, tempMax and tempMin all get the same converted accuTemperature value, because
        // this source gives one temperature reading.
        tireStatus.tempLimit = toUserTemp(tpmsAccurateInfo.accuTemperature.temperature)
        tireStatus.tempMax = tireStatus.tempLimit
        tireStatus.tempMin = tireStatus.tempLimit

        val pair = warningHelper.getPressureWarningPair(tpmsAccurateInfo.highestPressure.toTireBO(),
                tpmsAccurateInfo.lastestPressure.toTireBO())
        tireStatus.pressureWarningPair = pair

        // lastStatusList keeps its default when the window has no end sample; the GOOD or
        // slow-leak entry below is still added.
        if (tpmsAccurateInfo.end != null) {
            tireStatus.lastStatusList = warningHelper.getWarningTypeList(tpmsAccurateInfo.end.toTireBO())
        }

        // Slow leaking replaces the temperature warning pair and is added to the last status
        if (WarningEvaluator.isSlowLeaking(tireStatus.pressurePercent)) {
            val warningType = WarningType.SLOW_LEAKING
            tireStatus.tempWarningPair = Pair(warningType, warningType)
            tireStatus.addLastStatusWarningType(warningType)
        } else {
            // GOOD is added only when the last status holds no warning; a null isLastStatusWarning
            // is treated the same as false.
            if (tireStatus.isLastStatusWarning != true) {
                tireStatus.addLastStatusWarningType(WarningType.GOOD)
            }
        }
        // The span starts at the first sample's timestamp; `to` is left unchanged when there is no
        // end sample.
        tireStatus.from = tpmsAccurateInfo.start.timestamp
        tpmsAccurateInfo.end?.let { tireStatus.to = it.timestamp }

        return tireStatus
    }

    /**
     * Builds the same series as buildAccurateData, but uses the summary's own lowest pressure and
     * its highest and lowest temperatures. Both warning pairs therefore come from real extremes,
     * and no slow-leak check is made.
     */
    private fun buildOriginalData(tpmsOriginalInfo: TireTpmsSummary, tireIndex: Int): TireStatus {
        if (tpmsOriginalInfo.isEmpty) {
            return TireStatus(tireIndex).initDefaultData()
        }

        val tireStatus = TireStatus(tireIndex)
        val pressureValues = ArrayList<Entry>()
        val tempValues = ArrayList<Entry>()

        val tmpSource = tpmsOriginalInfo.list

        (0..tmpSource.size - 1).forEach {
            val pressure = Entry(it.toFloat(), toUserPressure(tmpSource[it].pressure))
            val temp = Entry(it.toFloat(), toUserTemp(tmpSource[it].temperature))

            pressureValues.add(pressure)
            tempValues.add(temp)
        }
        if (pressureValues.size == 1) {
            // A single point is repeated at x = 1
            val pressure = Entry(1f, toUserPressure(tmpSource[0].pressure))
            val temp = Entry(1f, toUserTemp(tmpSource[0].temperature))
            pressureValues.add(pressure)
            tempValues.add(temp)
        }

        if (tempValues.size >= MAX_POINTS) {
            tireStatus.pressureValues = compressEntries(pressureValues)
            tireStatus.tempValues = compressEntries(tempValues)
        } else {
            tireStatus.pressureValues = pressureValues
            tireStatus.tempValues = tempValues
        }

        tireStatus.pressureHighest = toUserPressure(tpmsOriginalInfo.highestPressure.pressure)
        tireStatus.pressureLowest = toUserPressure(tpmsOriginalInfo.lowestPressure.pressure)

        tireStatus.tempMax = toUserTemp(tpmsOriginalInfo.highestTemperature.temperature)
        tireStatus.tempMin = toUserTemp(tpmsOriginalInfo.lowestTemperature.temperature)

        tireStatus.calculateRange()

        tireStatus.pressureMax = toUserPressure(tpmsOriginalInfo.highestPressure.pressure)
        tireStatus.pressureMin = toUserPressure(tpmsOriginalInfo.lowestPressure.pressure)
        tireStatus.pressureLimit = mTpmsConfigManager.getRecommendPressure(TireIndexUtils.formatTireIndex(tireIndex))
        // No temperature limit for original data
        tireStatus.tempLimit = Float.MAX_VALUE

        if (tpmsOriginalInfo.end != null) {
            tireStatus.lastStatusList = warningHelper.getWarningTypeList(tpmsOriginalInfo.end.toTireBO())
        }

        tireStatus.pressureWarningPair = warningHelper.getPressureWarningPair(tpmsOriginalInfo.highestPressure.toTireBO(),
                tpmsOriginalInfo.lowestPressure.toTireBO())
        tireStatus.tempWarningPair = warningHelper.getTemperatureWarningPair(tpmsOriginalInfo.highestTemperature.toTireBO(),
                tpmsOriginalInfo.lowestTemperature.toTireBO())
        tireStatus.from = tpmsOriginalInfo.start.timestamp
        tpmsOriginalInfo.end?.let { tireStatus.to = it.timestamp }
        return tireStatus
    }

    private fun loadAccurateObservable(tireIndex: Int, from: Long, to: Long): Observable<TireStatus> {
        return mTpmsHistoryProManager.getTpmsAccurateInfo(tireIndex, from, to).map {
            // The lock keeps initGateValue and the build that follows together, so no other
            // stream's initGateValue call on the shared evaluator can run between them.
            synchronized(warningHelper) {
                warningHelper.initGateValue(tireIndex)
                buildAccurateData(it, tireIndex)
            }
        }
    }

    private fun loadOriginalObservable(tireIndex: Int, from: Long, to: Long): Observable<TireStatus> {
        return mTpmsHistoryProManager.getTpmsOriginalInfo(tireIndex, from, to).map {
            synchronized(warningHelper) {
                warningHelper.initGateValue(tireIndex)
                buildOriginalData(it, tireIndex)
            }
        }
    }

    fun getHistoryLast24Hours(methodType: MethodType, tireIndex: Int): Observable<TireStatus> {
        // This runs once, when the stream is requested; each emission repeats it inside the lock
        // before building.
        warningHelper.initGateValue(tireIndex)
        val (from, to) = TimeUtils.getLast24HoursTimestamp()

        // isOriginal selects the summary-based builder; every other MethodType uses the accurate
        // one.
        return if (methodType.isOriginal()) {
            loadOriginalObservable(tireIndex, from, to)
        } else {
            loadAccurateObservable(tireIndex, from, to)
        }
    }

    fun getHistoryLast30Days(methodType: MethodType, tireIndex: Int): Observable<TireStatus> {
        warningHelper.initGateValue(tireIndex)

        val (from, to) = TimeUtils.getLast30DaysTimestamp()
        return if (methodType.isOriginal()) {
            loadOriginalObservable(tireIndex, from, to)
        } else {
            loadAccurateObservable(tireIndex, from, to)
        }
    }

    companion object {
        /**
         * Series with this many points or more are passed through LineCompressor.
         */
        private const val MAX_POINTS = 500
    }

}
