/*
 * Picks the bind-item provider for a device category and returns a new instance on each call. The
 * when has no else branch, so every category needs a matching branch for this to compile.
 */
package us.tallerio.zus.vehiclemanagement.domian

import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class BindItemHelperFactory {

  fun getBindItemHelper(deviceType: DeviceCategory): BindItemProvider = when (deviceType) {
    DeviceCategory.CHARGER -> ChargerBindItemHelper()
    DeviceCategory.ZUSTPMS -> TpmsBindItems()
    DeviceCategory.BCAM -> BcamBindItemHelper()
    DeviceCategory.OBD -> ObdBindItems()
    DeviceCategory.DCAM -> DcamBindItemProvider()
    DeviceCategory.HEAD_UNIT -> HeadUnitBindItems()
  }

}
