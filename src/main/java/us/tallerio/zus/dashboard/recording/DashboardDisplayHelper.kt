/*
 * Turns dashboard readings into what the UI shows: display text for a value, the unit label, the
 * value converted into the vehicle config's chosen unit, and the string resource for an item name.
 * getValueWithUnit and getStringUnit branch on the same units, so a converted value and its label
 * agree. Both pass values through unchanged when no config is given. Stored values are treated as
 * meters, kPa, km/h and Celsius, since those are the units each converter returns untouched, and
 * names resolve at runtime by resource name through the application context.
 */
package us.tallerio.zus.dashboard.recording

import androidx.annotation.StringRes
import config3.VehicleConfigImpl
import java.util.Locale
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.entity.galnedex.GalneDexUnit
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.tool.DistanceUnit
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit

object DashboardDisplayHelper {

    /**
     * A null value or unit returns the value untouched; Feet goes through DistanceUnit's
     * meters-to-feet conversion.
     */
    private fun convertDistance(value: Float?, galneDexDistanceUnit: GalneDexUnit?): Float? {
        if (value == null || galneDexDistanceUnit == null) return value
        return when (galneDexDistanceUnit) {
            GalneDexUnit.Feet -> DistanceUnit.METERS.toFeet(value.toDouble()).toFloat()
            GalneDexUnit.Meter -> value
        }
    }

    /**
     * Input is in kPa. For example, BAR turns 250 into 2.5 and PSI turns 689.475728 into 100.
     */
    private fun convertPressure(value: Float?, pressureUnit: PressureUnit?): Float? {
        if (value == null || pressureUnit == null) return value
        return when (pressureUnit) {
            PressureUnit.PSI -> (value / 6.89475728).toFloat()
            PressureUnit.BAR -> value / 100
            PressureUnit.KPA -> value
        }
    }

    /**
     * MPH converts the km/h input through DistanceUnit's kilometers-to-miles conversion.
     */
    private fun convertSpeed(value: Float?, speedUnit: SpeedUnit?): Float? {
        if (value == null || speedUnit == null) return value
        return when (speedUnit) {
            SpeedUnit.MPH -> DistanceUnit.KILOMETERS.toMiles(value.toDouble()).toFloat()
            SpeedUnit.KMH -> value
        }
    }

    /**
     * For example, F turns 100 into 212.
     */
    private fun convertTemperature(value: Float?, temperatureUnit: TempUnit?): Float? {
        if (value == null || temperatureUnit == null) return value
        return when (temperatureUnit) {
            TempUnit.F -> value * 1.8f + 32
            TempUnit.C -> value
        }
    }

    /**
     * Looks the name up as a string resource of the app package; Android's getIdentifier returns 0
     * when no such resource exists.
     */
    @StringRes
    fun getNameResByName(name: String):Int {
        val context = ZusApplication.context
        return context.resources
            .getIdentifier(name, "string", context.packageName)
    }

    /**
     * 获取资源名称，第一优先是传过来的name自定义名
     */
    @StringRes
    fun getNameResByPidAndType(pid: String, name: String, device: DashboardDevice, type: CommandType): Int {
        // A non-blank name wins and is used as the resource name itself; a blank one falls back to
        // the pid-based name.
        return if (name.isBlank()) {
            getNameResByPidAndType(pid, device, type)
        } else {
            getNameResByName(name)
        }
    }

    @StringRes
    fun getNameResByPidAndType(pid: String, device: DashboardDevice, type: CommandType): Int {
        val context = ZusApplication.context
        return context.resources
            .getIdentifier(getResNameByPidAndType(pid, device, type), "string", context.packageName)
    }

    /**
     * OBD names include the type's string form, so one pid can name several entries; other devices
     * use only the pid, so pid x gives command_x.
     */
    fun getResNameByPidAndType(pid: String, device: DashboardDevice, type: CommandType): String {
        return when (device) {
            DashboardDevice.OBD -> "command_${pid}_${type}"
            else -> "command_${pid}"
        }
    }

    /**
     * Returns null for a null number. Voltage on OBD, QBD66 and CHARGER keeps one decimal (12.34
     * gives 12.3), and STSM keeps two unless the unit is BOOLEAN. Other cases round to a whole
     * number (2.5 gives 3), and the default locale decides the decimal separator.
     */
    fun getShowValue(number: Float?, pid: String, device: DashboardDevice, unit: DashboardUnit, type: CommandType): String? {
        if (number == null) {
            return null
        }
        return when (device) {
            DashboardDevice.OBD -> if (unit == DashboardUnit.VOLTAGE) String.format(Locale.getDefault(), "%.1f", number) else Math.round(number).toString()
            DashboardDevice.PHONE -> {
                when (type) {
                    // Acceleration is divided by 9.8 before formatting, so 19.6 shows as 2.00.
                    CommandType.ACCELERATION -> String.format(Locale.getDefault(), "%.2f", number / 9.8)
                    // Latitude and longitude keep their full Float text instead of being rounded.
                    CommandType.GPS -> if ("phone_gps_latitude" == pid
                        || "phone_gps_longitude" == pid) number.toString() else Math.round(number).toString()

                    else -> Math.round(number).toString()
                }
            }
            DashboardDevice.QBD66 -> if (unit == DashboardUnit.VOLTAGE) String.format(Locale.getDefault(), "%.1f", number) else Math.round(number).toString()
            DashboardDevice.STSM -> if (unit != DashboardUnit.BOOLEAN) String.format(Locale.getDefault(), "%.2f", number) else Math.round(number).toString()
            DashboardDevice.CHARGER -> if (unit == DashboardUnit.VOLTAGE) String.format(Locale.getDefault(), "%.1f", number) else Math.round(number).toString()
            else -> Math.round(number).toString()
        }
    }

    fun getStringUnit(unit: DashboardUnit, userConfig: VehicleConfigImpl?): String {
        if (userConfig == null) {
            // Without a config, every unit shows its default label.
            return unit.default
        }
        return when (unit) {
            DashboardUnit.SPEED -> userConfig.speedUnit.displayStr
            DashboardUnit.TEMPERATURE -> userConfig.temperatureUnit.displayStr
            DashboardUnit.PRESSURE -> userConfig.pressureUnit.displayStr
            // Meters show the default label; otherwise the second entry of the unit's label list
            // is used.
            DashboardUnit.M -> if (userConfig.galneDexDistanceUnit.isMeter) unit.default else unit.unit[1]
            else -> unit.default
        }
    }

    /**
     * With a config, only SPEED, TEMPERATURE, PRESSURE and M are converted; other units and a null
     * value pass through.
     */
    fun getValueWithUnit(value: Float?, unit: DashboardUnit, userConfig: VehicleConfigImpl?): Float? {
        if (userConfig == null) {
            return value
        }
        return when (unit) {
            DashboardUnit.SPEED -> convertSpeed(value, userConfig.speedUnit)
            DashboardUnit.TEMPERATURE -> convertTemperature(value, userConfig.temperatureUnit)
            DashboardUnit.PRESSURE -> convertPressure(value, userConfig.pressureUnit)
            DashboardUnit.M -> convertDistance(value, userConfig.galneDexDistanceUnit)
            else -> value
        }
    }
}
