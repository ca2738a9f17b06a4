/*
 * Converts per-tire sensor records into display items for a four-tire pressure monitor, formatting
 * temperature and pressure in the units set in TPMS settings and deriving warnings from per-tire
 * alarm thresholds. Settings come from the secondary constructor or init; if none is set, a
 * TpmsSettingsManager is created on first use. The update methods walk a frame's tires clockwise
 * and overwrite the matching slot of a cached four-item list, which callers read through
 * listTireInfoItem or getTireInfoItem(index). The getDefaultTireInfoList,
 * getTireInfoItem(tireIndex, tireDO) and getTireInfoItemList methods build fresh TireSafetyInfo
 * objects and leave the cache untouched.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.util

import java.util.Collections
import javax.inject.Inject
import app.tire.TireInfoItem
import app.tpms.TpmsSettings
import app.tpms.util.TireIndexUtils
import tirepressure.PressureUtils
import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.util.NumberUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsSettingsManager
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfo
import us.tallerio.zus.util.PressureUnits

class TireInfoManager
@Inject
constructor() {

    // Holds the tire count, the placeholder shown for missing readings, and the mapping from unit
    // codes to localized symbols.
    companion object UnitFormatter {
        /**
         * Only getDefaultTireInfoList loops over this; the cache is built from four literal
         * entries.
         */
        const val TIRE_COUNT = 4

        const val EMPTY_VALUE = "--"

        @JvmStatic
        fun formatUnitSymbol(rawUnit: String?): String {
            // Matching is exact and case-sensitive; null or any code not listed yields the psi
            // string.
            return ZusApplication.context.getString(
                    when (rawUnit) {
                        "bar" -> R.string.c_pressure_bar
                        "kpa" -> R.string.c_pressure_kpa
                        "c" -> R.string.c_temp_c
                        "f" -> R.string.c_temp_f
                        else -> R.string.c_pressure_psi
                    })
        }
    }

    // Built on first access, so unit symbols are read from settings at that moment; a slot keeps
    // those symbols until an update overwrites it. The "C"/"PSI" fallbacks apply only when a unit
    // property is null, and unlike the create helpers this does not check isSettingAvailable.
    private val tireInfoItems: MutableList<TireInfoItem> by lazy {
        mutableListOf(
                TireInfoItem(0, EMPTY_VALUE, EMPTY_VALUE, getSettingsManager()?.temperatureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "C", getSettingsManager()?.pressureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "PSI"),
                TireInfoItem(1, EMPTY_VALUE, EMPTY_VALUE, getSettingsManager()?.temperatureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "C", getSettingsManager()?.pressureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "PSI"),
                TireInfoItem(2, EMPTY_VALUE, EMPTY_VALUE, getSettingsManager()?.temperatureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "C", getSettingsManager()?.pressureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "PSI"),
                TireInfoItem(3, EMPTY_VALUE, EMPTY_VALUE, getSettingsManager()?.temperatureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "C", getSettingsManager()?.pressureUnit
                        ?.let { UnitFormatter.formatUnitSymbol(it) } ?: "PSI")
        )
    }

    // Replaced by a default TpmsSettingsManager the first time getSettingsManager finds it null,
    // including after init(null).
    private var settingsManager: TpmsSettings? = null

    constructor(tpmsConfigManager: TpmsSettings?) : this() {
        this.settingsManager = tpmsConfigManager
    }

    // Placeholder values for both readings; unit symbols come from settings only when
    // isSettingAvailable, otherwise the literal strings "C" and "PSI" are used instead of resource
    // strings.
    private fun createSafetyItem(tireIndex: Int, tireWarnings: List<TireWarning>?): TireSafetyInfo {
        val manager = getSettingsManager()
        return if (manager != null && manager.isSettingAvailable) {
            TireSafetyInfo(tireIndex, EMPTY_VALUE, EMPTY_VALUE, UnitFormatter.formatUnitSymbol(manager.temperatureUnit),
                    UnitFormatter.formatUnitSymbol(manager.pressureUnit), tireWarnings)
        } else {
            TireSafetyInfo(tireIndex, EMPTY_VALUE, EMPTY_VALUE, "C", "PSI", tireWarnings)
        }
    }

    // Same choice as createSafetyItem, but this builds the cached item type used by the update
    // methods.
    private fun createTireInfoItem(tireIndex: Int, tireWarnings: List<TireWarning>, isTireChanged: Boolean): TireInfoItem {
        val manager = getSettingsManager()
        return if (manager != null && manager.isSettingAvailable) {
            TireInfoItem(tireIndex, EMPTY_VALUE, EMPTY_VALUE, UnitFormatter.formatUnitSymbol(manager.temperatureUnit),
                    UnitFormatter.formatUnitSymbol(manager.pressureUnit), tireWarnings, isTireChanged)
        } else {
            TireInfoItem(tireIndex, EMPTY_VALUE, EMPTY_VALUE, "C", "PSI", tireWarnings)
        }
    }

    // Creates the default settings lazily, so once this has run, settingsManager stays non-null
    // until init replaces it.
    private fun getSettingsManager(): TpmsSettings? {
        if (settingsManager == null) {
            settingsManager = TpmsSettingsManager()
        }
        return settingsManager
    }

    private fun getCachedTireInfoList(): MutableList<TireInfoItem> {
        return tireInfoItems
    }

    // Reading order: lost short-circuits, then temperature, pressure, low battery and leak are
    // checked independently and appended in that order, so one tire can carry several warnings but
    // at most one pressure warning.
    private fun buildTireWarnings(tireIndex: Int, tireDO: SingleTireDO): List<TireWarning> {
        val settingsConfig = getSettingsManager() ?: return listOf()
        val warnings: MutableList<TireWarning> = mutableListOf()

        val tireTemp = tireDO.temperature
        val tirePressureKpa = tireDO.pressure

        // A lost tire gets only WARNING_LOST; its readings are not compared with any threshold.
        if (tireDO.isLost) {
            warnings.add(TireWarning.WARNING_LOST)
            return warnings
        }

        // Thresholds are looked up by the formatted index, not by the raw list position.
        val formatTireIndex = TireIndexUtils.formatTireIndex(tireIndex)
        val highestTemp = settingsConfig.getAlarmTemp(formatTireIndex)
        val highestPressureKpa = settingsConfig.getAlarmPressure(formatTireIndex, 3)
        val lowestPressureKpa = settingsConfig.getAlarmPressure(formatTireIndex, 4)
        // The severe bands sit half the normal band width beyond each limit. Example: high 300,
        // low 200 gives extra 50, so the severe bounds are 350 and 150.
        val extraPressureKpa = (highestPressureKpa - lowestPressureKpa) / 2
        val holyHighestPressureKpa = highestPressureKpa + extraPressureKpa
        val holyLowestPressureKpa = lowestPressureKpa - extraPressureKpa

        // Comparisons are inclusive: a reading exactly at the limit raises the warning.
        if (tireTemp >= highestTemp) {
            warnings.add(TireWarning.WARNING_HIGH_TEMPERATURE)
        }

        // With the example limits, 340 gives WARNING_HIGH_PRESSURE, 360 gives the severe high, 180
        // gives WARNING_LOW_PRESSURE and 140 gives the severe low; 250 adds nothing.
        if (tirePressureKpa >= highestPressureKpa) {
            if (tirePressureKpa >= holyHighestPressureKpa) {
                warnings.add(TireWarning.WARNING_HOLY_HIGH_PRESSURE)
            } else {
                warnings.add(TireWarning.WARNING_HIGH_PRESSURE)
            }
        } else if (tirePressureKpa <= lowestPressureKpa) {
            if (tirePressureKpa <= holyLowestPressureKpa) {
                warnings.add(TireWarning.WARNING_HOLY_LOW_PRESSURE)
            } else {
                warnings.add(TireWarning.WARNING_LOW_PRESSURE)
            }
        }

        if (tireDO.isLowBattery) {
            warnings.add(TireWarning.WARNING_LOW_BATTERY)
        }

        if (tireDO.isLeak) {
            warnings.add(TireWarning.WARNING_LEAK)
        }

        return warnings
    }

    // Input is in kPa. An exact "kpa" unit keeps the value, "bar" (any case) converts to bar, and
    // any other unit converts to psi; the raw unit code is then passed to the formatter.
    private fun formatPressure(sourcePressureKpa: Float): String {
        val settingsManager = getSettingsManager() ?: return ""

        var destinationPressure = sourcePressureKpa
        if ("kpa" != settingsManager.pressureUnit) {
            destinationPressure = if ("bar".equals(settingsManager.pressureUnit, ignoreCase = true)) {
                PressureUnits.kpaToBar(destinationPressure)
            } else {
                PressureUnits.kpaToPsi(destinationPressure)
            }
        }
        return PressureUtils.formatWithPressureUnit(destinationPressure, settingsManager.pressureUnit)
    }

    // Any temperature unit other than exactly "c", null included, is converted to Fahrenheit
    // before it is written with no fractional digits.
    private fun formatTemperature(sourceTempC: Float): String {
        val settingsManager = getSettingsManager()
        val destinationTemperature: Float
        destinationTemperature = if ("c" != settingsManager?.temperatureUnit) {
            PressureUnits.cToF(sourceTempC)
        } else {
            sourceTempC
        }

        return NumberUtils.toStringWithNoDigit(destinationTemperature.toDouble())
    }

    // Returns a new placeholder item for index 0 each call; the cache is neither read nor written.
    fun getCachedDisconnectedTireInfoItem(): TireInfoItem {
        return getSettingsManager().let { manager ->
            if (manager == null || !manager.isSettingAvailable) {
                TireInfoItem(0, EMPTY_VALUE, EMPTY_VALUE, "C", "PSI")
            } else {
                TireInfoItem(0, EMPTY_VALUE, EMPTY_VALUE, UnitFormatter.formatUnitSymbol(manager.temperatureUnit),
                        UnitFormatter.formatUnitSymbol(manager.pressureUnit))
            }
        }
    }

    // Four placeholder items with null warnings, independent of the cache.
    fun getDefaultTireInfoList(): List<TireSafetyInfo> {
        val tireInfoList: MutableList<TireSafetyInfo> = mutableListOf()

        for (tireIndex in 0 until TIRE_COUNT) {
            tireInfoList.add(createSafetyItem(tireIndex, null))
        }

        return tireInfoList
    }

    // Default records become placeholders with an empty warning list; all others, lost tires
    // included, get formatted readings, computed warnings and the record's timestamp.
    fun getTireInfoItem(tireIndex: Int, tireDO: SingleTireDO): TireSafetyInfo? {
        val settingsManager = getSettingsManager() ?: return null

        val item: TireSafetyInfo = if (tireDO.isSingleTireDefault) {
            createSafetyItem(tireIndex, mutableListOf())
        } else {

            val temperature = formatTemperature(tireDO.temperature)
            val pressureAsString = formatPressure(tireDO.pressure)
            TireSafetyInfo(tireIndex, temperature, pressureAsString,
                    UnitFormatter.formatUnitSymbol(settingsManager.temperatureUnit),
                    UnitFormatter.formatUnitSymbol(settingsManager.pressureUnit),
                    buildTireWarnings(tireIndex, tireDO),
                    tireDO.timestamp)
        }

        return item
    }

    // Record i becomes tire index i. Whether getTireInfoItem returns null depends only on
    // settings, which do not change inside the loop, so either every record is added or none and
    // insertion at tireIndex stays in range.
    fun getTireInfoItemList(mSingleTireDOs: List<SingleTireDO>): List<TireSafetyInfo> {
        val items = mutableListOf<TireSafetyInfo>()
        for (tireIndex in 0 until mSingleTireDOs.size) {
            val itemInfo = getTireInfoItem(tireIndex, mSingleTireDOs[tireIndex])
            if (itemInfo != null) {
                items.add(tireIndex, itemInfo)
            }
        }
        return items
    }

    // Items already in the cache keep the unit symbols they were built with until an update
    // overwrites them.
    fun init(settingsManager: TpmsSettings?) {
        this.settingsManager = settingsManager
    }

    // Read-only view backed by the live cache, so later updates are visible through it; the first
    // call builds the cache.
    fun listTireInfoItem(): List<TireInfoItem> {
        return Collections.unmodifiableList(getCachedTireInfoList())
    }

    // Every item is marked changed. The list may hold at most four records, since set on a fifth
    // index is outside the cache and throws.
    fun updateLiveDemoTireFrame(list: List<SingleTireDO>) {
        for (tireIndex in 0..list.lastIndex) {
            val tireDO = list[tireIndex]
            val tempimg = formatTemperature(tireDO.temperature)
            val pressureInPsi = formatPressure(tireDO.pressure)
            val warnings = buildTireWarnings(tireIndex, tireDO)
            // Default or lost tires show placeholders but keep their warnings, so a lost tire
            // still carries WARNING_LOST.
            val item: TireInfoItem = if (tireDO.isSingleTireDefault || tireDO.isLost) {
                createTireInfoItem(tireIndex, warnings, true)
            } else {
                TireInfoItem(tireIndex, tempimg, pressureInPsi,
                        UnitFormatter.formatUnitSymbol(getSettingsManager()?.temperatureUnit),
                        UnitFormatter.formatUnitSymbol(getSettingsManager()?.pressureUnit), warnings, true)
            }
            getCachedTireInfoList()[tireIndex] = item
        }
    }

    // Gives Java callers a one-argument overload in which isLastTireFrameDO is false.
    @JvmOverloads
    fun updateTireFrame(tireFrameDO: TireFrameDO, isLastTireFrameDO: Boolean = false) {
        tireFrameDO
                .tireListClockwise
                .forEachIndexed { index, tireDO ->
                    val tempimg = formatTemperature(tireDO.temperature)
                    val pressureInPsi = formatPressure(tireDO.pressure)
                    // When the last frame is replayed, only tires the frame marks as changed get
                    // warnings; the others get an empty list.
                    val warnings = if (isLastTireFrameDO && !tireFrameDO.isTireChanged(index)) {
                        mutableListOf()
                    } else {
                        buildTireWarnings(index, tireDO)
                    }

                    val item = if (tireDO.isSingleTireDefault || tireDO.isLost) {
                        createTireInfoItem(index, warnings, tireFrameDO.isTireChanged(index))
                    } else {
                        TireInfoItem(index, tempimg, pressureInPsi,
                                UnitFormatter.formatUnitSymbol(getSettingsManager()?.temperatureUnit),
                                UnitFormatter.formatUnitSymbol(getSettingsManager()?.pressureUnit),
                                warnings,
                                tireFrameDO.isTireChanged(index))
                    }

                    getCachedTireInfoList()[index] = item
                }
    }

    // Same flow as updateTireFrame but without unit conversion: readings are the float values as
    // written by string templates (230.5 becomes "230.5") and no unit symbols are passed. Without
    // @JvmOverloads, Java callers must pass both arguments.
    fun updateTireFrameRawData(tireFrameDO: TireFrameDO, isLastTireFrameDO: Boolean = false) {
        tireFrameDO
                .tireListClockwise
                .forEachIndexed { index, tireDO ->
                    val warnings = if (isLastTireFrameDO && !tireFrameDO.isTireChanged(index)) {
                        mutableListOf()
                    } else {
                        buildTireWarnings(index, tireDO)
                    }

                    val item = if (tireDO.isSingleTireDefault || tireDO.isLost) {
                        createTireInfoItem(index, warnings, tireFrameDO.isTireChanged(index))
                    } else {
                        TireInfoItem(index, "${tireDO.temperature}", "${tireDO.pressure}", warnings, tireFrameDO.isTireChanged(index))
                    }

                    getCachedTireInfoList()[index] = item
                }
    }

    // Always shows formatted readings with no warnings, even for default or lost tires, and never
    // uses placeholders.
    fun updateTireInfo(tireFrameDO: TireFrameDO) {
        tireFrameDO
                .tireListClockwise
                .forEachIndexed { index, tireDO ->
                    val tempimg = formatTemperature(tireDO.temperature)
                    val pressureInPsi = formatPressure(tireDO.pressure)
                    val warnings: List<TireWarning> = emptyList()

                    val item = TireInfoItem(index, tempimg, pressureInPsi,
                            UnitFormatter.formatUnitSymbol(getSettingsManager()?.temperatureUnit),
                            UnitFormatter.formatUnitSymbol(getSettingsManager()?.pressureUnit),
                            warnings, tireFrameDO.isTireChanged(index))
                    // The label is set after construction from the record's sensor id; only this
                    // update method sets it.
                    item.label = tireDO.sensorId
                    getCachedTireInfoList()[index] = item
                }
    }

    // Valid indices are 0 to 3; any other index throws. The first call builds the cache.
    fun getTireInfoItem(index: Int): TireInfoItem {
        return getCachedTireInfoList()[index]
    }
}
