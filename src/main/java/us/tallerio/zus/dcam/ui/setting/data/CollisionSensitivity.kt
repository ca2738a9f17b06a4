/*
 * Three collision sensitivity levels, each pairing a short code title with a remark read from
 * string resources once, when the enum is first loaded.
 */
package us.tallerio.zus.dcam.ui.setting.data

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

enum class CollisionSensitivity(val title: String, val remark: String) {
    High("HIGH", ResourceUtils.getString(R.string.dcam_setting_sensibility_high)),
    Medium("MED", ResourceUtils.getString(R.string.dcam_setting_sensibility_medium)),
    Low("LOW", ResourceUtils.getString(R.string.dcam_setting_sensibility_low)),
}
