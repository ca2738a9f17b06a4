/*
 * Connects a subclass-supplied BleClient to the device lifecycle. onCreateDevice registers a
 * shared callback that turns link events into the connection state, connectionSubject values and
 * the onPostConnected/onPostDisconnected hooks, and routes notified reads to onDataReceived.
 * onDestroyDevice frees the client.
 */
package us.tallerio.zus.app.domain.device

import androidx.annotation.CallSuper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.UUID
import java.util.concurrent.TimeUnit
import us.tallerio.base.rx.RxVoid
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.db.model.DeviceDO

abstract class AbstractDevice(mDeviceType: DeviceType, mDeviceDO: DeviceDO) :
        AbstractDevice2(mDeviceType, mDeviceDO) {
    /**
     * Completes as soon as bluetooth.connect() returns, not when onConnected fires. An exception
     * thrown by connect() reaches the subscriber as an error, and timeout errors the Completable
     * if nothing arrives within 30 seconds.
     */
    override fun connect(): Completable =
            Single.create<RxVoid> { connectAndEmit(this@AbstractDevice, it) }
                    .ignoreElement()
                    .timeout(30, TimeUnit.SECONDS)

    override fun disConnect() {
        bluetooth.disconnect()
    }

    /**
     * Overrides must call super, otherwise bluetoothCallback is never registered and no connection
     * or read events arrive.
     */
    @CallSuper
    override fun onCreateDevice() {
        bluetooth.addBluetoothCallback(bluetoothCallback)
    }

    @CallSuper
    override fun onDestroyDevice() {
        bluetooth.free()
    }

    private val bluetoothCallback = object : EmptyBleCallback() {
        override fun onConnected(address: String) {
            mCommonDao.latestConnectVehicleId = vehicleId
            // 1001: connected
            setConnectionState(1001)
            connectionSubject().onNext(1001)
            onPostConnected(address)
        }

        override fun onDisconnected(address: String) {
            // 1002: disconnected
            setConnectionState(1002)
            connectionSubject().onNext(1002)
            onPostDisconnected(address)
        }

        override fun onRead(address: String, uuid: UUID, value: ByteArray) {
            super.onRead(address, uuid, value)
            onDataReceived(address, uuid, value)
        }

        override fun onDestroy(address: String?) {
            // intentionally does nothing
        }
    }

    abstract val bluetooth: BleClient

    companion object {
        /**
         * The isDisposed check skips onSuccess when the subscriber disposed while connect() was
         * running, for example after the timeout.
         */
        private fun connectAndEmit(device: AbstractDevice, emitter: SingleEmitter<RxVoid>) {
            device.bluetooth.connect()
            if (!emitter.isDisposed) {
                emitter.onSuccess(RxVoid)
            }
        }
    }
}
