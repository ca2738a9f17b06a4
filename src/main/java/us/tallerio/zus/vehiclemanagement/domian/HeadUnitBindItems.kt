/*
 * Supplies the head-unit devices a user can bind: the car audio adapter (ZUS_FM) and a generic
 * Bluetooth car head unit.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.DeviceManager

class HeadUnitBindItems : BindItemProvider() {
    override fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo> = when {
        // When hasGeneraHeadUnit() is true, the list comes back with nothing added; otherwise both
        // entries are appended to the same list, which is then returned.
        deviceManager.hasGeneraHeadUnit() -> bindItems
        else -> bindItems.apply {
            add(DeviceInfo(R.string.title_bind_zus_hd_car_audio_adapter, R.drawable.icon_zusmusic, DeviceType.ZUS_FM))
            add(DeviceInfo(DeviceType.BLUETOOTH_CAR.displayString, R.drawable.icon_general_head_unit, DeviceType.BLUETOOTH_CAR))
        }
    }
}
