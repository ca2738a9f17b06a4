/*
 * Base for classic-Bluetooth OBD devices whose stored identifier holds a MAC plus extra device
 * info. The link is built from that full value, while identifier, the support check and the
 * display name derive from it through MacAddressUtils.
 */
package us.tallerio.zus.app.domain.device

import us.tallerio.ble.communication.base.BleFactory
import us.tallerio.ble.communication.bt.ClassicBtConnection
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.tool.MacAddressUtils

abstract class BaseObdDevice(mDeviceType: DeviceType, mDeviceDO: DeviceDO)
    : AbstractDevice(mDeviceType, mDeviceDO) {

    /**
     * Built at construction from super.identifier, the unstripped value, not from the overridden
     * identifier.
     */
    override val bluetooth: ClassicBtConnection = BleFactory.newNBT(MacAddressUtils.recoverMac(super.identifier))

    override val identifier: String
        get() {
            return MacAddressUtils.getMacWithRemoveDeviceInfo(fullIdentifier)
        }

    /**
     * 未去除设备信息的标识
     */
    val fullIdentifier: String?
        get() = super.identifier

    fun isSupportDevice(): Boolean = MacAddressUtils.isValidShortMac(identifier)

    val deviceName: String
        get() {
            var name = MacAddressUtils.getDeviceSSID(fullIdentifier)
            // A null or empty SSID falls back to "OBDII".
            if (name == null || name.isEmpty()) {
                name = DEFAULT_NAME
            }
            return name
        }

    companion object {
        const val DEFAULT_NAME = "OBDII"
    }
}
