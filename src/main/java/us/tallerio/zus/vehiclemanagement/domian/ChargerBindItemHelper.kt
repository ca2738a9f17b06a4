/*
 * Builds the charger bind choices: with no general charger reported, it adds ZUS and LCC entries
 * to the inherited bindItems. Otherwise the list is returned unchanged.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.DeviceManager

class ChargerBindItemHelper : BindItemProvider() {

  override fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo> {
    if (deviceManager.hasGeneralCharger()) {
      return bindItems
    } else {
      val zus = DeviceInfo(R.string.device_name_zus, R.drawable.icon_charge, DeviceType.ZUS)
      val lcc = DeviceInfo(R.string.device_name_lcc, R.drawable.icon_icc, DeviceType.LCC)
      // ZUS is added before LCC, so that is their order in the returned list. Repeated calls in
      // this branch append both entries again.
      bindItems.add(zus)
      bindItems.add(lcc)
    }

    return bindItems
  }

}
