/*
 * Supplies the OBD readers a user can bind, in the order OBDPUB2, OBDPUB, then OBD.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.DeviceManager

class ObdBindItems : BindItemProvider() {
    override fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo> = when {
        // When hasGeneralMonitor() is true, bindItems is returned with nothing added; otherwise
        // the three OBD entries are appended to that same list, and the list itself is returned.
        deviceManager.hasGeneralMonitor() -> bindItems
        else -> bindItems.apply {
            add(DeviceInfo(R.string.device_name_tallerio_vehicle_health_mini, R.drawable.icon_obd_public, DeviceType.OBDPUB2))
            add(DeviceInfo(R.string.device_name_obd_pub, R.drawable.icon_obd_elm_327, DeviceType.OBDPUB))
            add(DeviceInfo(R.string.device_name_obd, R.drawable.icon_obd, DeviceType.OBD))
        }
    }
}
