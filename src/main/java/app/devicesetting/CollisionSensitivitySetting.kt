/*
 * Holds the collision sensitivity option as a string index, plus the menu labels that index points
 * into, both read from DashcamStatus. setValue must run first. It reads the index from
 * recordingSettings under key(), falling back to "0", then clears and rebuilds the label list from
 * the watermarkSettings menu. getCollisionSensitivity turns the index into a label or a
 * CollisionSensitivity name.
 */
package app.devicesetting

import dashcam.DashcamStatus
import java.util.TreeMap
import us.tallerio.zus.dcam.ui.setting.data.CollisionSensitivity

class CollisionSensitivitySetting(
    override var value: String = "0"
) : DeviceSetting<String> {
    var mCollisionSensitivityValueList = mutableListOf<String>()
    private var indexValueMap: LinkedHashMap<Int, String> = LinkedHashMap()

    override fun key(): String = "2011"

    override fun setValue(deviceData: DashcamStatus) {
        var currentValue = "0"
        if (deviceData.recordingSettings?.containsKey(key()) ?: false) {
            currentValue = deviceData.recordingSettings?.getValue(key()) ?: currentValue
        }
        value = currentValue
        indexValueMap.clear()
        mCollisionSensitivityValueList.clear()
        // The menu maps each option index to its label
        if (deviceData.watermarkSettings?.containsKey(key()) ?: false) {
            val settingMenu = deviceData.watermarkSettings?.getValue(key()) as TreeMap<*, *>?
            if (settingMenu != null) {
                // TreeMap iterates in ascending key order, so list positions match the keys only
                // while the keys run 0, 1, 2 without gaps.
                for ((key, value) in settingMenu) {
                    indexValueMap[Integer.valueOf(key.toString())] = value.toString()
                    mCollisionSensitivityValueList.add(value.toString())
                }
            }
        }
    }

    fun getCollisionSensitivity(): String {
        // With labels ["Low", "High"] and value "1", this picks "High". It returns the name of the
        // CollisionSensitivity whose title matches that label ignoring case, or "High" itself if
        // none matches; value "2" gives "".
        return if (Integer.valueOf(value) < mCollisionSensitivityValueList.size) {
            var sensitivityTitle = mCollisionSensitivityValueList.get(Integer.valueOf(value))
            for (sensitivity in CollisionSensitivity.values()) {
                if (sensitivity.title.equals(sensitivityTitle, true)) {
                    sensitivityTitle = sensitivity.name
                    break
                }
            }
            sensitivityTitle
        } else {
            ""
        }
    }

    fun getCollisionSensitivityIndex(): Int {
        return value.toInt()
    }

    fun setCollisionSensitivityIndex(index: Int) {
        value = index.toString()
    }
}
