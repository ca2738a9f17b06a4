/*
 * Names the string keys for per-wheel tire signals: pressure and temperature readings for each of
 * four wheels, then leak, low battery and lost flags for each.
 */
package vehicle.signal

object TirePressureSignalKeys {
    /**
     * Every key shares the stsm_ prefix and names the wheel before the measurement, in the order
     * front left, rear left, front right, rear right.
     */
    const val frontLeftTirePressureKey = "stsm_front_left_tire_pressure"
    const val frontLeftTireTemperatureKey = "stsm_front_left_tire_temperature"
    const val rearLeftTirePressureKey = "stsm_rear_left_tire_pressure"
    const val rearLeftTireTemperatureKey = "stsm_rear_left_tire_temperature"
    const val frontRightTirePressureKey = "stsm_front_right_tire_pressure"
    const val frontRightTireTemperatureKey = "stsm_front_right_tire_temperature"
    const val rearRightTirePressureKey = "stsm_rear_right_tire_pressure"
    const val rearRightTireTemperatureKey = "stsm_rear_right_tire_temperature"

    /**
     * Status keys repeat the same wheel order, three per wheel, giving twelve beside the eight
     * reading keys.
     */
    const val frontLeftTireLeakKey = "stsm_front_left_tire_leak"
    const val frontLeftTireLowBatteryKey = "stsm_front_left_tire_low_battery"
    const val frontLeftTireLostKey = "stsm_front_left_tire_lost"
    const val rearLeftTireLeakKey = "stsm_rear_left_tire_leak"
    const val rearLeftTireLowBatteryKey = "stsm_rear_left_tire_low_battery"
    const val rearLeftTireLostKey = "stsm_rear_left_tire_lost"
    const val frontRightTireLeakKey = "stsm_front_right_tire_leak"
    const val frontRightTireLowBatteryKey = "stsm_front_right_tire_low_battery"
    const val frontRightTireLostKey = "stsm_front_right_tire_lost"
    const val rearRightTireLeakKey = "stsm_rear_right_tire_leak"
    const val rearRightTireLowBatteryKey = "stsm_rear_right_tire_low_battery"
    const val rearRightTireLostKey = "stsm_rear_right_tire_lost"
}
