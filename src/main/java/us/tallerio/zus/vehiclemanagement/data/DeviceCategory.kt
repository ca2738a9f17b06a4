/*
 * Lists the device kinds that can be added, each with a display title that ResourceUtils reads
 * from string resources once, when the enum is first loaded.
 */
package us.tallerio.zus.vehiclemanagement.data

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

enum class DeviceCategory(val title: String = "") {

    CHARGER(title = ResourceUtils.getString(R.string.add_charge_title)),
    ZUSTPMS(title = ResourceUtils.getString(R.string.add_tpms_title)),
    BCAM(title = ResourceUtils.getString(R.string.add_bcam_title)),
    OBD(title = ResourceUtils.getString(R.string.add_obd_title)),
    DCAM(title = ResourceUtils.getString(R.string.add_dcam_title)),
    HEAD_UNIT(title = ResourceUtils.getString(R.string.add_bluetooth_head_unit))

}
