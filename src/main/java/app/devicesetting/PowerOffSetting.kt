/*
 * Tracks the power-off option as a string read from recordingSettings under key(), defaulting to
 * "0" when the key is absent. The option is toggled between "1" and "0".
 */
package app.devicesetting

import dashcam.DashcamStatus

class PowerOffSetting(
    override var value: String = "0"
) : DeviceSetting<String> {

    override fun key(): String = "3007"

    override fun setValue(deviceData: DashcamStatus) {
        var currentRecordSettingsValue = "0"
        if (deviceData.recordingSettings?.containsKey(key()) ?: false) {
            currentRecordSettingsValue =
                deviceData.recordingSettings?.getValue(key()) ?: currentRecordSettingsValue
        }
        value = currentRecordSettingsValue
    }

    fun isPowerOffSetting(): Boolean {
        // Any value besides "0" counts as set, so a reported "2" also reads true.
        return "0" != value
    }

    fun setPowerOffStatus(isChecked: Boolean) {
        value = if (isChecked) {
            "1"
        } else {
            "0"
        }
    }
}
