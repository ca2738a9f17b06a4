/*
 * Tracks the movie audio option as "1" or "0". The value is loaded from recordingSettings under
 * key(), with "0" when the key is absent or null, and disposeMovieAudioResult sets it from a
 * boolean.
 */
package app.devicesetting

import dashcam.DashcamStatus

class MovieAudioSetting(
    override var value: String = "0"
) : DeviceSetting<String> {

    override fun key(): String = "2007"

    override fun setValue(deviceData: DashcamStatus) {
        var currentRecordSettingsValue = "0"
        if (deviceData.recordingSettings?.containsKey(key()) ?: false) {
            currentRecordSettingsValue =
                deviceData.recordingSettings?.getValue(key()) ?: currentRecordSettingsValue
        }
        value = currentRecordSettingsValue
    }

    fun disposeMovieAudioResult(isMovieAudio: Boolean) {
        value = if (isMovieAudio) {
            "1"
        } else {
            "0"
        }
    }

    /**
     * Any value other than "1" reads as off.
     */
    fun isAudioRecording(): Boolean {
        return "1" == value
    }
}
