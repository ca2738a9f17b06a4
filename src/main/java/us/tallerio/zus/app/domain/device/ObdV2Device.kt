/*
 * Drives a BLE OBD device whose ObdBleCallback, attached in onCreateDevice, turns each
 * notification into calls on tag-keyed query listeners and on ObdConnectionListeners. Every
 * notification also tries runInitSequence. It proceeds only once per connection, because
 * onConnected clears queryInProgress. Queries wrap command replies in Rx types that time out and
 * fall back to empty results. All commands are written to the OBD notify characteristic.
 */
package us.tallerio.zus.app.domain.device

import app.trip.TripOffline
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.db.model.DeviceDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.MainHandler
import us.tallerio.zus.app.ble.BleUuids
import us.tallerio.zus.app.domain.OBDV
import us.tallerio.zus.app.domain.ObdVersionMatcher
import us.tallerio.zus.mileage.domain.OfflineTripMerger
import us.tallerio.zus.obd.data.ble.BleObdMonitor
import us.tallerio.zus.obd.data.ble.OBDCMD
import us.tallerio.zus.obd.data.ble.ObdConnectionListener
import us.tallerio.zus.obd.domain.FaultCodeQuery
import us.tallerio.zus.obd.domain.ObdCommandService
import us.tallerio.zus.obd.domain.ObdDataListener
import us.tallerio.zus.obd.domain.TripQueryEmitter
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class ObdV2Device(deviceType: DeviceType, deviceDO: DeviceDO) : BaseBleDevice(deviceType, deviceDO) {

    override val deviceCategory: DeviceCategory
        get() = DeviceCategory.OBD

    /**
     * Null until onCreateDevice. notification and sendCommand do nothing while it is null or
     * disconnected.
     */
    private var ble: BleClient? = null
    private var bleCallback: ObdBleCallback? = null

    private val dataListeners = arrayListOf<ObdConnectionListener>()
    val obdDataHandler: BleObdMonitor = BleObdMonitor(vehicleId)

    private var queryInProgress = false

    init {
        // The monitor is always the first data listener, so it sees every connect, disconnect and
        // notified string.
        setDataListener(obdDataHandler)
    }

    override fun onCreateDevice() {
        super.onCreateDevice()
        bleCallback = ObdBleCallback()
        ble = bluetooth
        ble?.addBluetoothCallback(bleCallback)
    }

    override fun onDestroyDevice() {
        super.onDestroyDevice()
        bluetooth.removeBluetoothCallback(bleCallback)
        // Listeners hear of a disconnection on destroy even though the link reported none.
        dataListeners
                .forEach { it.onDisConnected() }
    }

    fun notification(): Observable<String> {
        val bleClient = ble
        return if (bleClient != null && bleClient.isConnected()) {
            bleClient.notification(
                    BleUuids.OBD_SERVICE.toString(),
                    BleUuids.OBD_NOTIFY_CH.toString()
            )
        } else {
            ZusLogger.obd("notification:mBle=$bleClient" + " " +
                    " isConnected=${if (bleClient == null) "fase" else bleClient.isConnected()}")
            // The empty observable completes at once, so subscribers get no values rather than an
            // error.
            Observable.empty()
        }
    }

    /**
     * An error or a 10-second silence yields an empty array, never an error.
     */
    fun queryFaultCode(): Observable<Array<String>> {
        return FaultCodeQueryObservable(bleCallback)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturnItem(arrayOf())
    }

    fun queryTripOffline(page: Int): Single<List<TripOffline>> {
        // The page number is folded into the ATML command text. A timeout of 30 seconds or any
        // error gives an empty list.
        val cmd = OBDCMD.ATML.getCmdWithPage(page)
        return TripQueryObservable(bleCallback, cmd)
                .subscribeOn(AndroidSchedulers.mainThread())
                .timeout(30, TimeUnit.SECONDS)
                .onErrorReturnItem(mutableListOf())
                .onErrorReturnItem(mutableListOf())
    }

    fun sendCommand(obdcmd: OBDCMD?) {
        // Posts to the main thread, so the write happens later, not within this call. A null
        // command is ignored there.
        MainHandler.post { sendCommandOnMain(obdcmd) }
    }

    private fun sendCommandOnMain(obdcmd: OBDCMD?) {
        if (obdcmd == null) return
        sendCommand(obdcmd.cmd)
    }

    override fun onVersionReceived(version: String?) {
        // place holder
    }

    override fun onPostCreate() {
        // place holder
    }

    /**
     * Null and already-registered listeners are ignored, so each one is notified once per event.
     */
    fun setDataListener(dataListener: ObdConnectionListener?) {
        if (dataListener != null && !dataListeners.contains(dataListener)) {
            dataListeners.add(dataListener)
        }
    }

    fun removeDataListener(dataListener: ObdConnectionListener) {
        dataListeners.remove(dataListener)
    }

    fun sendCommand(cmd: String) {
        val bleClient = ble
        if (bleClient != null && bleClient.isConnected()) {
            // The command goes out as UTF-8 bytes. When no connected client exists it is dropped
            // with no signal.
            bleClient.write(BleUuids.OBD_SERVICE, BleUuids.OBD_NOTIFY_CH, cmd.toByteArray())
        }
    }

    /**
     * Once per connection: saves hardware and firmware versions, syncs the device time
     * and merges offline trips when the time sync answers "0".
     */
    private fun runInitSequence() {
        if (queryInProgress) {
            return
        }
        // The flag is set before the version check. On older devices, later notifications also
        // return early until the next onConnected resets it.
        queryInProgress = true

        if (!isObdV2OrLater()) {
            return
        }

        // Steps run in order: hardware version (saved), firmware version (saved as the Wi-Fi
        // version), then the time sync. Each step gives "" after a 20-second timeout or an error,
        // so the chain continues, and a failed sync simply maps to false.
        queryHardwareVersion()
                .doOnNext { saveHardwareVersion(it) }
                .flatMap { fetchFirmwareVersion(it) }
                .doOnNext { saveWifiVersion2(it) }
                .flatMap { syncDeviceTime(it) }
                .map { isOkResponse(it) }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(success: Boolean) {
                        // Offline trips are merged only on a "0" reply and only when vehicleId is
                        // set.
                        if (success) vehicleId?.let { OfflineTripMerger(it).combineOfflineTrip() }
                    }
                })
    }

    private fun syncDeviceTime(firmwareVersion: String) = syncTime()

    private fun fetchFirmwareVersion(hardwareVersion: String) = queryFirmwareVersion()
    /**
     * Only the exact string "0" counts as success. The "" fallback from syncTime is false.
     */
    private fun isOkResponse(response: Any) = "0" == response


    private fun isObdV2OrLater(): Boolean {
        val obdVersion = ObdVersionMatcher.matchOBDVersion(versionManager.bluetoothFirmware)
        // Relies on OBDV's declaration order: V2 and every constant after it pass.
        return obdVersion.ordinal >= OBDV.V2.ordinal
    }

    private fun queryHardwareVersion(): Observable<String> {
        return ObdCommandService.createQueryHWV(bleCallback)
                .timeout(20, TimeUnit.SECONDS)
                .onErrorReturnItem("")
    }

    private fun queryFirmwareVersion(): Observable<String> {
        return ObdCommandService.createQueryFWV(bleCallback)
                .timeout(20, TimeUnit.SECONDS)
                .onErrorReturnItem("")
    }

    private fun syncTime(): Observable<String> {
        return ObdCommandService.createSyncTime(bleCallback)
                .timeout(20, TimeUnit.SECONDS)
                .onErrorReturnItem("")
    }

    private fun saveHardwareVersion(hardwareVersion: String) {
        versionManager.saveHardware(hardwareVersion)
    }

    private fun saveWifiVersion2(firmwareVersion: String) {
        versionManager.saveWifiVersion(firmwareVersion, null)
    }

    private class FaultCodeQueryObservable(private val bleCallback: ObdBleCallback?) : Observable<Array<String>>() {
        override fun subscribeActual(observer: Observer<in Array<String>>) {
            val query = FaultCodeQuery(observer, bleCallback)
            // onSubscribe comes before ready(), so the observer holds the disposable before any
            // reply can arrive.
            observer.onSubscribe(query)
            query.ready()
        }
    }

    private class TripQueryObservable(private val bleCallback: ObdBleCallback?, private val command: String)
        : Single<List<TripOffline>>() {
        override fun subscribeActual(observer: SingleObserver<in List<TripOffline>>) {
            val query = TripQueryEmitter(observer, bleCallback, command)
            observer.onSubscribe(query)
            query.ready()
        }
    }


    /**
     * An inner class, so it works directly on the device's dataListeners, sendCommand and
     * queryInProgress.
     */
    inner class ObdBleCallback : EmptyBleCallback() {

        /**
         * One listener per tag. Registering a second listener with the same tag replaces the
         * first.
         */
        private val queryListeners = ConcurrentHashMap<String, ObdDataListener>()

        fun setQueryFaultCodeListener(queryFaultCodeListener: ObdDataListener) {
            setQueryOBDListener(queryFaultCodeListener, OBDCMD.DTC.cmd)
        }

        fun setQueryOBDListener(queryOBDListener: ObdDataListener, cmd: String) {
            registerQueryListener(queryOBDListener)
            // The listener is registered before the command is sent, so the reply cannot arrive
            // unheard.
            sendCommand(cmd)
        }

        fun removeQueryOBDListener(queryOBDListener: ObdDataListener) {
            queryListeners.remove(queryOBDListener.getTag())
        }

        private fun registerQueryListener(queryOBDListener: ObdDataListener) {
            if (!queryListeners.containsKey(queryOBDListener.getTag())) {
                queryListeners.remove(queryOBDListener.getTag())
            }
            // The put replaces any listener already stored under this tag.
            queryListeners[queryOBDListener.getTag()] = queryOBDListener
        }

        override fun onNotify(address: String, uuid: UUID, value: ByteArray) {
            // Bytes are decoded as UTF-8. Every notification goes to all query listeners, then all
            // data listeners.
            val obdString = String(value)
            queryListeners.values.forEach { it.onDataReceived(obdString) }
            dataListeners.forEach { it.onDataReceive(obdString) }

            // Runs after the listeners, on every notification; it returns at once after the first
            // one of a connection.
            runInitSequence()
        }

        override fun onConnected(address: String) {
            super.onConnected(address)
            // Clearing the flag lets the next notification start a fresh init sequence for this
            // connection.
            queryInProgress = false
            dataListeners.forEach({ v -> v.onConnected(this@ObdV2Device) })

        }

        override fun onDisconnected(address: String) {
            super.onDisconnected(address)
            dataListeners.forEach { it.onDisConnected() }
        }

        override fun onRssi(address: String, rssi: Int) {
            super.onRssi(address, rssi)
            Timber.d("OBD onRssi")
        }
    }


}
