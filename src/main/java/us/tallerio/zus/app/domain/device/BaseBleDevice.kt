/*
 * Gives BLE devices a lazily built BLE link and reads a version string after each connection.
 * Three seconds after onPostConnected, the manufacturer-name characteristic is read;
 * onDataReceived stores the reply as the Bluetooth version and passes it to onVersionReceived.
 */
package us.tallerio.zus.app.domain.device

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import us.tallerio.ble.communication.base.BleFactory
import us.tallerio.ble.communication.ble.BleCommunicator
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.ble.BleUuids
import us.tallerio.zus.app.tool.MacAddressUtils
import us.tallerio.zus.rxjava.observer.LogErrorObserver

abstract class BaseBleDevice(mDeviceType: DeviceType, mDeviceDO: DeviceDO) : AbstractDevice(mDeviceType, mDeviceDO) {

    /**
     * Built on first access, from the MAC recovered from identifier and the record's id.
     */
    private val lazyBluetooth = lazy { BleFactory.newNBle(MacAddressUtils.recoverMac(identifier), mDeviceDO.id) }

    override val bluetooth: BleCommunicator
        get() = lazyBluetooth.value

    override fun onDataReceived(address: String?, uuid: UUID?, value: ByteArray?) {
        if (BleUuids.MANUFACTURER_NAME_CHARACTERISTIC == uuid) {
            // A null value becomes an empty version, which is still saved and passed on.
            val version = value?.toString(Charsets.UTF_8) ?: ""
            versionManager.saveBluetoothVersion(version, null)
            onVersionReceived(version)
        }
    }

    override fun onPostConnected(address: String?) {
        super.onPostConnected(address)
        onWifiConnected()
    }

    private fun onWifiConnected() {
        // The timer fires once, after three seconds, on the main thread. If a read fails,
        // performBleRead throws, and retry(3) resubscribes up to three more times, each three
        // seconds later. The last error is then swallowed as 0L.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { performBleRead(it) }
                .retry(3)
                .onErrorReturnItem(0L)
                .subscribe(LogErrorObserver())
    }

    private fun performBleRead(tick: Long?) {
        if (!bluetooth.read(BleUuids.DEVICE_INFO_SERVICE, BleUuids.MANUFACTURER_NAME_CHARACTERISTIC)) {
            throw IllegalStateException("ble maybe in use")
        }
    }
}
