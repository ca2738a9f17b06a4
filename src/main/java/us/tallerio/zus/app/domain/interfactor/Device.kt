/*
 * Declares the contract for a paired device: its stored record, owner and vehicle ids, category
 * and type, connection control, and Rx streams of connection state. Two default hooks report
 * connection changes to DeviceConnectionManager, keyed by the category and vehicleId pair. Their
 * @CallSuper annotation requires overriding implementations to call them.
 */
package us.tallerio.zus.app.domain.interfactor

import androidx.annotation.CallSuper
import io.reactivex.Completable
import io.reactivex.Observable
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.manager.DeviceConnectionManager
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

interface Device {

    val deviceDo: DeviceDO
    val identifier: String?
    val vehicleId: String?
    val userId: String?
    val deviceType: DeviceType
    val deviceCategory: DeviceCategory
    val versionManager: FirmwareVersionManager
    val id: String?
    val createAt: Long

    val isLocalDevice: Boolean

    fun syncDevice(deviceDO: DeviceDO)

    val isConnected: Boolean

    fun connect(): Completable

    fun disConnect()

    fun becomeConnected(): Observable<Device>

    fun becomeDisconnected(): Observable<Device>

    fun behaviorConnected(): Observable<Device>

    fun behaviorConnectChanged(): Observable<Boolean>

    fun create()

    fun destroy()

    fun free()

    @CallSuper
    fun onPostConnected(address: String?) {
        // vehicleId may be null, and two devices of one category on the same vehicle produce the
        // same key.
        val pair = deviceCategory to vehicleId
        DeviceConnectionManager.connected(pair)
    }

    @CallSuper
    fun onPostDisconnected(address: String?) {
        val pair = deviceCategory to vehicleId
        DeviceConnectionManager.disconnected(pair)
    }

    companion object {
        const val CODE_CONNECTED = 1000
        const val CODE_DISCONNECTED = 1001
        const val CODE_CONNECTING = 1002
    }

}
