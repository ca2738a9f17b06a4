/*
 * Builds the BCAM bind choice: when the device manager reports no general BCAM, one BCAM entry is
 * added to the inherited bindItems. Either way, that same list is returned.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.DeviceManager

class BcamBindItemHelper : BindItemProvider() {

  override fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo> {
    if (deviceManager.hasGeneraBCam()) {
      return bindItems
    } else {
      val bindItem = DeviceInfo(R.string.device_name_bcam, R.drawable.icon_bcam,
          DeviceType.BCAM)
      // Each call that reaches this branch appends another BCAM entry to the same bindItems list.
      bindItems.add(bindItem)
    }
    return bindItems
  }
}
