/*
 * Enumerates each safety check category with its device type, title, icon and array of check item
 * names. The title and names are resolved from resources once, when the enum is initialised.
 * Entries are shared singletons with mutable checkItems, mDeviceType and isHistory, so a change
 * made through any holder is seen by all of them.
 */
package us.tallerio.zus.safety.data.model

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType

/**
 * isHistory defaults to false; only BATTERY_HEALTH and SLOW_LEAK_DETECTION pass true.
 */
enum class SafetyCheckItemRaw(var mDeviceType: DeviceType?,
                              @StringRes private val mTitleRes: Int,
                              @DrawableRes val iconRes: Int,
                              @ArrayRes private val mItemsArrayRes: Int,
                              var isHistory: Boolean = false) {
    FUEL_AIR_OR_EMISSION_CONTROL(DeviceType.OBD,
            R.string.check_item_fuel_air_or_emission_control,
            R.drawable.ic_check_fuel_air_or_emission_control,
            R.array.check_item_array_fuel_air_or_emission_control),
    IGNITION_SYSTEM(DeviceType.OBD,
            R.string.check_item_ignition_system,
            R.drawable.ic_check_ignition_system,
            R.array.check_item_array_ignition_system),
    SPEED_AND_IDLING_CONTROL(DeviceType.OBD,
            R.string.check_item_speed_and_idling_control,
            R.drawable.ic_check_speed_and_idling_control,
            R.array.check_item_array_speed_and_idling_control),
    COMPUTER_OR_AUXILIARY_OUTPUT_CIRCUIT(DeviceType.OBD,
            R.string.check_item_computer_or_auxiliary_output_circuit,
            R.drawable.ic_check_computer_or_auxiliary_output_circuit,
            R.array.check_item_array_computer_or_auxiliary_output_circuit),
    GEARBOX(DeviceType.OBD,
            R.string.check_item_gearbox,
            R.drawable.ic_check_gearbox,
            R.array.check_item_array_gearbox),
    /**
     * getCheckVoltageItems draws on these two ZUS entries, whatever device type it is given.
     */
    BATTERY_VOLTAGE(DeviceType.ZUS,
            R.string.check_item_battery_voltage,
            R.drawable.ic_tl_voltage,
            R.array.check_item_array_battery_voltage),
    BATTERY_HEALTH(DeviceType.ZUS,
            R.string.check_item_battery_health,
            R.drawable.ic_tl_voltage,
            R.array.check_item_array_battery_health, true),
    TIRE_PRESSURE(DeviceType.TPMS,
            R.string.check_item_tire_pressure_temperature,
            R.drawable.ic_check_tire_pressure,
            R.array.check_item_array_tire_pressure_temperature),
    SLOW_LEAK_DETECTION(DeviceType.TPMS,
            R.string.check_item_slow_leak_detection,
            R.drawable.ic_check_slow_leak,
            R.array.check_item_array_slow_leak_detection, true),
    SENSOR_STATES(DeviceType.TPMS,
            R.string.check_item_sensor_states,
            R.drawable.ic_check_sensor_states,
            R.array.check_item_array_sensor_states),
    BACKUP_CAMERA(DeviceType.BCAM,
            R.string.check_item_backup_camera,
            R.drawable.ic_check_bcam,
            R.array.check_item_array_backup_camera),
    /**
     * NONE matches no real device filter, and getCheckItemByMaintenanceService replaces this
     * entry's resource array with service task names.
     */
    MAINTENANCE_SERVICE(DeviceType.NONE,
            R.string.check_item_maintenance_service,
            R.drawable.icon_car_maintenance,
            R.array.check_item_array_maintenance_service);


    val title: String

    /**
     * The count is computed on each read, so it follows any replacement list; for example, three
     * task names give 3.
     */
    val checkItemSum: Int
        get() = checkItems.size

    var checkItems: List<String>

    /**
     * Resources are read when the enum is first initialised, so ResourceUtils must already be able
     * to resolve them. title stays fixed afterwards, while checkItems can later be reassigned.
     */
    init {
        this.title = ResourceUtils.getString(mTitleRes)
        this.checkItems = ResourceUtils.getStringArray(mItemsArrayRes).toList()
    }
}
