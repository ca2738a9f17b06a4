/*
 * Tracks the parking monitoring level as a string read from recordingSettings under key(), falling
 * back to "0". It exposes that level as an on/off switch through ParkingMonitoring values.
 */
package app.devicesetting

import dashcam.DashcamStatus
import us.tallerio.zus.dcam.ui.setting.data.ParkingMonitoring

class ParkingMonitoringSetting(
    override var value: String = "0"
) : DeviceSetting<String> {

    override fun key(): String = "8115"

    override fun setValue(deviceData: DashcamStatus) {
        var currentRecordSettingsValue = "0"
        if (deviceData.recordingSettings?.containsKey(key()) ?: false) {
            currentRecordSettingsValue =
                deviceData.recordingSettings?.getValue(key()) ?: currentRecordSettingsValue
        }
        value = currentRecordSettingsValue
    }

    /**
     * Any value other than OFF's counts as open, whatever level was reported.
     */
    fun isParkingMonitoringOpen(): Boolean {
        return ParkingMonitoring.OFF.value != value
    }

    fun setParkingMonitoringStatus(isChecked: Boolean) {
        // Switching on always writes Medium, replacing any other stored level.
        value = if (isChecked) {
            ParkingMonitoring.Medium.value
        } else {
            ParkingMonitoring.OFF.value
        }
    }
}
