/*
 * Holds the record length option as a string index, plus the lowercased menu labels it indexes.
 * setValue reads the index from recordingSettings under key(), defaulting to "0". It then clears
 * and rebuilds the label list from the watermarkSettings menu, and getRecordLength uses the index
 * as a position in that list.
 */
package app.devicesetting

import dashcam.DashcamStatus
import java.util.Locale
import java.util.TreeMap

class RecordLengthSetting(
    override var value: String = "0"
) : DeviceSetting<String> {

    var mRecordLengthValueRangeList = mutableListOf<String>()
    private var indexValueMap: LinkedHashMap<Int, String> = LinkedHashMap()

    override fun key(): String = "2003"

    override fun setValue(deviceData: DashcamStatus) {
        var currentRecordSettingsValue = "0"
        if (deviceData.recordingSettings?.containsKey(key()) ?: false) {
            currentRecordSettingsValue =
                deviceData.recordingSettings?.getValue(key()) ?: currentRecordSettingsValue
        }
        value = currentRecordSettingsValue
        indexValueMap.clear()
        mRecordLengthValueRangeList.clear()
        // The menu maps each option index to its label
        if (deviceData.watermarkSettings?.containsKey(key()) ?: false) {
            val settingMenu = deviceData.watermarkSettings?.getValue(key()) as TreeMap<*, *>?
            if (settingMenu != null) {
                // TreeMap yields entries in ascending key order, so list positions line up with
                // keys only when the keys are 0, 1, 2 without gaps.
                for ((key, value) in settingMenu) {
                    indexValueMap[Integer.valueOf(key.toString())] = value.toString()
                    if (mRecordLengthValueRangeList.size < 2) {
                        // Lowercasing uses the default locale, so "1 MIN" is stored as "1 min".
                        mRecordLengthValueRangeList.add(value.toString().lowercase(Locale.getDefault()))
                        continue
                    }
                    mRecordLengthValueRangeList.add(value.toString().lowercase(Locale.getDefault()))
                }
            }
        }
    }

    fun getRecordLength(): String {
        // With three labels and value "2" this returns the third label; a value of "3" or more
        // returns "".
        return if (Integer.valueOf(value) < mRecordLengthValueRangeList.size) {
            mRecordLengthValueRangeList.get(Integer.valueOf(value))
        } else {
            ""
        }
    }

    fun setRecordLengthIndex(index: Int) {
        value = index.toString()
    }
}
