/*
 * Declares the per-vehicle registry of devices: lookup by id, identifier or type, presence checks
 * and accessors for each general device kind, and Rx streams of device count and report-priority
 * changes. It also covers persistence: adding devices to the local or remote store, removing them,
 * restoring the records for a vehicle, and syncing. As a VehicleChangeListener it is told of
 * vehicle changes, and the nested DeviceManagerAware lets other components attach to a manager
 * instance and detach from it.
 */
package us.tallerio.zus.app.domain.interfactor

import io.reactivex.Observable
import io.reactivex.Single
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.domain.device.AbstractDevice
import us.tallerio.zus.app.domain.device.DeviceType

interface DeviceManager : VehicleChangeListener {


    fun connect()

    fun disconnect()

    fun hasDevice(): Boolean

    fun contains(identifier: String?): Boolean

    fun getDevice(deviceId: String?): Device?

    fun getDeviceByType(deviceType: DeviceType?): Device?

    fun contains(type: DeviceType?): Boolean

    fun containsType(type: String?): Boolean

    fun notifyReportPriorityDeviceChanges(type: String)

    fun reportPriorityDeviceChanges(): Observable<String>

    /**
     * Deprecated with an empty message, so callers are not pointed to a replacement.
     */
    @Deprecated("")
    fun containsDevice(id: String): Boolean

    fun removeAllDevice()

    fun removeDevice(deviceId: String?)

    fun listDevice(): List<Device>

    fun deviceCountChanges(): Observable<Int>

    fun hasGeneralCharger(): Boolean

    fun hasAnyCharger(): Boolean

    fun hasGeneraHeadUnit(): Boolean

    fun hasGeneraBluetoothCar(): Boolean

    fun hasGeneralLcc(): Boolean

    fun hasGeneralMonitor(): Boolean

    fun hasCustomDashboardOBDDevice(): Boolean

    fun hasCustomDashboardQBD66Device(): Boolean

    fun hasGeneraZusFM(): Boolean

    fun hasGeneraDCam(): Boolean

    fun hasGeneraBCam(): Boolean

    fun hasGeneralObd(): Boolean

    fun hasGeneralObdPub(): Boolean

    fun hasGeneralObdPub2(): Boolean

    fun hasAnyOBD(): Boolean

    fun hasGeneralQBD(): Boolean

    fun hasGeneralTpms(): Boolean

    fun hasAnySTSM(): Boolean

    fun hasGeneralZus(): Boolean

    /**
     * Each accessor is nullable and must be checked before use. generalTpms alone is typed as
     * AbstractDevice rather than Device.
     */
    val generalCharger: Device?

    val generalHeadUnit: Device?

    val generalBluetoothCar: Device?

    val generalLcc: Device?

    val generalMonitor: Device?

    val generalZusFM: Device?

    val generalZus: Device?

    val generaDCam: Device?

    val generaBCam: Device?

    val generalObd: Device?

    val generalObdPub: Device?

    val generalObdPub2: Device?

    val generalQBD: Device?

    val generalTpms: AbstractDevice?

    fun isSafetyCenterCanScan(): Boolean

    fun syncDevice(deviceId: String?)

    fun syncAllDevice(deviceDOList: List<DeviceDO>?)

    fun restoreAllDeviceDO(vehicleId: String?): Single<List<DeviceDO>>

    /**
     * addToLocalStore takes no vehicleId and allows a null mac, while addToStore requires a
     * non-null vehicleId and mac.
     */
    fun addToLocalStore(deviceType: DeviceType, mac: String?, deviceName: String?): Single<Device>

    fun addToStore(deviceType: DeviceType, vehicleId: String, mac: String, deviceName: String?): Single<Device>

    fun removeFromStore(vehicleId: String?, device: Device): Single<Boolean>

    fun checkUploadLocalDevice()

    fun getFirstDeviceByCreateTime(): Device?

    fun addOrUpdateDevice(device: Device)

    /**
     * VehicleDataManager extends this interface, so a data manager is attached to and detached
     * from a DeviceManager through these two calls.
     */
    interface DeviceManagerAware {
        fun attach(deviceManager: DeviceManager)

        fun detach(deviceManager: DeviceManager)
    }
}
