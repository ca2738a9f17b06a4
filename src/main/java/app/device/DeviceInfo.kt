/*
 * Models one device entry for display: a name, icon resource, firmware and MAC fields, status
 * flags and a sort rank. Each constructor sets either a DeviceType or a DeviceCategory, never
 * both. It then derives sortPosition from whichever one is set, so lists of devices can be ordered
 * by that rank.
 */
package app.device

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class DeviceInfo {
    var deviceName: String?
    val deviceIconRes: Int
    /**
     * Set only by the constructors, so after construction exactly one of deviceType and
     * deviceCategory is non-null.
     */
    var deviceType: DeviceType? = null
        private set
    var deviceCategory: DeviceCategory? = null
        private set
    val sortPosition: Int

    var btFirmware: String? = null
    var wifiFirmware: String? = null
    var deviceMac: String? = null

    var isBound: Boolean = false
    var isConnected: Boolean = false
    var isNeedUpdate: Boolean = false
    var isNeedShowRedDot: Boolean = false

    // TODO maybe enum here ?
    var tipsWithLink: String? = null

    constructor(deviceNameRes: Int, deviceIconRes: Int, deviceType: DeviceType) {
        this.deviceName = ResourceUtils.getString(deviceNameRes)
        this.deviceIconRes = deviceIconRes
        this.deviceType = deviceType
        // Must come after deviceType is assigned, because computeSortPosition reads it; called
        // earlier it would see both fields null and return 0.
        this.sortPosition = computeSortPosition()
    }

    constructor(deviceNameRes: Int, deviceIconRes: Int, deviceCategory: DeviceCategory) {
        this.deviceName = ResourceUtils.getString(deviceNameRes)
        this.deviceIconRes = deviceIconRes
        this.deviceCategory = deviceCategory
        this.sortPosition = computeSortPosition()
    }

    constructor(deviceName: String, deviceIconRes: Int, deviceType: DeviceType) {
        this.deviceName = deviceName
        this.deviceIconRes = deviceIconRes
        this.deviceType = deviceType
        this.sortPosition = computeSortPosition()
    }

    // Sort order: OBD 0, charger 1, TPMS 2, dash cam 3, backup cam 4, others 5
    private fun computeSortPosition(): Int {
        // Type takes precedence over category, and the casts are needed because Kotlin cannot
        // smart-cast a var property. For example, DeviceType.DCAM gets 3, and any type not listed
        // gets 5.
        if (deviceType != null) {
            when (deviceType as DeviceType) {
                DeviceType.OBDPUB, DeviceType.QBD, DeviceType.OBDPUB2, DeviceType.OBD -> return 0
                DeviceType.ZUS, DeviceType.LCC -> return 1
                DeviceType.ZUSTPMS, DeviceType.TPMS -> return 2
                DeviceType.DCAM -> return 3
                DeviceType.BCAM -> return 4
                else -> return 5
            }
        } else if (deviceCategory != null) {
            when (deviceCategory as DeviceCategory) {
                DeviceCategory.OBD -> return 0
                DeviceCategory.CHARGER -> return 1
                DeviceCategory.ZUSTPMS -> return 2
                DeviceCategory.DCAM -> return 3
                DeviceCategory.BCAM -> return 4
                DeviceCategory.HEAD_UNIT -> return 5
            }
        }

        // Reached when neither field is set or the category matches no branch, which gives the
        // same rank as OBD.
        return 0
    }
}
