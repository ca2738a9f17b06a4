/*
 * Supplies the inherited bindItems list and appends a DCam entry of type DCAM only when the
 * manager reports no general DCam; otherwise it returns the list untouched.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.DeviceManager

class DcamBindItemProvider : BindItemProvider() {
    override fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo> {
        if (deviceManager.hasGeneraDCam()) {
            return bindItems
        } else {
            bindItems.add(DeviceInfo(R.string.device_name_dcam, R.drawable.icon_dcam, DeviceType.DCAM))
        }
        return bindItems
    }
}
