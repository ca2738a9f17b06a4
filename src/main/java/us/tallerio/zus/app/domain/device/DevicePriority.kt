/*
 * Picks one device from a list by walking an entry's device types in the order given to its
 * constructor. The first type that any device in the list has decides the result, so that argument
 * order is the ranking.
 */
package us.tallerio.zus.app.domain.device

import us.tallerio.zus.app.domain.interfactor.Device

enum class DevicePriority private constructor(private vararg val deviceTypes: DeviceType) {

    /**
     * VOLTAGE lists only five types, so devices of any other type are never chosen for it.
     */
    VOLTAGE(DeviceType.ZUS, DeviceType.LCC, DeviceType.OBDPUB2, DeviceType.OBD, DeviceType.OBDPUB),
    TRIP(DeviceType.ZUS, DeviceType.LCC, DeviceType.OBD, DeviceType.OBDPUB2, DeviceType.OBDPUB, DeviceType.QBD, DeviceType.ZUSTPMS, DeviceType.TPMS, DeviceType.ZUS_FM, DeviceType.BLUETOOTH_CAR),
    PARKING(DeviceType.ZUS, DeviceType.LCC, DeviceType.OBD, DeviceType.OBDPUB2, DeviceType.OBDPUB, DeviceType.QBD, DeviceType.ZUSTPMS, DeviceType.TPMS, DeviceType.ZUS_FM, DeviceType.BLUETOOTH_CAR);

    /**
     * Returns null for an empty list or when no device has a listed type. When several devices
     * share the winning type, the earliest one in the list is returned.
     */
    fun getPriorityDevice(devices: List<Device>): Device? {
        for (deviceType in deviceTypes) {
            for (device in devices) {
                if (device.deviceType === deviceType) {
                    return device
                }
            }
        }
        return null
    }
}
