/*
 * Tracks whether the time watermark is shown, stored as "1" or "0". The value is loaded from
 * recordingSettings under key(), with "0" when the key is absent or null, and
 * disposeTimeWatermarkResult sets it from a boolean.
 */
package app.devicesetting

import dashcam.DashcamStatus

class TimeWatermarkSetting(
    override var value: String = "0"
) : DeviceSetting<String> {

    override fun key(): String = "2008"

    override fun setValue(deviceData: DashcamStatus) {
        var currentRecordSettingsValue = "0"
        if (deviceData.recordingSettings?.containsKey(key()) ?: false) {
            currentRecordSettingsValue =
                deviceData.recordingSettings?.getValue(key()) ?: currentRecordSettingsValue
        }
        value = currentRecordSettingsValue
    }

    fun disposeTimeWatermarkResult(isShowTimeWaterMark: Boolean) {
        value = if (isShowTimeWaterMark) {
            "1"
        } else {
            "0"
        }
    }

    /**
     * Any value other than "1" counts as hidden.
     */
    fun isShowTimeWaterMark(): Boolean {
        return "1" == value
    }
}
