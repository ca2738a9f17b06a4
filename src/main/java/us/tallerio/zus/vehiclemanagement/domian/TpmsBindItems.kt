/*
 * Supplies the single tire-pressure sensor entry (ZUSTPMS) that a user can bind.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.DeviceManager

class TpmsBindItems : BindItemProvider() {
    override fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo> = when {
        // When hasGeneralTpms() is true, nothing is added; otherwise the TPMS entry is appended to
        // bindItems and that list is returned.
        deviceManager.hasGeneralTpms() -> bindItems
        else -> bindItems.apply {
            add(DeviceInfo(R.string.device_name_tpms, R.drawable.icon_stsm, DeviceType.ZUSTPMS))
        }
    }
}
