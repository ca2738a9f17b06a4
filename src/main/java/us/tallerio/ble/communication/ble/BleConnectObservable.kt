/*
 * Wraps one BleManager connection attempt in an RxJava Observable that emits the connected
 * BleDevice and ends with an error on failure or disconnect. Subscribing creates a
 * ConnectDisposable, hands it to the observer, and only then starts the connect. The connect
 * callback reports success, disconnect and RSSI to the optional BleCallbackManager even after
 * disposal, while the observer hears only until disposal. Disposing unregisters the GATT callback
 * of the device that last connected.
 */
package us.tallerio.ble.communication.ble

import android.bluetooth.BluetoothGatt
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import ble.callback.BleConnectCallback
import java.util.concurrent.atomic.AtomicBoolean
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.fastblelibrary.BleManager
import us.tallerio.fastblelibrary.data.BleDevice
import us.tallerio.fastblelibrary.exception.BleException
import us.tallerio.tracker.ModuleEvent

class BleConnectObservable(private val bleManager: BleManager, private val mac: String, private val deviceId: String?, private val callback: BleCallbackManager?) : Observable<BleDevice>() {
    override fun subscribeActual(observer: Observer<in BleDevice>) {
        val connect = ConnectDisposable(observer, bleManager, callback)
        // onSubscribe must come first so the observer already holds the disposable when the
        // blank-MAC or Bluetooth-off checks call onError synchronously.
        observer.onSubscribe(connect)
        connect.connect(mac, deviceId)
    }

    class ConnectDisposable(private val observer: Observer<in BleDevice>?, private val bleManager: BleManager, val callback: BleCallbackManager?) : Disposable {
        private val disposed=AtomicBoolean()
        /**
         * Set only on a successful connect and read to unregister its GATT callback; while it is
         * null, removeGattCallback does nothing.
         */
        var connectedDevice: BleDevice? = null

        private fun onDispose() {
            ZusLogger.debug("BT", "BleConnectObservable dispose")
            removeGattCallback()
        }

        private fun removeGattCallback() {
            connectedDevice?.let {
                bleManager.removeConnectGattCallback(it)
            }
        }

        fun connect(mac: String, deviceId: String?) {
            // A blank MAC or a disabled adapter ends the stream at once, and bleManager.connect is
            // never called.
            if (mac.isBlank()) {
                if (!isDisposed) {
                    observer?.onError(Throwable("mac must is not null!!!"))
                }
                return
            }
            if (!bleManager.isBlueEnable()) {
                if (!isDisposed) {
                    observer?.onError(Throwable("bleBlue is not Enable!!!"))
                }
                return
            }
            //连接前移除上一次连接的回调
            removeGattCallback()
            bleManager.connect(deviceId, mac, object : BleConnectCallback() {
                override fun onStartConnect() {
                    ZusLogger.bt("startConnect=$mac")
                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    ZusLogger.bt("onConnectFail--name=${bleDevice.name} key=${bleDevice.key}")
                    if (!isDisposed) {
                        observer?.onError(Throwable(exception.description))
                    }
                }

                override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                    ModuleEvent("ble_connect_succeed")
                            .put("devicename", if (bleDevice.name.isNullOrEmpty()) "Unknown" else bleDevice.name)
                            .put("mac", mac)
                            .log()
                    ZusLogger.bt("onConnectSuccess--name=${bleDevice.name} mac=$mac key=${bleDevice.key}")
                    // Stored before emitting so that a dispose from inside onNext can still find
                    // the device and remove its callback.
                    connectedDevice = bleDevice
                    // The callback manager is told of the connection whether or not the observer
                    // has disposed.
                    callback?.onConnected(mac)
                    if (!isDisposed) {
                        observer?.onNext(bleDevice)
                    }
                }

                override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {
                    ZusLogger.bt("onDisConnected--name=${device.name} mac=$mac key=${device.key}")
                    callback?.onDisconnected(mac)
                    if (!isDisposed) {
                        // A disconnect is delivered as an error, so the stream terminates and a
                        // fresh subscription is needed to connect again.
                        observer?.onError(Throwable("$mac is onDisConnected"))
                    }
                }

                override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
                    super.onReadRemoteRssi(gatt, rssi, status)
                    callback?.onRssi(mac, rssi)
                }
            })
        }

        override fun dispose() {
            // compareAndSet lets the cleanup run at most once, even if dispose is called
            // repeatedly or from several threads.
            if (disposed.compareAndSet(false, true)) {
                onDispose()
            }
        }

        override fun isDisposed(): Boolean {
            return disposed.get()
        }
    }

}
