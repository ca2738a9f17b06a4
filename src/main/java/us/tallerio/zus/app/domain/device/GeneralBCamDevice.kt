/*
 * Models a BLE battery camera, tracking its battery voltage and charge voltage and controlling its
 * camera Wi-Fi. On connect, BleVoltageCallback subscribes to two notification characteristics and
 * decodes two-byte readings. It hands them back through VoltageListener: voltage goes into
 * camVoltage either directly or through a 60-second average of voltageSamples, and charge voltage
 * goes into camChargeVoltage. bcamDataUpdate and behaviorBCamStateChanged combine these subjects
 * into CamData snapshots and a state value. onCreateDevice must run before the Wi-Fi, averaging
 * and SSID logic work, and onDestroyDevice completes the subjects. start and stop are counted in
 * pairs to decide when Wi-Fi is pre-opened or turned off.
 */
package us.tallerio.zus.app.domain.device

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import java.util.concurrent.TimeUnit
import us.tallerio.base.rx.RxVoid
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.db.model.DeviceDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.ble.BleUuids
import us.tallerio.zus.cam.camer.CamWifiController
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.cam.data.CamData
import us.tallerio.zus.cam.domain.BatteryUtil
import us.tallerio.zus.cam.domain.BcamWifiChecker
import us.tallerio.zus.cam.domain.FirmwareVersionChecker
import us.tallerio.zus.cam.domain.LowBatteryNotifier
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class GeneralBCamDevice(deviceType: DeviceType, deviceDO: DeviceDO) : BaseBleDevice(deviceType, deviceDO) {

    /**
     * Changed only by setCamWifiConnected, from the SSID match stream, and mirrored into
     * camWifiConnectedSubject.
     */
    var camWifiConnected: Boolean = false
        private set

    // -1 stands for "no voltage"
    private val camVoltage = BehaviorSubject.createDefault(-1)
    /**
     * Receives readings only while a valid voltage is already held. subscribeAverageVoltage turns
     * them into a per-minute average.
     */
    private val voltageSamples: Subject<Int> = BehaviorSubject.create<Int>()
    private val camChargeVoltage = BehaviorSubject.createDefault(-1)
    private var chargeVoltage = -1
    /**
     * A value of -1 or 0 counts as no valid reading, as checked by hasValidVoltage.
     */
    private var voltage = -1

    /**
     * Never emits an item; it is only completed in onDestroyDevice, and it serves as the takeUntil
     * trigger of the SSID watch.
     */
    private val stopSignal: Subject<RxVoid> = PublishSubject.create<RxVoid>()

    val camWifiConnectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * BleVoltageCallback is a nested, not inner, class, so it reaches the private update methods
     * only through this bridge.
     */
    private val voltageListener = object : VoltageListener {
        override fun updateChargeVoltage(chargeVoltage: Int) {
            this@GeneralBCamDevice.updateChargeVoltage2(chargeVoltage)
        }

        override fun updateVoltage(voltage: Int) {
            this@GeneralBCamDevice.updateVoltage2(voltage)
        }
    }

    var camer: CamWifiController? = null
        private set
    /**
     * Number of start calls not yet balanced by stop, never below zero. A positive value means
     * Wi-Fi should be pre-opened whenever possible.
     */
    private var openCount: Int = 0
    /**
     * Null until onCreateDevice, and checkLowBattery does nothing while it is null.
     */
    private var lowBatteryChecker: LowBatteryNotifier? = null

    override val deviceCategory: DeviceCategory
        get() = DeviceCategory.BCAM

    private fun setVoltage(voltage: Int) {
        this.voltage = voltage
    }

    private fun isPositive(value: Int): Boolean {
        return value > 0
    }

    private fun observeChargeVoltage(): Observable<Int> {
        return camChargeVoltage.serialize()
    }

    private fun checkLowBattery(voltage: Int) {
        if (lowBatteryChecker != null) {
            lowBatteryChecker!!.checkLowBatteryAndNeedNotify(voltage)
        }
    }

    private fun getWifiPassword(): String {
        return BcamWifiSettings.getWifiPwd(vehicleId)
    }

    private fun updateChargeVoltage2(voltage: Int) {
        camChargeVoltage.onNext(voltage)
        chargeVoltage = voltage
    }

    /**
     * -1 clears the voltage and emits it. The first valid reading is stored at once and is the
     * only place a low-battery check runs. Later readings only feed the averaging stream while the
     * held value is emitted again. Example: voltage is -1 and 3900 arrives, so 3900 is stored and
     * emitted; then 3850 arrives, it is sampled, and 3900 is emitted again.
     */
    private fun updateVoltage2(voltage: Int) {
        if (voltage == -1) {
            setVoltage(-1)
            emitVoltage()
            return
        }

        if (!hasValidVoltage()) {
            setVoltage(voltage)
            checkLowBattery(voltage)
            emitVoltage()
            return
        }

        voltageSamples.onNext(voltage)
        emitVoltage()
    }

    private fun hasValidVoltage(): Boolean {
        return voltage != 0 && voltage != -1
    }

    // Averages the positive voltage samples of every 60-second window while connected.
    private fun subscribeAverageVoltage() {
        // Non-positive readings such as -1 are dropped, and empty windows are skipped so the
        // division below never sees zero items. An average that arrives while disconnected is
        // discarded.
        voltageSamples.serialize()
                .filter { this.isPositive(it) }
                .buffer(60, TimeUnit.SECONDS)
                .filter { this.isNotEmpty(it) }
                .compose(RxFactory.async<List<Int>>())
                .subscribe(object : CancellableObserver<List<Int>>() {
                    override fun onNext(result: List<Int>) {
                        var sum = 0
                        for (i in result) {
                            sum += i
                        }

                        // Integer division truncates, so the samples [3901, 3902] give 3901.
                        val average = sum / result.size
                        if (isConnected) {
                            setVoltage(average)
                            emitVoltage()
                        }
                    }
                })
    }

    private fun isNotEmpty(integers: List<Int>): Boolean {
        return !integers.isEmpty()
    }

    private fun watchWifiMatchSsid() {
        if (camer != null) {
            // Repeated values are filtered here, and setCamWifiConnected also ignores unchanged
            // values.
            camer!!.watchWifiMatchSSID()
                    .distinctUntilChanged()
                    .takeUntil(stopSignal)
                    .compose(RxFactory.async<Boolean>())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(result: Boolean) {
                            setCamWifiConnected(result)
                        }
                    })
        }
    }

    private fun emitVoltage() {
        camVoltage.onNext(voltage)
    }

    private fun setCamWifiConnected(value: Boolean) {
        if (camWifiConnected != value) {
            camWifiConnected = value
            camWifiConnectedSubject.onNext(value)
        }
    }

    /**
     * If start was already called before the controller existed, Wi-Fi is pre-opened as soon as
     * the controller is set.
     */
    private fun setCamer(value: CamWifiController?) {
        camer = value
        if (camer != null && openCount > 0) {
            camer!!.preOpenWifi()
        }
    }

    /**
     * Only a change from 0 to positive pre-opens Wi-Fi, and only a change from positive to 0 turns
     * it off; any other change just stores the count. A stop at 0 passes -1, which matches neither
     * branch and is clamped back to 0.
     */
    private fun updateOpenCount(value: Int) {
        if (openCount != value) {
            if (openCount == 0 && value > 0) {
                if (camer != null) {
                    camer!!.preOpenWifi()
                }
            } else if (openCount > 0 && value == 0) {
                if (camer != null) {
                    camer!!.turnOffWifi()
                }
            }
            openCount = if (value < 0) 0 else value
        }
    }

    private fun observeCamVoltage(): Observable<Int> {
        return camVoltage.serialize()
    }

    /**
     * Reads the field again every second, so changes show up without a subject. The first value
     * appears only after one second.
     */
    private fun pollWifiConnected(): Observable<Boolean> {
        return Observable.interval(1, TimeUnit.SECONDS)
                .map { aLong -> camWifiConnected }
    }

    /**
     * combineLatest waits for each source. Both voltage subjects start at -1, so with checkWifi
     * the first output waits for the first poll tick. Without checkWifi, the Wi-Fi flag is fixed
     * at the value it had at call time. sample then passes on the latest result at most once per
     * second. Every item is the same mutated CamData instance, so items kept from earlier
     * emissions change as well.
     */
    fun bcamDataUpdate(checkWifi: Boolean = true): Observable<CamData> {
        val camData = CamData()
        val bcamDataObservable: Observable<CamData> = Observable.combineLatest(
                observeCamVoltage(),
                observeChargeVoltage(),
                if (checkWifi) pollWifiConnected() else Observable.just(camWifiConnected),
                Function3<Int, Int, Boolean, CamData> { cam, charge, wifiConnected -> buildCamData(camData, this@GeneralBCamDevice, cam, charge, wifiConnected) }
        ).sample(1, TimeUnit.SECONDS)
        return bcamDataObservable
    }

    private fun buildCamData(camData: CamData, device: GeneralBCamDevice, cam: Int, charge: Int, wifiConnected: Boolean): CamData {
        camData.update(cam, charge, device.isConnected, wifiConnected)
        return camData
    }

    /**
     * Produces only DISCONNECTED, CONNECTED or CHARGING; the other BCamState values are never
     * returned here.
     */
    private fun toBCamState(connected: Boolean, charge: Int): BCamState {
        return if (connected) {
            if (BatteryUtil.isCharging(charge)) BCamState.CHARGING else BCamState.CONNECTED
        } else {
            BCamState.DISCONNECTED
        }
    }


    fun behaviorBCamStateChanged(): Observable<BCamState> {
        return Observable.combineLatest(
                behaviorConnectChanged(),
                observeChargeVoltage(),
                BiFunction<Boolean, Int, BCamState> { connected, charge -> toBCamState(connected, charge) }
        ).distinctUntilChanged()
                .defaultIfEmpty(if (isConnected) BCamState.CONNECTED else BCamState.DISCONNECTED)
    }

    fun getDisplayWifiName(): String {
        if (!TextUtils.isEmpty(versionManager.bluetoothFirmware)) {
            // A known Bluetooth firmware version lets the full computed name be used, with
            // surrounding whitespace and control characters trimmed.
            return getWifiName().trim { it <= ' ' }
        } else {
            return BcamWifiSettings.shortWifiName
        }
    }

    /**
     * With V2 firmware and a usable identifier, the name is the V2 default, an underscore and the
     * last four identifier characters in upper case, so an identifier ending "a1b2" gives
     * "<default>_A1B2". In every other case it falls back to the per-vehicle name.
     */
    fun getWifiName(): String {
        val bleVersion = versionManager.bluetoothFirmware

        ZusLogger.bc("bleVersion : $bleVersion")

        if (FirmwareVersionChecker.isV2(bleVersion)) {
            val shortMac = getLastShortMac()
            val defaultWifiName = BcamWifiSettings.defaultWifiNameV2

            if (!TextUtils.isEmpty(shortMac)) {
                val wifiName = String.format("%s_%s", defaultWifiName, shortMac.toUpperCase(Locale.getDefault()))
                ZusLogger.bc("v2 wifiName : $wifiName")

                return wifiName
            }
        }

        val wifiName = BcamWifiSettings.getWifiName(vehicleId)
        ZusLogger.bc("v1 wifiName : $wifiName")

        return wifiName
    }

    private fun getLastShortMac(): String {
        val mac = identifier
        // An identifier of exactly four characters returns an empty string, which sends
        // getWifiName to the per-vehicle name.
        return if (mac != null && mac.isNotBlank() && mac.length > 4) {
            mac.substring(mac.length - 4)
        } else ""
    }

    override fun onCreateDevice() {
        super.onCreateDevice()
        // The controller is built with the name for whatever firmware version is known at this
        // point; onVersionReceived refreshes it later.
        setCamer(CamWifiController(bluetooth, vehicleId, getWifiName(), getWifiPassword()))
        lowBatteryChecker = LowBatteryNotifier(vehicleId)
        bluetooth.addBluetoothCallback(BleVoltageCallback(bluetooth, voltageListener))
        subscribeAverageVoltage()
        watchWifiMatchSsid()
    }

    val isCharging: Boolean
        get() = BatteryUtil.isCharging(chargeVoltage)

    override fun onDestroyDevice() {
        super.onDestroyDevice()

        if (camer != null) {
            camer!!.free(false)
        }

        // Completing the subjects ends streams built from them. voltage is reset afterward but not
        // emitted, because camVoltage is already complete.
        camVoltage.onComplete()
        voltageSamples.onComplete()
        camChargeVoltage.onComplete()
        stopSignal.onComplete()
        voltage = -1
    }

    override fun onPostCreate() {
        BcamWifiChecker.getInstance().addBcamWifiName(getWifiName())
    }

    /**
     * The firmware version decides between the V2 and per-vehicle Wi-Fi names, so the controller's
     * name is recomputed.
     */
    override fun onVersionReceived(version: String?) {
        BatteryUtil.setBcamBleVersion(version)

        if (camer != null) {
            camer!!.refreshWifiName(getWifiName())
        }
    }

    override fun onPostConnected(address: String?) {
        super.onPostConnected(address)
        // Wi-Fi is re-opened after a reconnect only while start calls are still outstanding.
        if (openCount > 0 && camer != null) {
            camer!!.preOpenWifi()
        }
    }

    private var countDownSkipCount: Int = 0

    fun skipWifiCountDownWhenStop() {
        countDownSkipCount++
    }

    /**
     * Each start must be paired with one stop; Wi-Fi turns off only when the count returns to
     * zero.
     */
    fun start() {
        updateOpenCount(openCount + 1)
    }

    fun stop() {
        updateOpenCount(openCount - 1)
    }

    enum class BCamState {
        DISCONNECTED, CONNECTED, CHARGING, FULLYCHARGED, LOWBATTERY
    }

    private interface VoltageListener {
        fun updateChargeVoltage(chargeVoltage: Int)

        fun updateVoltage(voltage: Int)
    }

    /**
     * On connect it subscribes to both notifications. On disconnect it disposes them and reports
     * -1 for both values, so the device clears its readings.
     */
    private class BleVoltageCallback(
            private val bleDevice: BleClient,
            private val voltageListener: VoltageListener
    ) : EmptyBleCallback() {

        private var voltageDisposable: Disposable? = null
        private var chargeDisposable: Disposable? = null

        private fun subscribeVoltage() {
            // Disposing any earlier subscription keeps a reconnect from leaving two active
            // subscriptions. If notification returns null, the disposable stays null.
            if (voltageDisposable != null && !voltageDisposable!!.isDisposed) {
                voltageDisposable!!.dispose()
            }

            voltageDisposable = bleDevice.notification(
                    BleUuids.TALLERIO_DATA_TRANSFER_SERVICE, BleUuids.TALLERIO_CAM_NOTIFY_VOLTAGE_CH, true
            )?.subscribe(
                    Consumer<ByteArray> { value -> updateVoltage(value) },
                    Consumer<Throwable> { throwable ->
                        throwable.printStackTrace()
                        ZusLogger.bt("notification1异常:=" + throwable.message)
                    }
            )
        }

        private fun subscribeChargeVoltage() {
            if (chargeDisposable != null && !chargeDisposable!!.isDisposed) {
                chargeDisposable!!.dispose()
            }
            // The charge subscription starts three seconds after connect, and the notification is
            // set up on the main thread.
            chargeDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { aLong -> bleDevice.notification(BleUuids.TALLERIO_DATA_TRANSFER_SERVICE, BleUuids.TALLERIO_CAM_NOTIFY_CHARGE_CH, true) }
                    .subscribe(
                            Consumer<ByteArray> { value -> updateChargeVoltage(value) },
                            Consumer<Throwable> { throwable ->
                                throwable.printStackTrace()
                                ZusLogger.bt("notification2异常:=" + throwable.message)
                            }
                    )
        }

        // Two bytes, high byte first; -1 when the payload is missing or has another length.
        fun formatVoltage(value: ByteArray?): Int {
            var voltage = -1
            if (value != null && value.size == 2) {
                // Masking with 0xFF stops sign extension, since byte 0xF0 would otherwise read as
                // -16. For example, bytes [0x0F, 0x3C] give 15 × 256 + 60 = 3900.
                val valueL = value[value.size - 1].toInt() and 0xFF
                val valueH = value[value.size - 2].toInt() and 0xFF
                voltage = valueH * 256 + valueL
            }
            return voltage
        }

        private fun updateChargeVoltage(value: ByteArray) {
            voltageListener.updateChargeVoltage(formatVoltage(value))
        }

        private fun updateVoltage(value: ByteArray) {
            voltageListener.updateVoltage(formatVoltage(value))
        }

        override fun onConnected(address: String) {
            super.onConnected(address)
            subscribeVoltage()
            subscribeChargeVoltage()
        }

        override fun onDisconnected(address: String) {
            super.onDisconnected(address)

            if (voltageDisposable != null && !voltageDisposable!!.isDisposed) {
                voltageDisposable!!.dispose()
            }

            if (chargeDisposable != null && !chargeDisposable!!.isDisposed) {
                chargeDisposable!!.dispose()
            }

            voltageListener.updateVoltage(-1)
            voltageListener.updateChargeVoltage(-1)
        }
    }
}
