/*
 * Parking monitoring modes mapped to device values: OFF is "0", Medium is "2".
 */
package us.tallerio.zus.dcam.ui.setting.data

enum class ParkingMonitoring(val value: String) {
    OFF("0"),
    Medium("2"),
}
