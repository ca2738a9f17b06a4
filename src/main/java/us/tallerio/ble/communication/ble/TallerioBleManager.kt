/*
 * Keeps one BLE device, found by its mac, connected through the shared BleManager, and reconnects
 * it when the link drops. connect() sets shouldConnect and records this instance in the companion
 * bleManagerMap, then either starts a scan or subscribes to BleConnectObservable, and stores the
 * result in `connected` and bleDevice. A failed attempt retries after five seconds via
 * connect(true), and a disconnect event for this mac also calls connect(true); both proceed only
 * while shouldConnect is still set. Notify streams, reads and writes use the stored device, and
 * results go back through the BleCallbackManager that this instance registers with at
 * construction.
 */
package us.tallerio.ble.communication.ble

import android.os.Build
import com.tallerio.baseapplication.BaseApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.BluetoothPermissions
import ble.callback.BleReadCallback
import ble.callback.BleRssiCallback
import ble.callback.BleWriteCallback
import us.tallerio.ble.communication.base.BleCallback
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.fastblelibrary.BleManager
import us.tallerio.fastblelibrary.data.BleDevice
import us.tallerio.fastblelibrary.exception.BleException
import us.tallerio.zus.rxjava.observer.CancellableObserver
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class TallerioBleManager(private val mac: String, private val deviceId: String?, var callback: BleCallbackManager?) : BleCallback {

    private val bleManager = BleManager.getInstance()
    private var bleDevice: BleDevice? = null
    private var connectDisposable: Disposable? = null
    private var timeoutDisposable: Disposable? = null
    private var reconnectDisposable: Disposable? = null
    private var connected = false
    private var destroyed = false //做一个销毁标识，避免出现重复connect
    /**
     * True from connect() until disconnect(); setNeedConnect keeps membership in bleManagerMap
     * matching this flag, and isNeedConnect refuses to connect while it is false.
     */
    private var shouldConnect = false

    init {
        // Registering here routes the manager's connection events to onConnected and
        // onDisconnected below, for every address and not only this mac.
        callback?.addBleCallback(this)
    }

    // 蓝牙可用性检测
    private fun isNeedConnect() = if (!bleManager.isBlueEnable) {
        ZusLogger.bt("blue enable off")
        false
    } else {
        (!isConnected() && callback != null && shouldConnect).apply {
            ZusLogger.debug("BT", "connect isNeedConnect needConnect=$this")
        }
    }

    @Synchronized
    private fun notifyObservable(uuidService: String, uuidNotify: String, mtu: Int = 0): Observable<ByteArray> {
        // resolveBleDevice may replace the stored device with the library's current one before the
        // null check.
        if (resolveBleDevice() == null) {
            return Observable.error(Throwable("bleDevice is null"))
        }
        if (!isConnected()) {
            return Observable.error(Throwable("$mac is not connected"))
        }
        // Waits one second and then checks the connection again; if it dropped, or no device
        // resolves, the stream completes empty instead of failing. notify passes mtu 0, notifyObd
        // passes 256.
        return Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isConnected() }
                .flatMap { resolveBleDevice()?.let { BleNotifyObservable(bleManager, it, uuidService, uuidNotify, mtu) }
                        ?: Observable.empty() }
                .observeOn(Schedulers.io())
                .doOnError {
                    ZusLogger.bt("BleNotifyObservable doOnError=${it.message}")
                }
    }

    // 优化连接，在connect 之前加入检测
    private fun startScanOrConnect() {
        if (!isNeedConnect()) {
            return
        }
        // When scanning is enabled, the connection is not made here, and connectInternal is only
        // called directly when scanning is disabled.
        if (BleScanManager.instance.scanEnable()) {
            BleScanManager.instance.startScan()
        } else {
            ZusLogger.bt("ble scan disabled,connectInternal")
            connectInternal()
        }
    }

    private fun setNeedConnect(value: Boolean) {
        // Acts only on a change, so repeated connect(false) calls do not rewrite the map; since
        // the key is mac, a later instance with the same mac replaces an earlier one.
        if (shouldConnect != value) {
            shouldConnect = value
            if (value) {
                bleManagerMap[mac] = this
            } else {
                bleManagerMap.remove(mac)
            }
        }
    }

    private fun stopConnectTask() {
        connectDisposable?.run {
            if (!isDisposed) {
                ZusLogger.debug("BT", "stopConnectTask:$mac")
                dispose()
            }
        }
    }

    private fun stopTimeoutTask() {
        timeoutDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    private fun resolveBleDevice(): BleDevice? {
        // Looks up the device only when deviceId is non-empty and the library reports connected
        // devices; otherwise it returns the value last stored in onNext.
        if (!deviceId.isNullOrEmpty() && !bleManager.allConnectedDevice.isNullOrEmpty()) {
            bleDevice = bleManager.getBleDevice(deviceId, mac)
        }
        return bleDevice
    }

    fun connect(isReconnect: Boolean = false) {
        ZusLogger.service("TallerioBleManager connect : $mac : $shouldConnect : $isReconnect")
        // On O and above a reconnect goes through scan-or-connect and a fresh connect goes
        // straight to connectInternal; a blank mac is rejected only on this branch. Below O a
        // reconnect connects only if shouldConnect is still set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mac.isBlank()) return
            if (isReconnect) {
                if (shouldConnect) {
                    startScanOrConnect()
                }
            } else {
                // Must come before connectInternal, because isNeedConnect returns false while
                // shouldConnect is unset.
                setNeedConnect(true)
                connectInternal()
            }
        } else {
            if (!isReconnect || shouldConnect) {
                setNeedConnect(true)
                connectInternal()
            }
        }
    }

    @Synchronized
    fun connectInternal() {
        if (!isNeedConnect()) {
            return
        }
        // A live connectDisposable means an attempt is in flight; doFinally disposes it when the
        // attempt ends, so the next call can start a new one.
        if (connectDisposable?.isDisposed == false) {
            return
        }
        ZusLogger.debug("BT", "开始连接 mac=$mac")
        // Without the connect permission this returns without scheduling any retry.
        if (!BluetoothPermissions.checkConnect(BaseApplication.getContext())) {
            // 缺少蓝牙连接权限
            return
        }
        BleConnectObservable(bleManager, mac, deviceId, callback)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally { stopConnectTask() }
                .subscribe(object : CancellableObserver<BleDevice>() {
                    override fun onError(e: Throwable) {
                        stopTimeoutTask()
                        connected = false
                        // Five seconds later connect(true) runs; it does nothing if disconnect()
                        // has cleared shouldConnect in the meantime.
                        GlobalScope.launch {
                            delay(5000)
                            connect(true)
                        }
                        ZusLogger.debug("BT", "connect 异常=" + e.message)
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        connectDisposable = disposable
                    }

                    override fun onNext(result: BleDevice) {
                        // The device is stored in the field because read and write use bleDevice
                        // directly rather than resolveBleDevice.
                        connected = true
                        this@TallerioBleManager.bleDevice = result

                        ZusLogger.obd("连接成功 bleDevice=" + resolveBleDevice()?.key)
                    }
                })
    }

    fun destroy() {
        ZusLogger.bt("destroy:$mac")
        // shouldConnect and the map entry are left unchanged; destroyed makes safeConnect return
        // early.
        destroyed = true
        callback?.onDisconnected(mac)
        stopConnectTask()
        stopTimeoutTask()
        resolveBleDevice()?.run { bleManager.getBleBluetooth(this)?.destroy() }

        callback?.onDestroy(mac)
    }

    fun disconnect() {
        ZusLogger.service("TallerioBleManager disconnect : $mac")
        // Clearing shouldConnect first means the onDisconnected event caused by the disconnect
        // below reaches connect(true) and does nothing.
        setNeedConnect(false)
        connected = false
        BleScanManager.instance.stopScan()
        // Stopping and then starting restarts scanning.
        BleScanManager.instance.startScan()
        ZusLogger.bt("disconnect mac=$mac")
        stopTimeoutTask()
        resolveBleDevice()?.run { bleManager.disconnect(this) }
    }

    fun isConnected(): Boolean {
        return connected
    }

    fun notify(uuidService: UUID, uuidNotify: UUID): Observable<ByteArray> {
        val serviceStr = uuidService.toString()
        val notifyStr = uuidNotify.toString()
        ZusLogger.bt("notify=  uuidNotify$uuidNotify")
        return notifyObservable(serviceStr, notifyStr)
    }

    fun notifyObd(uuidService: String, uuidNotify: String): Observable<String> {
        // Asks for MTU 256 and turns each packet into a String with the platform default charset,
        // logging it.
        return notifyObservable(uuidService, uuidNotify, 256)
                .map { String(it).apply { ZusLogger.obd("r:${this}") } }
    }

    fun onBluetoothOff() {
        ZusLogger.bt("onBluetoothOff:$mac")
        callback?.onDisconnected(mac)
        stopConnectTask()
        stopTimeoutTask()
        // Unlike disconnect, shouldConnect and the map entry stay, so onBluetoothOn can reconnect;
        // exceptions from destroying the library connection are swallowed.
        try {
            resolveBleDevice()?.run { bleManager.getBleBluetooth(this)?.destroy() }
        } catch (e: Exception) {
        }

    }

    fun onBluetoothOn(){
        // Only instances that still want a connection, meaning they are in the map, reconnect;
        // both branches call connect(false).
        if (bleManagerMap.containsValue(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                connect(false)
            } else {
                connect(false)
            }
        }
    }


    private val rssiListener: RssiListener by lazy { RssiListener() }

    /**
     * 监听rssi回调
     */
    private inner class RssiListener: BleRssiCallback() {
        override fun onRssiFailure(exception: BleException?) {
            ZusLogger.bt("onRssiFailure, $mac, ${exception?.description}")
        }

        override fun onRssiSuccess(rssi: Int) {
            ZusLogger.bt("onRssiSuccess, $mac, $rssi")
        }
    }

   override fun onConnected(address: String?) {
        ZusLogger.service("onConnected : $address")
        // Runs for any connected address and restarts scanning.
        BleScanManager.instance.startScan()
        reconnectDisposable?.dispose()
    }

     override fun onDisconnected(address: String?) {
        ZusLogger.service("onDisconnected : $address")
        reconnectDisposable?.dispose()
        reconnectDisposable = null
        // connected is cleared for any address, but only this mac's own disconnect starts a
        // reconnect.
        connected = false

        if (address == mac) {
            connect(true)
        }
    }

    fun read(uuidService: String, uuidCharacteristic: String){
        // Uses the last stored device, which is set by a successful connect or by
        // resolveBleDevice.
        bleManager.read(bleDevice, uuidService, uuidCharacteristic, object: BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                data?.let {
                    // UUID.fromString throws IllegalArgumentException when the characteristic
                    // string is malformed.
                    callback?.onRead(mac, UUID.fromString(uuidCharacteristic), data)
                }
            }

            override fun onReadFailure(exception: BleException?) {
                ZusLogger.debug("BT", "读失败=" + exception?.description.toString()
                        + "  mac=" + mac + "  uuid=" + uuidCharacteristic)
            }
        })
    }

    fun safeConnect() {
        if (destroyed || !bleManager.isBlueEnable) {
            return
        }
        // Connects only when no attempt is live (no disposable, or a disposed one) and not
        // connected; an attempt in flight makes this a no-op.
        if (connectDisposable?.isDisposed != false && !isConnected()) {
            connect(false)
        }
    }

    fun write(uuidService: String, uuidCharacteristic: String, byteArray: ByteArray){
        bleManager.write(bleDevice, uuidService, uuidCharacteristic, byteArray, object: BleWriteCallback(){
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                // Reports the whole byteArray on each success callback, not the justWrite part.
                callback?.onWrite(mac, UUID.fromString(uuidCharacteristic), byteArray)
            }

            override fun onWriteFailure(exception: BleException) {
                ZusLogger.debug("BT", "写失败=" + exception.description.toString()
                        + "  mac=" + mac + "  pid="+ String(byteArray))
            }
        })
    }

    /**
     * The remaining callbacks are empty, so this instance reacts only to connect and disconnect
     * events.
     */
    override fun onDestroy(address: String?) {
    }

     override fun onRssi(address: String?, rssi: Int) {
    }

     override fun onNotify(address: String?, uuid: UUID?, value: ByteArray?) {
    }

     override fun onNotify(value: String?) {
    }

     override fun onRead(address: String?, uuid: UUID?, value: ByteArray?) {
    }

     override fun onWrite(address: String?, uuid: UUID?, value: ByteArray?) {
    }

     override fun onMtuChanged(address: String?, mtu: Int, status: Int) {
    }

     override fun onReadDescriptor(address: String?, chUuid: UUID?, descriptorUuid: UUID?, value: ByteArray?) {
    }

     override fun onWriteDescriptor(address: String?, chUuid: UUID?, descriptorUuid: UUID?, value: ByteArray?) {
    }

     override fun onReliableWriteCompleted(address: String?, status: Int) {
    }

    companion object {
        /**
         * Holds, per mac, the instances that currently want a connection; it is shared across the
         * process and is safe to access from several threads.
         */
        val bleManagerMap = ConcurrentHashMap<String, TallerioBleManager>()

        /**
         * Lets code that knows only a mac resume the connection of a registered instance; an
         * unknown mac does nothing.
         */
        fun connectInternal(mac: String) {
            val manager = bleManagerMap[mac]
            manager?.connectInternal()
        }
    }
}
