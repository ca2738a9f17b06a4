/*
 * Assembles the per-vehicle lists of device categories offered for binding, and maps bound devices
 * to display names. A list builder asks the DeviceManager about each category in turn. If a device
 * is bound, a private add helper appends a DeviceInfo for the concrete model with isBound set;
 * otherwise a placeholder built from a DeviceCategory is appended. The TPMS entry appears only
 * when AppBuildInfo.TPMS_OPEN is set. getBindItemList sorts the result, while the second builder
 * keeps insertion order. The name lookups return null or a generic title string when nothing
 * matches.
 */
package us.tallerio.zus.vehiclemanagement.domian

import androidx.annotation.StringRes
import app.device.DeviceInfo
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.AppBuildInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

object DeviceBindItemHelper {

    /**
     * Appends at most one item, and LCC wins over Zus. If the manager reports a charger that is
     * neither model, nothing is added, so the list has no charger row at all rather than a
     * placeholder.
     */
    private fun addLccOrZusItem(deviceManager: DeviceManager, bindItemList: MutableList<DeviceInfo>) {
        if (deviceManager.hasGeneralLcc()) {
            bindItemList.add(DeviceInfo(R.string.device_name_lcc, R.drawable.icon_icc, DeviceType.LCC).apply { isBound = true })
        } else if (deviceManager.hasGeneralZus()) {
            bindItemList.add(DeviceInfo(R.string.device_name_zus, R.drawable.icon_charge, DeviceType.ZUS).apply { isBound = true })
        }
    }

    /**
     * Follows the same pattern for the head unit: ZUS FM is preferred over a Bluetooth car unit,
     * whose label comes from DeviceType.BLUETOOTH_CAR.displayString rather than a string resource.
     */
    private fun addZusFmOrHeadUnitItem(deviceManager: DeviceManager, bindItemList: MutableList<DeviceInfo>) {
        if (deviceManager.hasGeneraZusFM()) {
            bindItemList.add(DeviceInfo(R.string.title_bind_zus_hd_car_audio_adapter, R.drawable.icon_zusmusic, DeviceType.ZUS_FM).apply { isBound = true })
        } else if (deviceManager.hasGeneraBluetoothCar()) {
            bindItemList.add(DeviceInfo(DeviceType.BLUETOOTH_CAR.displayString, R.drawable.icon_general_head_unit, DeviceType.BLUETOOTH_CAR).apply { isBound = true })
        }
    }

    private fun addObdItems(deviceManager: DeviceManager, bindItemList: MutableList<DeviceInfo>) {
        // The when takes the first true branch, so the checks run in the order OBD, OBD pub, OBD
        // pub 2, QBD and add at most one item; if none is true, nothing is added.
        when {
            deviceManager.hasGeneralObd() -> bindItemList.add(DeviceInfo(R.string.device_name_obd, R.drawable.icon_obd, DeviceType.OBD).apply { isBound = true })
            deviceManager.hasGeneralObdPub() -> {
                // The cast targets a nullable ObdDevice2. A null device returns from the helper
                // with no item added, while a non-null object of another type would throw
                // ClassCastException.
                val firstObdDevice = (deviceManager.generalObdPub as ObdDevice2?) ?: return
                bindItemList.add(DeviceInfo(R.string.device_name_obd_pub, R.drawable.icon_obd_public, DeviceType.OBDPUB).apply {
                    deviceName = firstObdDevice.deviceName
                    // Supported devices get no tip text; other devices get the device_not_support
                    // string.
                    tipsWithLink = if (firstObdDevice.isSupportDevice()) "" else ResourceUtils.getString(R.string.device_not_support)
                    isBound = true
                })
            }
            deviceManager.hasGeneralObdPub2() ->
                    bindItemList.add(DeviceInfo(R.string.device_name_tallerio_vehicle_health_mini, R.drawable.icon_obd_public, DeviceType.OBDPUB2).apply { isBound = true })
            deviceManager.hasGeneralQBD() -> {
                // Uses the same early return as the OBD pub branch, here for a nullable
                // QbdObdDevice.
                val firstObdDevice = (deviceManager.generalQBD as QbdObdDevice?) ?: return
                bindItemList.add(DeviceInfo(R.string.device_name_qbd, R.drawable.icon_qbd, DeviceType.QBD).apply {
                    deviceName = firstObdDevice.deviceName
                    tipsWithLink = if (firstObdDevice.isSupportDevice()) "" else ResourceUtils.getString(R.string.device_not_support)
                    isBound = true
                })
            }
        }
    }

    private fun addTpmsItem(deviceManager: DeviceManager, bindItemList: MutableList<DeviceInfo>) {
        // Callers reach this only after hasGeneralTpms() returned true, so the item is normally
        // marked bound.
        bindItemList.add(DeviceInfo(R.string.device_name_tpms, R.drawable.icon_stsm, DeviceType.ZUSTPMS)
                .apply { isBound = deviceManager.hasGeneralTpms() })
    }

    // Bound items come first; items with the same bound state are ordered by sort position.
    private fun compareBindItems(a: DeviceInfo, b: DeviceInfo): Int =
            if (a.isBound == b.isBound) a.sortPosition.compareTo(b.sortPosition)
            else if (a.isBound) -1 else 1


    /**
     * Categories are added in the order OBD, charger, TPMS, DCam, BCam, head unit and then sorted
     * with compareBindItems. An item with isBound true sorts before one with isBound false
     * regardless of sortPosition, and two bound items with positions 3 and 1 come out as 1, 3.
     */
    @JvmStatic
    fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo> {
        val bindItemList = ArrayList<DeviceInfo>()

        if (deviceManager.hasGeneralMonitor()) {
            addObdItems(deviceManager, bindItemList)
        } else {
            bindItemList.add(DeviceInfo(R.string.add_category_obd, R.drawable.icon_obd, DeviceCategory.OBD))
        }

        if (deviceManager.hasGeneralCharger()) {
            addLccOrZusItem(deviceManager, bindItemList)
        } else {
            bindItemList.add(DeviceInfo(R.string.add_category_charge, R.drawable.icon_charge, DeviceCategory.CHARGER))
        }

        if (AppBuildInfo.TPMS_OPEN) {
            if (deviceManager.hasGeneralTpms()) {
                addTpmsItem(deviceManager, bindItemList)
            } else {
                bindItemList.add(DeviceInfo(R.string.tire_safety_monitor, R.drawable.icon_stsm, DeviceCategory.ZUSTPMS))
            }
        }

        if (deviceManager.hasGeneraDCam()) {
            bindItemList.add(DeviceInfo(R.string.device_name_dcam, R.drawable.icon_dcam, DeviceType.DCAM).apply {
                // This is evaluated inside the branch where hasGeneraDCam() already returned true,
                // so the item is marked bound; the BCam branch below works the same way.
                isBound = deviceManager.hasGeneraDCam()
            })
        } else {
            bindItemList.add(DeviceInfo(R.string.add_category_dcam, R.drawable.icon_dcam, DeviceCategory.DCAM))
        }

        if (deviceManager.hasGeneraBCam()) {
            bindItemList.add(DeviceInfo(R.string.device_name_bcam, R.drawable.icon_bcam, DeviceType.BCAM).apply {
                isBound = deviceManager.hasGeneraBCam()
            })
        } else {
            bindItemList.add(DeviceInfo(R.string.backup_camera, R.drawable.icon_bcam, DeviceCategory.BCAM))
        }

        if (deviceManager.hasGeneraHeadUnit()) {
            addZusFmOrHeadUnitItem(deviceManager, bindItemList)
        } else {
            bindItemList.add(DeviceInfo(R.string.bluetooth_head_unit, R.drawable.icon_general_head_unit, DeviceCategory.HEAD_UNIT))
        }

        // sortWith on a MutableList is a stable sort, so items that compare equal keep their
        // insertion order.
        bindItemList.sortWith(Comparator { a, b -> compareBindItems(a, b) })
        return bindItemList
    }

    /**
     * Builds a similar list without DCam or BCam entries, adds the charger before OBD, and returns
     * it unsorted, so insertion order is the display order.
     */
    fun getGalneDexBindItemList(deviceManager: DeviceManager): List<DeviceInfo> {
        val bindItemList = ArrayList<DeviceInfo>()

        if (deviceManager.hasGeneralCharger()) {
            addLccOrZusItem(deviceManager, bindItemList)
        } else {
            bindItemList.add(DeviceInfo(R.string.add_category_charge, R.drawable.icon_charge, DeviceCategory.CHARGER))
        }

        if (deviceManager.hasGeneralMonitor()) {
            addObdItems(deviceManager, bindItemList)
        } else {
            bindItemList.add(DeviceInfo(R.string.add_category_obd, R.drawable.icon_obd, DeviceCategory.OBD))
        }

        if (AppBuildInfo.TPMS_OPEN) {
            if (deviceManager.hasGeneralTpms()) {
                addTpmsItem(deviceManager, bindItemList)
            } else {
                bindItemList.add(DeviceInfo(R.string.tire_safety_monitor, R.drawable.icon_stsm, DeviceCategory.ZUSTPMS))
            }
        }

        if (deviceManager.hasGeneraHeadUnit()) {
            addZusFmOrHeadUnitItem(deviceManager, bindItemList)
        } else {
            bindItemList.add(DeviceInfo(R.string.bluetooth_head_unit, R.drawable.icon_general_head_unit, DeviceCategory.HEAD_UNIT))
        }

        return bindItemList
    }

    @JvmStatic
    fun getParkReportDeviceName(deviceManager: DeviceManager?, type: String): String? {
        // A null manager yields null, as does any type that matches none of the branches below.
        deviceManager ?: return null

        // 0 marks that no name was found, and the resource lookup at the end is skipped for it.
        var resId = 0
        when (type) {
            DeviceType.LCC.type -> if (deviceManager.hasGeneralLcc()) {
                resId = R.string.device_name_lcc
            }
            DeviceType.ZUS.type -> if (deviceManager.hasGeneralZus()) {
                resId = R.string.device_name_zus
            }
            // Unlike the other types, OBD is named without asking the manager whether it is bound.
            DeviceType.OBD.type -> resId = R.string.device_name_obd
            DeviceType.OBDPUB.type -> if (deviceManager.hasGeneralObdPub()) {
                resId = R.string.device_name_obd_pub
            }
            DeviceType.OBDPUB2.type -> if (deviceManager.hasGeneralObdPub2()) {
                resId = R.string.device_name_tallerio_vehicle_health_mini
            }
            DeviceType.QBD.type -> if (deviceManager.hasGeneralQBD()) {
                resId = R.string.device_name_qbd
            }
            DeviceType.ZUSTPMS.type -> if (deviceManager.hasGeneralTpms()) {
                resId = R.string.device_name_tpms
            }
        }

        // For example, a type equal to DeviceType.LCC.type with hasGeneralLcc() false leaves resId
        // at 0 and returns null.
        return if (resId != 0) ResourceUtils.getString(resId) else null
    }

    /**
     * Returns the generic charger title when the manager is null, reports no charger, or reports a
     * charger that is neither LCC nor Zus.
     */
    @StringRes
    fun getBindChargerNameRes(deviceManager: DeviceManager?): Int =
            if (deviceManager == null || !deviceManager.hasGeneralCharger()) R.string.command_charger_title else when {
                deviceManager.hasGeneralLcc() -> R.string.device_name_lcc
                deviceManager.hasGeneralZus() -> R.string.device_name_zus
                else -> R.string.command_charger_title
            }

    /**
     * Follows the same model order as addObdItems, falling back to the generic OBD title when the
     * manager is null, has no monitor, or matches no model.
     */
    @StringRes
    fun getBindObdNameRes(deviceManager: DeviceManager?): Int =
            if (deviceManager == null || !deviceManager.hasGeneralMonitor()) R.string.command_obd_title else when {
                deviceManager.hasGeneralObd() -> R.string.device_name_obd
                deviceManager.hasGeneralObdPub() -> R.string.device_name_obd_pub
                deviceManager.hasGeneralObdPub2() -> R.string.device_name_tallerio_vehicle_health_mini
                deviceManager.hasGeneralQBD() -> R.string.device_name_qbd
                else -> R.string.command_obd_title
            }

    /**
     * This and the STSM lookup below return the model name only when the matching device is bound,
     * and otherwise return the generic title.
     */
    @StringRes
    fun getBindBcamNameRes(deviceManager: DeviceManager?): Int =
            if (deviceManager == null || !deviceManager.hasGeneraBCam()) R.string.backup_camera else R.string.device_name_bcam

    @StringRes
    fun getBindStsmNameRes(deviceManager: DeviceManager?): Int =
            if (deviceManager == null || !deviceManager.hasGeneralTpms()) R.string.command_stsm_title else R.string.device_name_tpms

}
