/*
 * Picks the drawable resource shown beside a dashboard value, based on the value's pid string, its
 * command type and the device it comes from. The single method first builds a lookup key. That key
 * is the pid alone, or, for OBD devices only, the pid followed by an underscore and the command
 * type's string form. The key is then compared against a fixed table of string literals, each tied
 * to one icon in the app's R.drawable resources, and any key not in the table falls back to the
 * generic ic_d_data icon. No state is kept, so calls can come in any order from any caller.
 */
package us.tallerio.zus.dashboard.main.selectdata

import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.zus.R

/**
 * Declared as an object, so there is one shared instance; it holds no fields, and each call's
 * result depends only on its three arguments.
 */
object DashboardIconMapper {

    /**
     * Returns an R.drawable resource id and never fails for an unknown input, because the final
     * else branch covers every key that does not match. Matching is exact, case-sensitive String
     * equality on the built key. A pid of "0c" with a type printing as "A" gives "0c_A", which
     * matches nothing and yields ic_d_data, while "0C" gives "0C_A" and yields ic_d_revs. Several
     * keys share one icon, so the result alone does not tell which key matched.
     */
    fun getDawableResPidAndType(pid: String, type: CommandType, device: DashboardDevice): Int {
        // A local copy is used because pid is a read-only parameter and the suffix has to be
        // appended to something. For every device other than OBD this copy is the final key, so
        // phone and stsm pids must arrive already in the full form listed below, for example
        // "phone_gps_speed".
        var key = pid
        // OBD entries are keyed by pid and command type
        if (device == DashboardDevice.OBD) {
            // The suffix is "_" plus whatever type's toString returns, so OBD rows only match when
            // that text equals one of the listed endings such as A, B, AB, CD or E. For example,
            // pid "24" with a type printing "CD" gives "24_CD" and the o2 voltage sensor icon,
            // while the same pid with "AB" gives the fuel air equivalence ratio icon. An OBD pid
            // that already carries its suffix would be extended twice, so "0C_A" becomes "0C_A_A"
            // and falls to the default.
            key += "_$type"
        }
        // Branches are tested in order and the first match wins. Each literal in the table is
        // distinct, so order does not change the result today, but a duplicate literal added later
        // in the list would make that later branch unreachable. Keys like "RV_A" and "TURBO_OBD_A"
        // can be reached by an OBD pid "RV" or "TURBO_OBD" with a type printing "A", or by a
        // non-OBD pid passed whole. Conversely, a non-OBD device sending a bare pid such as "0D"
        // gets no suffix and receives ic_d_data.
        return when (key) {
            "charger_voltage", "RV_A" -> R.drawable.ic_d_battery_voltage
            "TURBO_QBD", "TURBO_OBD_A" -> R.drawable.icon_turbo_boost
            //stsm
            "stsm_front_left_tire_pressure" -> R.drawable.ic_d_fl_tire_pressure
            "stsm_front_left_tire_temperature" -> R.drawable.ic_d_fl_tire_temperature
            "stsm_front_right_tire_pressure" -> R.drawable.ic_d_fr_tire_pressure
            "stsm_front_right_tire_temperature" -> R.drawable.ic_d_fr_tire_temperature
            "stsm_rear_left_tire_pressure" -> R.drawable.ic_d_rl_tire_pressure
            "stsm_rear_left_tire_temperature" -> R.drawable.ic_d_rl_tire_tempersture
            "stsm_rear_right_tire_pressure" -> R.drawable.ic_d_rr_tire_pressure
            "stsm_rear_right_tire_temperature" -> R.drawable.ic_d_rr_tire_tempersture
            // phone
            "phone_acceleration_sensor_total" -> R.drawable.ic_d_acceleration_sensor
            "phone_acceleration_sensor_x_axis" -> R.drawable.ic_d_acceleration_sensor_x
            "phone_acceleration_sensor_y_axis" -> R.drawable.ic_d_acceleration_sensor_y
            "phone_acceleration_sensor_z_axis" -> R.drawable.ic_d_acceleration_sensor_z
            "phone_gps_satellites" -> R.drawable.ic_d_gps_satellites
            "phone_gps_speed" -> R.drawable.ic_d_gps_speed
            "phone_gps_accuracy" -> R.drawable.ic_d_gps_accuracy
            "phone_gps_altitude" -> R.drawable.ic_d_gps_altitude
            "phone_gps_latitude" -> R.drawable.ic_d_gps_latitude
            "phone_gps_longitude" -> R.drawable.ic_d_gps_longtitude
            // obd
            "04_A" -> R.drawable.ic_d_engine_load
            "05_A" -> R.drawable.ic_d_coolant
            "06_A" -> R.drawable.ic_d_fuel_trim
            "07_A" -> R.drawable.ic_d_fuel_trim
            "08_A" -> R.drawable.ic_d_fuel_trim
            "09_A" -> R.drawable.ic_d_fuel_trim
            "0A_A" -> R.drawable.ic_d_fuel_pressure
            "0B_A" -> R.drawable.ic_d_intake_manifold_absolute_pressure
            "0C_A" -> R.drawable.ic_d_revs
            "0D_A" -> R.drawable.ic_d_speed
            "0E_A" -> R.drawable.ic_d_timing_advance
            "0F_A" -> R.drawable.ic_d_intake_air_temperature
            "10_A" -> R.drawable.ic_d_maf_flow_rate
            "11_A" -> R.drawable.ic_d_throttle_position
            "14_A" -> R.drawable.ic_d_o2_voltage_sensor
            "14_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "15_A" -> R.drawable.ic_d_o2_voltage_sensor
            "15_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "16_A" -> R.drawable.ic_d_o2_voltage_sensor
            "16_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "17_A" -> R.drawable.ic_d_o2_voltage_sensor
            "17_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "18_A" -> R.drawable.ic_d_o2_voltage_sensor
            "18_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "19_A" -> R.drawable.ic_d_o2_voltage_sensor
            "19_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "1A_A" -> R.drawable.ic_d_o2_voltage_sensor
            "1A_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "1B_A" -> R.drawable.ic_d_o2_voltage_sensor
            "1B_B" -> R.drawable.ic_d_fuel_tirm_short_term_sensor
            "1F_A" -> R.drawable.ic_d_run_time
            "21_A" -> R.drawable.ic_d_distance_traveled_with_mil_on
            "22_A" -> R.drawable.ic_d_fuel_rail_absolute_pressure
            "23_A" -> R.drawable.ic_d_fuel_rail_absolute_pressure
            "24_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "24_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "25_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "25_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "26_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "26_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "27_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "27_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "28_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "28_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "29_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "29_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "2A_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "2A_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "2B_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "2B_CD" -> R.drawable.ic_d_o2_voltage_sensor
            "2C_A" -> R.drawable.ic_d_commandedegr
            "2D_A" -> R.drawable.ic_d_egr_error
            "2E_A" -> R.drawable.ic_d_commanded_evaporative_purge
            "2F_A" -> R.drawable.ic_d_fuel_tank_level_input
            "30_A" -> R.drawable.ic_d_warm_ups_since_codes_cleared
            "31_A" -> R.drawable.ic_d_distance_travelled_since_codes_cleared
            "32_A" -> R.drawable.ic_d_evap_system_vapor_pressure
            "33_A" -> R.drawable.ic_d_absolute_barometric_pressure
            "34_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "34_CD" -> R.drawable.ic_d_current_o2_sensor
            "35_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "35_CD" -> R.drawable.ic_d_current_o2_sensor
            "36_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "36_CD" -> R.drawable.ic_d_current_o2_sensor
            "37_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "37_CD" -> R.drawable.ic_d_current_o2_sensor
            "38_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "38_CD" -> R.drawable.ic_d_current_o2_sensor
            "39_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "39_CD" -> R.drawable.ic_d_current_o2_sensor
            "3A_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "3A_CD" -> R.drawable.ic_d_current_o2_sensor
            "3B_AB" -> R.drawable.ic_d_fuel_air_equivalence_ratio__o2_sensor
            "3B_CD" -> R.drawable.ic_d_current_o2_sensor
            "3C_A" -> R.drawable.ic_d_catalyst_temperature
            "3D_A" -> R.drawable.ic_d_catalyst_temperature
            "3E_A" -> R.drawable.ic_d_catalyst_temperature
            "3F_A" -> R.drawable.ic_d_catalyst_temperature
            "42_A" -> R.drawable.ic_d_control_module_volatge
            "44_A" -> R.drawable.ic_d_fuel_air_equivalence_ratio_o2
            "45_A" -> R.drawable.ic_d_throttle_position
            "46_A" -> R.drawable.ic_d_ambient_air_temperature
            "47_A" -> R.drawable.ic_d_throttle_position
            "48_A" -> R.drawable.ic_d_throttle_position
            "49_A" -> R.drawable.ic_d_acceleator_pedal_position
            "4A_A" -> R.drawable.ic_d_acceleator_pedal_position
            "4B_A" -> R.drawable.ic_d_acceleator_pedal_position
            "4C_A" -> R.drawable.ic_d_commanded_threlette_actuator
            "4D_A" -> R.drawable.ic_d_time_run_with_mil_on
            "4E_A" -> R.drawable.ic_d_time_since_trouble_codes_cleared
            "52_A" -> R.drawable.ic_d_ethanol_fuel
            "53_A" -> R.drawable.ic_d_evap_system_vapor_pressure
            "54_A" -> R.drawable.ic_d_evap_system_vapor_pressure
            "55_A" -> R.drawable.ic_d_sort_term_secondary_oxygen_sensor_trim
            "55_B" -> R.drawable.ic_d_sort_term_secondary_oxygen_sensor_trim
            "56_A" -> R.drawable.ic_d_long_term_secondary_oxygen_sensor_trim
            "56_B" -> R.drawable.ic_d_long_term_secondary_oxygen_sensor_trim
            "57_A" -> R.drawable.ic_d_sort_term_secondary_oxygen_sensor_trim
            "57_B" -> R.drawable.ic_d_sort_term_secondary_oxygen_sensor_trim
            "58_A" -> R.drawable.ic_d_long_term_secondary_oxygen_sensor_trim
            "58_B" -> R.drawable.ic_d_long_term_secondary_oxygen_sensor_trim
            "59_A" -> R.drawable.ic_d_fuel_rail_absolute_pressure
            "5A_A" -> R.drawable.ic_d_acceleator_pedal_position
            "5B_A" -> R.drawable.ic_d_hybird_battery_pack_remaining_life
            "5C_A" -> R.drawable.ic_d_oil_temperature
            "5D_A" -> R.drawable.ic_d_fuel_injection_timing
            "5E_A" -> R.drawable.ic_d_fuel_rate
            "61_A" -> R.drawable.ic_d_percent_torque_drivers_demand_engine
            "62_A" -> R.drawable.ic_d_percent_torque_drivers_demand_engine
            "63_A" -> R.drawable.ic_d_reference_torque
            "64_A" -> R.drawable.ic_d_torque_idle
            "64_B" -> R.drawable.ic_d_torque_idle
            "64_C" -> R.drawable.ic_d_torque_idle
            "64_D" -> R.drawable.ic_d_torque_idle
            "64_E" -> R.drawable.ic_d_torque_idle
            "7C_A" -> R.drawable.ic_d_dpf_temperature
            "8D_A" -> R.drawable.ic_d_throttle_position
            "8E_A" -> R.drawable.ic_d_percent_torque_drivers_demand_engine
            "9E_A" -> R.drawable.ic_d_engine_exhaust_flow_rate
            "A1_A" -> R.drawable.ic_d_nox_sensor_corrected_data
            "A2_A" -> R.drawable.ic_d_cylinder_fuel_rate
            "A6_A" -> R.drawable.ic_d_odometer
            else -> R.drawable.ic_d_data
        }
    }
}
