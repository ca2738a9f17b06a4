/*
 * Keeps the TPMS alarm settings for the current vehicle and turns them into display values, server
 * updates and device commands. Two maps hold the settings: mSettings is the working copy that
 * setters edit, and mCachedSettings is the last loaded or saved snapshot; comparing the two gives
 * both the change check and the set of values sent to the server. Pressures are stored in kPa and
 * temperatures in Celsius, and getters convert them to the user's units on the way out. A vehicle
 * must first be attached through onVehicleAdd and then loaded through onPostVehicleAdded before
 * saves can reach the server or the TPMS device. Saving goes to the server first and then writes
 * to the device.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.EnumMap
import javax.inject.Inject
import kotlin.math.abs
import app.tpms.TpmsSettings
import app.tpms.TpmsSettings.SettingsChangeListener
import us.tallerio.base.rx.RxVoid
import us.tallerio.util.NavigationUtils
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.device.AbstractDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.config.vehicle.data.model.ConfigKey
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper
import us.tallerio.zus.dashboard.tpms.domain.WriteScheduler
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.PressureUnits
import us.tallerio.zus.util.TireDataCodec

class TpmsSettingsManager @Inject constructor() : TpmsSettings {

    companion object {
        private val KEYS = TpmsConfigKeys()

        /**
         * Alarm gates derived from a recommended pressure are 120% and 80% of it; for example, a
         * recommended 240 kPa gives a high gate of 288 kPa and a low gate of 192 kPa.
         */
        private const val HIGH_GATE_RATIO = 1.2f
        private const val LOW_GATE_RATIO = 0.8f
    }

    /**
     * Field-injected, so it must be set before refreshConfigFromVehicle runs, because that method
     * reads the unit settings from it.
     */
    @Inject lateinit var mUserManager: AccountService

    private var mVehicle: Vehicle? = null
    /**
     * Created fresh by each onVehicleAdd call; until then saveToDevice writes nothing.
     */
    private var mSettingWriter: WriteScheduler? = null
    private var mTempUnit: TempUnit? = null
    private var mPressureUnit: PressureUnit? = null

    /**
     * Emitting on this ends the vehicle detail subscription that onVehicleAdd opens;
     * onVehicleRemove is the only place that emits.
     */
    private val mStopSubject: Subject<RxVoid> = PublishSubject.create()

    /**
     * Working settings, in kPa and Celsius. Replaced with a whole new map each time vehicle config
     * loads, so other code should not keep a reference to it.
     */
    private var mSettings: MutableMap<ConfigKey, Any> = createDefaultSettings()
    /**
     * Snapshot of the last loaded or committed settings. It is never replaced, only filled by
     * copying, and it is the reference point for isSettingChanged and changedSettings.
     */
    private val mCachedSettings: MutableMap<ConfigKey, Any> = createDefaultSettings()

    private val mListeners = ArrayList<SettingsChangeListener>()

    /**
     * True from construction because the cache starts filled with defaults; false after
     * onVehicleRemove clears it, until a vehicle config load copies values in again.
     */
    override fun isSettingAvailable(): Boolean = mCachedSettings.isNotEmpty()

    override fun addOnSettingsChangedListener(onSettingsChangedListener: SettingsChangeListener) {
        mListeners.add(onSettingsChangedListener)
    }

    override fun convertPressureToKpa(pressure: Float): Float {
        return toKpaFromCurrentUnit(pressure)
    }

    override fun convertTempToC(temp: Float): Float {
        return toCelsiusFromCurrentUnit(temp)
    }

    /**
     * Returns the threshold in kPa with no unit conversion, which is why buildTireCommands uses
     * it. Only the mode "recommended" takes the ratio path; any other mode string is treated as
     * custom here, while the display gate getters below treat anything other than "customize" as
     * recommended.
     */
    override fun getAlarmPressure(tirePosition: Int, gateType: Int): Float {
        return if (pressureAlarmMode.equals("recommended", ignoreCase = true)) {
            getRecommendAlarmPressure(tirePosition, gateType)
        } else {
            getCustomAlarmPressure(tirePosition, gateType)
        }
    }

    /**
     * Returns the stored front temperature in Celsius for every tire position, so rear and front
     * share one alarm temperature.
     */
    override fun getAlarmTemp(tirePosition: Int): Float {
        return getSettingValue(KEYS.recommendTempFrontKey(), KEYS.getDefaultTempRear())
    }

    override fun getPressureUnit(): String? = if (mPressureUnit == null) null else mPressureUnit!!.strValue

    /**
     * Allowed range for custom thresholds in the given unit. "bar" matches in any case, but only
     * lower-case "psi" gets the psi range; any other string, including null-like or kPa names,
     * gets 14 to 855.
     */
    override fun getCustomizeThresholdValue(unit: String): Pair<Float, Float> {
        return when {
            "bar".equals(unit, ignoreCase = true) -> Pair(0.14f, 8.55f)
            "psi" == unit -> Pair(2f, 124f)
            else -> Pair(14f, 855f)
        }
    }

    /**
     * Display-unit gate: a custom value if one is set, otherwise the value derived from the
     * recommended pressure, converted to the user's pressure unit.
     */
    override fun getPressureFrontHighGate(): Float {
        return if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            getCustomizeHighFrontLimit()
        } else {
            getRecommendHighFrontLimit()
        }
    }

    override fun getPressureFrontLowGate(): Float {
        return if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            getCustomizeLowFrontLimit()
        } else {
            getRecommendLowFrontLimit()
        }
    }

    /**
     * Same choice as the display gate but left in kPa. A stored 0 means no custom value, so it
     * falls back to recommended times 1.2 even in customize mode.
     */
    override fun getPressureKpaFrontHighGate(): Float {
        if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            val value = getSettingValue(KEYS.customizeHighFrontKey(), 0f)
            if (value != 0f) {
                return value
            }
            return getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront()) * HIGH_GATE_RATIO
        } else {
            return getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront()) * HIGH_GATE_RATIO
        }
    }

    override fun getPressureKpaFrontLowGate(): Float {
        if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            val value = getSettingValue(KEYS.customizeLowFrontKey(), 0f)
            if (value != 0f) {
                return value
            }
            return getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront()) * LOW_GATE_RATIO
        } else {
            return getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront()) * LOW_GATE_RATIO
        }
    }

    override fun getPressureKpaRearHighGate(): Float {
        if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            val value = getSettingValue(KEYS.customizeHighRearKey(), 0f)
            if (value != 0f) {
                return value
            }
            return getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear()) * HIGH_GATE_RATIO
        } else {
            return getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear()) * HIGH_GATE_RATIO
        }
    }

    override fun getPressureKpaRearLowGate(): Float {
        if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            val value = getSettingValue(KEYS.customizeLowRearKey(), 0f)
            if (value != 0f) {
                return value
            }
            return getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear()) * LOW_GATE_RATIO
        } else {
            return getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear()) * LOW_GATE_RATIO
        }
    }

    /**
     * Gate type 3 is high and 4 is low; tire 1 is front and 2 is rear. Any other combination
     * returns 0 rather than a fallback.
     */
    override fun getPressureLimitCustomize(tirePosition: Int, gateType: Int): Float {
        if (gateType == 3) {
            if (tirePosition == 1) {
                return getCustomizeHighFrontLimit()
            } else if (tirePosition == 2) {
                return getCustomizeHighRearLimit()
            }
        } else if (gateType == 4) {
            if (tirePosition == 1) {
                return getCustomizeLowFrontLimit()
            } else if (tirePosition == 2) {
                return getCustomizeLowRearLimit()
            }
        }
        return 0f
    }

    override fun getPressureRearHighGate(): Float {
        return if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            getCustomizeHighRearLimit()
        } else {
            getRecommendHighRearLimit()
        }
    }

    override fun getPressureRearLowGate(): Float {
        return if ("customize".equals(pressureAlarmMode, ignoreCase = true)) {
            getCustomizeLowRearLimit()
        } else {
            getRecommendLowRearLimit()
        }
    }

    /**
     * Reads a value saved in an older unit into kPa, then into the current unit; for example, 30
     * with an old unit of "psi" shown in bar comes out as about 2.07.
     */
    override fun getPressureWithOldValue(lastPressure: Float, lastUnit: String): Float {
        val pressureInKpa = convertPressureToKpaFromUnit(lastPressure, lastUnit)
        return getPressureAccordingToUserSettings(pressureInKpa)
    }

    override fun getRecommendPressure(tire: Int): Float {
        return if (tire == 1) {
            getPressureAccordingToUserSettings(
                getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront()))
        } else {
            getPressureAccordingToUserSettings(
                getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear()))
        }
    }

    override fun getTempAccordingToUserSettings(temp: Float): Float {
        return if ("f".equals(temperatureUnit, ignoreCase = true)) {
            PressureUnits.cToF(temp)
        } else {
            temp
        }
    }

    override fun getTemperature(): Float = getTempAccordingToUserSettings(
            getSettingValue(KEYS.recommendTempFrontKey(), KEYS.getDefaultTempRear()))

    /**
     * The argument is in the current display unit despite the local name; each put converts it to
     * Celsius and the same value is written for front and rear.
     */
    override fun setTemperature(value: Float) {
            val celsius = value
            putRecommendTempFront(celsius)
            putRecommendTempRear(celsius)
        }

    override fun getTemperatureDisplayUnit(): String? = if (mTempUnit == null) null else mTempUnit!!.displayStr

    override fun getTemperatureUnit(): String? = if (mTempUnit == null) null else mTempUnit!!.strValue

    /**
     * Only "f" in any case is treated as Fahrenheit; any other old unit is taken as Celsius before
     * conversion to the current unit.
     */
    override fun getTemperatureWithOldValue(lastTemp: Float, lastUnit: String): Float {
        var celsius = lastTemp
        if ("f".equals(lastUnit, ignoreCase = true)) {
            celsius = PressureUnits.fToC(lastTemp)
        }
        return getTempAccordingToUserSettings(celsius)
    }

    /**
     * Pressures count as changed only when they differ by more than 0.9 kPa and temperatures by
     * more than 0.1 °C, so small float drift from unit round trips is ignored. The alarm mode is
     * compared without regard to case.
     */
    override fun isSettingChanged(): Boolean = isPressureChanged(KEYS.recommendPressureFrontKey())
                || isPressureChanged(KEYS.recommendPressureRearKey())
                || isPressureChanged(KEYS.customizeHighRearKey())
                || isPressureChanged(KEYS.customizeHighFrontKey())
                || isPressureChanged(KEYS.customizeLowFrontKey())
                || isPressureChanged(KEYS.customizeLowRearKey())
                || isTempChanged(KEYS.recommendTempFrontKey())
                || isTempChanged(KEYS.recommendTempRearKey())
                || isAlarmModeChanged(KEYS.alarmModeKey())

    override fun onPostVehicleAdded() {
        refreshConfigFromVehicle()
    }

    /**
     * Does not load config itself; onPostVehicleAdded does the first load, and this subscription
     * reloads on every later vehicle detail update.
     */
    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
        mVehicle = vehicle
        mSettingWriter = WriteScheduler()

        // takeUntil ends this subscription when onVehicleRemove emits on mStopSubject, so updates
        // for a removed vehicle stop refreshing settings.
        vehicle.vehicleDetailUpdates().takeUntil(mStopSubject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Vehicle>() {
                    override fun onNext(result: Vehicle) {
                        mVehicle = result
                        refreshConfigFromVehicle()
                    }
                })
    }

    /**
     * Clears both maps, so until the next load every getter falls back to the defaults passed to
     * getSettingValue and isSettingAvailable returns false. Listeners are dropped too and must be
     * added again for a new vehicle.
     */
    override fun onVehicleRemove(vehicle: Vehicle) {
        mStopSubject.onNext(RxVoid)
        if (mSettingWriter != null) {
            mSettingWriter!!.clearWriteDisposable()
        }
        mListeners.clear()

        mSettings.clear()
        mCachedSettings.clear()
    }

    override fun removeSettingChangedListener(onSettingsChangedListener: SettingsChangeListener) {
        mListeners.remove(onSettingsChangedListener)
    }

    /**
     * Defaults are kept in kPa and Celsius, but the put helpers expect display units, so each
     * default is converted to the user's unit first and then converted back when stored.
     */
    override fun resetConfig(): Single<Boolean> {
        // reset settings to default values.
        pressureAlarmMode = "recommended"

        val defaultFront = getPressureAccordingToUserSettings(KEYS.getDefaultPressureFront())
        val defaultRear = getPressureAccordingToUserSettings(KEYS.getDefaultPressureRear())
        putRecommendPressureFront(defaultFront)
        putRecommendPressureRear(defaultRear)

        // Zero is the marker for no custom value; every custom getter then falls back to the
        // recommended pressure times the gate ratio.
        putPressure(KEYS.customizeHighFrontKey(), 0f)
        putPressure(KEYS.customizeLowFrontKey(), 0f)
        putPressure(KEYS.customizeHighRearKey(), 0f)
        putPressure(KEYS.customizeLowRearKey(), 0f)

        val temp = getTempAccordingToUserSettings(KEYS.getDefaultTempFront())
        putRecommendTempFront(temp)
        putRecommendTempRear(temp)

        // Only keys that now differ from the cache are sent, so a reset on settings already at
        // their defaults sends nothing to the server.
        return saveAndWriteToDevice()
    }

    /**
     * Passes the maps in the reverse order from commitSettingsToCache, so the copy runs from the
     * cache into mSettings and undoes unsaved edits.
     */
    override fun resetToCache() {
        NavigationUtils.copy(mSettings, mCachedSettings)
    }

    /**
     * The device write runs only if the server step succeeds. It runs whether the result is true
     * or false, and it is skipped if the Single fails.
     */
    override fun saveAndWriteToDevice(): Single<Boolean> {
        return saveToServer().doOnSuccess { onSavedToDevice(it) }
    }

    /**
     * Needs both a general TPMS device on the vehicle and a writer created by onVehicleAdd;
     * without either it returns quietly.
     */
    override fun saveToDevice() {
        if (!hasGeneralTpmsDevice()) {
            return
        }
        if (mSettingWriter != null) {
            mSettingWriter!!.writeSettings(generalTpmsDevice, buildTireCommands())
        }
    }

    override fun saveToServer(): Single<Boolean> {
        // Computed before the ownership check, so it always reflects the current difference
        // between the working settings and the cache.
        val changedSettings = changedSettings
        // Only the owner's save commits the working settings into the cache. For a shared user the
        // cache is left as it was, so isSettingChanged stays true after the save.
        if (isVehicleOwner) {
            return saveSettingsToVehicle(changedSettings)
                    .compose(RxFactory.waiting())
                    .compose(RxFactory.async())
                    .doOnSuccess { commitSettingsToCache(it) }
        } else {
            // users the vehicle is shared with don't save settings to the server
            return Single.just(true)
        }
    }

    override fun setPressureLimitCustomize(tirePosition: Int, gateType: Int, value: Float) {
        if (gateType == 3) {
            if (tirePosition == 1) {
                putPressure(KEYS.customizeHighFrontKey(), value)
            } else if (tirePosition == 2) {
                putPressure(KEYS.customizeHighRearKey(), value)
            }
        } else if (gateType == 4) {
            if (tirePosition == 1) {
                putPressure(KEYS.customizeLowFrontKey(), value)
            } else if (tirePosition == 2) {
                putPressure(KEYS.customizeLowRearKey(), value)
            }
        }
    }

    /**
     * Stored values do not change, because they are kept in kPa; listeners are told so they can
     * read the getters again in the new unit.
     */
    override fun setPressureUnit(pressureUnit: PressureUnit) {
        this.mPressureUnit = pressureUnit
        notifySettingsChanged()
    }

    /**
     * The argument is in the current display unit; tire 1 selects front and any other value
     * selects rear.
     */
    override fun setRecommendPressure(pressure: Float, tire: Int) {
        if (tire == 1) {
            putRecommendPressureFront(pressure)
        } else {
            putRecommendPressureRear(pressure)
        }
    }

    override fun setTemperatureUnit(tempUnit: TempUnit) {
        this.mTempUnit = tempUnit
        notifySettingsChanged()
    }

    /**
     * Converts between any two units through kPa; a null or unknown unit is treated as kPa on
     * either side, so such a value passes through unchanged.
     */
    override fun transformPressureValue(pressure: Float, oldUnit: String?, newUnit: String?): Float {
        return convertKpaToUnit(
            convertPressureToKpaFromUnit(pressure, oldUnit), newUnit)
    }

    override fun getRecommendPressureHighGate(value: Float): Float {
        return value * HIGH_GATE_RATIO
    }

    override fun getRecommendPressureLowGate(value: Float): Float {
        return value * LOW_GATE_RATIO
    }

    override fun getPressureAccordingToUserSettings(pressure: Float): Float {
        // convert to current unit of userConfig.
        var pressure = pressure
        pressure = convertKpaToUnit(pressure, pressureUnit)
        return pressure
    }

    override fun getPressureAlarmMode(): String = getStringSetting(KEYS.alarmModeKey(), "recommended")

    /**
     * Writes straight into the working map without notifying listeners; the change is picked up by
     * isSettingChanged and sent on the next save.
     */
    override fun setPressureAlarmMode(mode: String) {
            mSettings[KEYS.alarmModeKey()] = mode
        }

    /**
     * Two missing values compare as equal here, so a key absent from both maps does not count as
     * changed.
     */
    private fun isAlarmModeChanged(configKey: ConfigKey): Boolean {
        // compare if string value is equal, ignoring case
        return !(mSettings[configKey] as String?)
            .equals(mCachedSettings[configKey] as String?, ignoreCase = true)
    }

    private fun isPressureChanged(configKey: ConfigKey): Boolean {
        // compare if float values are different
        val current = mSettings[configKey] as Float
        val cached = mCachedSettings[configKey] as Float
        // For example, 240.5 against a cached 240.0 differs by 0.5 and does not count, while 241.0
        // against 240.0 does.
        return abs(current - cached) > 0.9
    }

    private fun isTempChanged(configKey: ConfigKey): Boolean {
        val current = mSettings[configKey] as Float
        val cached = mCachedSettings[configKey] as Float

        return abs(current - cached) > 0.1
    }

    /**
     * Builds a new EnumMap on each read, holding only the working values that differ from the
     * cache by equals. There is no tolerance here, unlike isSettingChanged.
     */
    private val changedSettings: Map<ConfigKey, Any>
        get() {
            val changed = EnumMap<ConfigKey, Any>(ConfigKey::class.java)
            for ((key, value) in mSettings) {
                // Keys missing from the cache are skipped, so a value is never sent unless a
                // cached counterpart exists.
                val cachedValue = mCachedSettings[key] ?: continue
                if (value != cachedValue) {
                    changed[key] = value
                }
            }
            return changed
        }

    /**
     * Null when there is no vehicle or no device manager; saveToDevice checks hasGeneralTpmsDevice
     * before reading this.
     */
    private val generalTpmsDevice: AbstractDevice?
        get() = if (mVehicle == null || mVehicle!!.deviceManager == null) {
            null
        } else mVehicle!!.deviceManager.generalTpms

    private val isVehicleOwner: Boolean
        get() = mVehicle != null && mVehicle!!.isMine

    /**
     * A null or unrecognised unit leaves the value in kPa, so "kpa" needs no branch of its own.
     */
    private fun convertKpaToUnit(pressureInKpa: Float, unit: String?): Float {
        return when {
            "bar".equals(unit, ignoreCase = true) -> PressureUnits.kpaToBar(pressureInKpa)
            "psi".equals(unit, ignoreCase = true) -> PressureUnits.kpaToPsi(pressureInKpa)
            else -> pressureInKpa
        }
    }

    private fun convertPressureToKpaFromUnit(pressure: Float, unit: String?): Float {
        return when {
            "bar".equals(unit, ignoreCase = true) -> PressureUnits.barToKpa(pressure)
            "psi".equals(unit, ignoreCase = true) -> PressureUnits.psiToKpa(pressure)
            else -> pressure
        }
    }

    private fun toCelsiusFromCurrentUnit(temp: Float): Float {
        var temp = temp
        if ("f".equals(temperatureUnit, ignoreCase = true)) {
            temp = PressureUnits.fToC(temp)
        }
        return temp
    }

    /**
     * Runs only after a unit change or a committed save; individual setters do not notify.
     */
    private fun notifySettingsChanged() {
        if (mListeners.size > 0) {
            for (listener in mListeners) {
                listener.onSettingsChanged()
            }
        }
    }

    /**
     * The flag is ignored, so the device is written even when the server step reported false.
     */
    private fun onSavedToDevice(save2DeviceSuccess: Boolean) {
        saveToDevice()
    }

    /**
     * Runs only for a true result. Committing makes the working values the new reference, so
     * isSettingChanged then returns false until the next edit.
     */
    private fun commitSettingsToCache(success: Boolean) {
        if (success) {
            // saving data to cloud server is successful, copy data from mSettings to mCachedSettings.
            NavigationUtils.copy(mCachedSettings, mSettings)
            notifySettingsChanged()
        }
    }

    /**
     * With nothing changed, it reports success without a server call. With changes but no vehicle,
     * it reports false, which saveToServer then does not commit.
     */
    private fun saveSettingsToVehicle(settings: Map<ConfigKey, Any>): Single<Boolean> {
        if (settings.isNotEmpty()) {
            val vehicle = mVehicle ?: return Single.just(false)
            return vehicle.vehicleConfigManager
                .setTpmsConfigs(settings).map { true }
        } else {
            return Single.just(true)
        }
    }

    private fun toKpaFromCurrentUnit(pressure: Float): Float {
        var pressure = pressure
        if ("bar".equals(pressureUnit, ignoreCase = true)) {
            pressure = PressureUnits.barToKpa(pressure)
        } else if ("psi".equals(pressureUnit, ignoreCase = true)) {
            pressure = PressureUnits.psiToKpa(pressure)
        }
        return pressure
    }

    /**
     * Converts from the current display unit before storing, so callers pass values as the user
     * sees them; for example, 2.4 bar is stored as 240 kPa.
     */
    private fun putPressure(key: ConfigKey, pressure: Float) {
        var pressure = pressure
        pressure = toKpaFromCurrentUnit(pressure)
        mSettings[key] = pressure
    }

    private fun putRecommendPressureFront(recommendPressureFront: Float) {
        val value = toKpaFromCurrentUnit(recommendPressureFront)
        mSettings[KEYS.recommendPressureFrontKey()] = value
    }

    private fun putRecommendPressureRear(recommendPressureRear: Float) {
        val value = toKpaFromCurrentUnit(recommendPressureRear)
        mSettings[KEYS.recommendPressureRearKey()] = value
    }

    private fun putRecommendTempFront(recommendTempFront: Float) {
        val value = toCelsiusFromCurrentUnit(recommendTempFront)
        mSettings[KEYS.recommendTempFrontKey()] = value
    }

    private fun putRecommendTempRear(recommendTempRear: Float) {
        val value = toCelsiusFromCurrentUnit(recommendTempRear)
        mSettings[KEYS.recommendTempRearKey()] = value
    }

    private fun getRecommendLowRearLimit(): Float {
        return getRecommendPressureLowGate(
            getPressureAccordingToUserSettings(
                getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear())))
    }

    private fun getRecommendHighRearLimit(): Float {
        return getRecommendPressureHighGate(
            getPressureAccordingToUserSettings(
                getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear())))
    }

    private fun getRecommendLowFrontLimit(): Float {
        return getRecommendPressureLowGate(
            getPressureAccordingToUserSettings(
                getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureRear())))
    }

    private fun getRecommendHighFrontLimit(): Float {
        return getRecommendPressureHighGate(
            getPressureAccordingToUserSettings(
                getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront())))
    }

    /**
     * The stored custom value and the fallback are both in kPa and are converted once at the end
     * to the display unit.
     */
    private fun getCustomizeLowRearLimit(): Float {
        var value = getSettingValue(KEYS.customizeLowRearKey(), 0f)
        if (value == 0f) {
            value = getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear()) * LOW_GATE_RATIO
        }
        return getPressureAccordingToUserSettings(value)
    }

    private fun getCustomizeHighRearLimit(): Float {
        var value = getSettingValue(KEYS.customizeHighRearKey(), 0f)
        if (value == 0f) {
            value = getSettingValue(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear()) * HIGH_GATE_RATIO
        }
        return getPressureAccordingToUserSettings(value)
    }

    private fun getCustomizeLowFrontLimit(): Float {
        var value = getSettingValue(KEYS.customizeLowFrontKey(), 0f)
        if (value == 0f) {
            value = getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront()) * LOW_GATE_RATIO
        }
        return getPressureAccordingToUserSettings(value)
    }

    private fun getCustomizeHighFrontLimit(): Float {
        var value = getSettingValue(KEYS.customizeHighFrontKey(), 0f)
        if (value == 0f) {
            value = getSettingValue(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront()) * HIGH_GATE_RATIO
        }
        return getPressureAccordingToUserSettings(value)
    }

    /**
     * Any gate type other than 3 picks a low key. A stored 0 falls back to the recommended-derived
     * gate, and the result stays in kPa.
     */
    private fun getCustomAlarmPressure(tirePosition: Int, gateType: Int): Float {
        val key: ConfigKey
        if (gateType == 3) {
            key = if (tirePosition == 1) {
                KEYS.customizeHighFrontKey()
            } else {
                KEYS.customizeHighRearKey()
            }
        } else {
            key = if (tirePosition == 1) {
                KEYS.customizeLowFrontKey()
            } else {
                KEYS.customizeLowRearKey()
            }
        }

        var value = getSettingValue(key, 0f)
        if (value == 0f) {
            value = getRecommendAlarmPressure(tirePosition, gateType)
        }
        return value
    }

    /**
     * Tire 1 selects front and any other value selects rear. A gate type other than 3 or 4 returns
     * the recommended pressure itself, with no ratio applied.
     */
    private fun getRecommendAlarmPressure(tirePosition: Int, gateType: Int): Float {
        val key: ConfigKey
        if (tirePosition == 1) {
            key = KEYS.recommendPressureFrontKey()
        } else {
            key = KEYS.recommendPressureRearKey()
        }
        var value = getSettingValue(key,
            if (tirePosition == 1) KEYS.getDefaultPressureFront() else KEYS.getDefaultPressureRear())
        if (gateType == 3) {
            // for high gate
            value = getRecommendPressureHighGate(value)
        } else if (gateType == 4) {
            // for low gate
            value = getRecommendPressureLowGate(value)
        }
        return value
    }

    private fun getStringSetting(key: ConfigKey, def: String): String {
        val stored = mSettings[key]
        return if (stored == null) def else stored as String
    }

    /**
     * Accepts Int as well as Float, since values built from vehicle config may arrive as either; a
     * missing key returns the default given by the caller.
     */
    private fun getSettingValue(key: ConfigKey, def: Float): Float {
        var value = def
        val stored = mSettings[key]
        if (stored != null) {
            if (stored is Int) {
                value = stored.toFloat()
            } else {
                value = stored as Float
            }
        }
        return value
    }

    /**
     * Every key the class reads gets a value, so the change checks find all nine keys before any
     * config has loaded. Custom thresholds start at 0, which means unset.
     */
    private fun createDefaultSettings(): MutableMap<ConfigKey, Any> {
        val settings = HashMap<ConfigKey, Any>()
        settings.put(KEYS.recommendPressureFrontKey(), KEYS.getDefaultPressureFront())
        settings.put(KEYS.recommendPressureRearKey(), KEYS.getDefaultPressureRear())
        settings.put(KEYS.recommendTempFrontKey(), KEYS.getDefaultTempFront())
        settings.put(KEYS.recommendTempRearKey(), KEYS.getDefaultTempRear())
        settings.put(KEYS.alarmModeKey(), "recommended")
        settings.put(KEYS.customizeLowFrontKey(), 0f)
        settings.put(KEYS.customizeHighFrontKey(), 0f)
        settings.put(KEYS.customizeLowRearKey(), 0f)
        settings.put(KEYS.customizeHighRearKey(), 0f)
        return settings
    }

    /**
     * Units are read synchronously here. The vehicle config arrives later through a subscription
     * that loads on io and delivers on the main thread.
     */
    private fun refreshConfigFromVehicle() {
        val userConfig = mUserManager.userConfigManager.userConfig
        mTempUnit = userConfig.temperatureUnit
        mPressureUnit = userConfig.pressureUnit

        if (mVehicle != null) {
            mVehicle!!
                .vehicleConfigManager
                .vehicleConfig
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<VehicleConfigWrapper>() {
                    override fun onSuccess(result: VehicleConfigWrapper) {
                        // The working map is replaced and the cache overwritten, so any edits made
                        // before this load arrives are lost and isSettingChanged starts from
                        // false.
                        mSettings = buildSettingsFromVehicleConfig(result)
                        NavigationUtils.copy(mCachedSettings, mSettings)
                    }
                })
        }
    }

    /**
     * Values are stored exactly as the wrapper gives them; the other methods treat them as kPa and
     * Celsius.
     */
    private fun buildSettingsFromVehicleConfig(vehicleConfig: VehicleConfigWrapper): MutableMap<ConfigKey, Any> {
        val settings = EnumMap<ConfigKey, Any>(ConfigKey::class.java)
        settings.put(KEYS.recommendPressureFrontKey(), vehicleConfig.tpmsRecommendPressureFront)
        settings.put(KEYS.recommendPressureRearKey(), vehicleConfig.tpmsRecommendPressureRear)
        settings.put(KEYS.recommendTempFrontKey(), vehicleConfig.tpmsRecommendTempFront)
        settings.put(KEYS.recommendTempRearKey(), vehicleConfig.tpmsRecommendTempRear)
        settings.put(KEYS.alarmModeKey(), vehicleConfig.tpmsPressureAlarmMode)
        settings.put(KEYS.customizeLowFrontKey(), vehicleConfig.tpmsCustomizePressureLowFront)
        settings.put(KEYS.customizeHighFrontKey(), vehicleConfig.tpmsCustomizePressureHighFront)
        settings.put(KEYS.customizeLowRearKey(), vehicleConfig.tpmsCustomizePressureLowRear)
        settings.put(KEYS.customizeHighRearKey(), vehicleConfig.tpmsCustomizePressureHighRear)
        return settings
    }

    private fun hasGeneralTpmsDevice(): Boolean {
        return mVehicle != null && mVehicle!!.deviceManager != null && mVehicle!!.deviceManager.hasGeneralTpms()
    }

    /**
     * Every threshold here is in kPa and the temperature in Celsius, whatever units the user has
     * chosen.
     */
    private fun buildTireCommands(): List<ByteArray> {
        val commands = ArrayList<ByteArray>()
        // gate type 3 is the high gate, 4 the low gate; tire 1 is front, 2 is rear
        val lowFront = getAlarmPressure(1, 4)
        val highFront = getAlarmPressure(1, 3)
        val lowRear = getAlarmPressure(2, 4)
        val highRear = getAlarmPressure(2, 3)
        // When front and rear gates match, one combined command is sent instead of two; for
        // example, 192 and 288 kPa on both axles give two commands in total, one for pressure and
        // one for temperature, while differing axles give three.
        if (lowFront == lowRear && highFront == highRear) {
            commands.add(TireDataCodec.TireCommandEncoder.getCommandPressure(lowFront.toDouble(), highFront.toDouble()))
        } else {
            val cmdF = TireDataCodec.TireCommandEncoder.getCommandFrontPressure(lowFront.toDouble(), highFront.toDouble())
            val cmdR = TireDataCodec.TireCommandEncoder.getCommandRearPressure(lowRear.toDouble(), highRear.toDouble())
            commands.add(cmdF)
            commands.add(cmdR)
        }

        // The tire argument is ignored by getAlarmTemp, so the front temperature goes out for all
        // tires.
        val temperature = getAlarmTemp(1)
        commands.add(TireDataCodec.TireCommandEncoder.getCommandTemperature(temperature.toDouble()))
        return commands
    }

    /**
     * Maps each setting to its ConfigKey constant and supplies the defaults. Both pressure
     * defaults return the same constant, as do both temperature defaults, so front and rear start
     * out equal.
     */
    private class TpmsConfigKeys {
        fun recommendPressureFrontKey(): ConfigKey {
            return ConfigKey.TPMS_RECOMMEND_PRESSURE_FRONT
        }

        fun customizeLowFrontKey(): ConfigKey {
            return ConfigKey.TPMS_CUSTOMIZE_PRESSURE_LOW_FRONT
        }

        fun alarmModeKey(): ConfigKey {
            return ConfigKey.TPMS_PRESSURE_ALARM_MODE
        }

        fun getDefaultTempFront(): Float {
            return TpmsSettings.MAX_TEMP_LIMIT
        }

        fun customizeLowRearKey(): ConfigKey {
            return ConfigKey.TPMS_CUSTOMIZE_PRESSURE_LOW_REAR
        }

        fun customizeHighFrontKey(): ConfigKey {
            return ConfigKey.TPMS_CUSTOMIZE_PRESSURE_HIGH_FRONT
        }

        fun getDefaultPressureRear(): Float {
            return TpmsSettings.MIN_TEMP_LIMIT
        }

        fun customizeHighRearKey(): ConfigKey {
            return ConfigKey.TPMS_CUSTOMIZE_PRESSURE_HIGH_REAR
        }

        fun getDefaultTempRear(): Float {
            return TpmsSettings.MAX_TEMP_LIMIT
        }

        fun recommendTempRearKey(): ConfigKey {
            return ConfigKey.TPMS_RECOMMEND_TEMP_REAR
        }

        fun getDefaultPressureFront(): Float {
            return TpmsSettings.MIN_TEMP_LIMIT
        }

        fun recommendPressureRearKey(): ConfigKey {
            return ConfigKey.TPMS_RECOMMEND_PRESSURE_REAR
        }

        fun recommendTempFrontKey(): ConfigKey {
            return ConfigKey.TPMS_RECOMMEND_TEMP_FRONT
        }
    }
}
