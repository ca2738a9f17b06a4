/*
 * Pairs each live-demo item with a fixed key string held in pid. The four OBD entries carry short
 * codes, while the charger and tire entries carry snake_case keys. The tire entries come in sets
 * of four wheel positions for pressure, temperature, leak, low battery and lost.
 */
package us.tallerio.zus.dashboard.livedemo

enum class LiveDemoProItemType(val pid: String) {
    OBD_SPEED("0D"),
    OBD_REV("0C"),
    OBD_LOAD("04"),
    OBD_COOLANT("05"),
    CHARGE_VOLATILE("charger_voltage"),
    TPMS_LFP("stsm_front_left_tire_pressure"),
    TPMS_RFP("stsm_front_right_tire_pressure"),
    TPMS_LBP("stsm_rear_left_tire_pressure"),
    TPMS_RBP("stsm_rear_right_tire_pressure"),
    TPMS_LFT("stsm_front_left_tire_temperature"),
    TPMS_RFT("stsm_front_right_tire_temperature"),
    TPMS_LBT("stsm_rear_left_tire_temperature"),
    TPMS_RBT("stsm_rear_right_tire_temperature"),
    TPMS_LF_LEAK("stsm_front_left_tire_leak"),
    TPMS_LF_LOW("stsm_front_left_tire_low_battery"),
    TPMS_LF_LOST("stsm_front_left_tire_lost"),
    TPMS_RF_LEAK("stsm_front_right_tire_leak"),
    TPMS_RF_LOW("stsm_front_right_tire_low_battery"),
    TPMS_RF_LOST("stsm_front_right_tire_lost"),
    TPMS_LB_LEAK("stsm_rear_left_tire_leak"),
    TPMS_LB_LOW("stsm_rear_left_tire_low_battery"),
    TPMS_LB_LOST("stsm_rear_left_tire_lost"),
    TPMS_RB_LEAK("stsm_rear_right_tire_leak"),
    TPMS_RB_LOW("stsm_rear_right_tire_low_battery"),
    TPMS_RB_LOST("stsm_rear_right_tire_lost")
}
