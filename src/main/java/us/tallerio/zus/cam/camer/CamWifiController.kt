/*
 * Controls a backup camera's wifi over a BLE client by writing single-byte commands to one service
 * characteristic. BackupCameraPresenter handles wifi linking, video display and camera state. Each
 * BLE step is wrapped in Rx: it adds a callback on subscribe, completes when onConnected or a
 * matching onWrite echo arrives, and removes the callback on dispose. Both stopSubject and
 * wifiLinkSubject are shared signals: stopSubject ends keep-alive loops, and wifiLinkSubject cuts
 * short a release that is still pending. Writes that need a link go through ensureBleConnected
 * first.
 */
package us.tallerio.zus.cam.camer

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import us.tallerio.base.rx.RxVoid
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.util.ToastUtils
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.ble.BleUuids
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.cmd.CamCommandWriter
import us.tallerio.zus.cam.cmd.entity.VersionInfo
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.cam.ui.data.CameraState
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * With a null bleDevice, writes and callback registration are skipped, so Completables that wait
 * for a callback never terminate. restartWifi is the one call that fails outright instead.
 */
class CamWifiController(private val bleDevice: BleClient?, private val vehicleId: String?, wifiName: String?, wifiPassword: String?) {
    private val serviceUuid = BleUuids.SERVICE_1C00
    private val dataUuid = BleUuids.CHARACTERISTIC_1C01_ALT

    private val wifiOpenValue = byteArrayOf(0xA0.toByte())
    private val wifiCloseValue = byteArrayOf(0xA1.toByte())
    private val nightVisionOnValue = byteArrayOf(0xE0.toByte())
    private val nightVisionOffValue = byteArrayOf(0xE1.toByte())

    private val stopSubject: PublishSubject<RxVoid> = PublishSubject.create()
    private val wifiLinkSubject: PublishSubject<RxVoid> = PublishSubject.create()

    private val cmdWriter: CamCommandWriter by lazy { CamCommandWriter() }
    /**
     * Created on first use with the constructor's wifi name and password; refreshWifiName changes
     * the name afterwards.
     */
    private val camConnector: BackupCameraPresenter by lazy { BackupCameraPresenter(wifiName, wifiPassword) }

    fun bindDisplayView(playerView: EPlayerView?) {
        camConnector.bindView(playerView)
    }

    /**
     * Takes only the first emission; if none arrives within 1 s, or the source errors, it emits
     * false.
     */
    fun checkWifiHasConnected(): Observable<Boolean> {
        return watchWifiMatchSSID()
                .take(1)
                .timeout(1, TimeUnit.SECONDS)
                .onErrorReturnItem(false)
    }

    fun free(closeNightVision: Boolean) {
        if (closeNightVision) {
            freeWithNightVisionOff()
                    .subscribe(LogErrorObserver())
        } else {
            freeOnly()
                    .subscribe(LogErrorObserver())
        }
    }

    /**
     * Unlike freeOnly, this sends no wifi close command. It only frees the presenter and ends
     * keep-alive.
     */
    fun freeButKeepWifi() {
        camConnector.free()
        stop()
    }

    fun freeWifi() {
        freeOnly()
                .subscribe(LogErrorObserver())
    }

    fun linkWifi(): Completable {
        // The signal is emitted before linking starts, so a freeOnly still in flight is cut off by
        // its takeUntil and cannot free the presenter after the link begins.
        wifiLinkSubject.onNext(RxVoid)
        return camConnector.linkWifi()
    }

    fun openAndKeepCamWifi(): Observable<RxVoid> {
        // Emits once for every acknowledged write of the open value, including each keep-alive
        // write. Disposing removes the callback and fires stopSubject, which ends keep-alive.
        return Observable.create { emitter: ObservableEmitter<RxVoid> ->
            val wifiOpenCallback = object : EmptyBleCallback() {

                override fun onConnected(address: String) {
                    super.onConnected(address)
                    startKeepAlive()
                }

                override fun onDisconnected(address: String) {
                    super.onDisconnected(address)
                    stopSubject.onNext(RxVoid)
                }

                override fun onWrite(address: String, uuid: UUID, value: ByteArray) {
                    super.onWrite(address, uuid, value)
                    if (uuid == dataUuid && value.contentEquals(wifiOpenValue)) {
                        if (emitter.isDisposed) return
                        emitter.onNext(RxVoid)
                    }
                }
            }

            emitter.setDisposable(Disposables.fromAction { removeWifiOpenCallback(wifiOpenCallback) })
            bleDevice?.addBluetoothCallback(wifiOpenCallback)
            // If the subscriber disposed during setup, connecting is skipped.
            if (emitter.isDisposed) return@create

            if (bleDevice != null && bleDevice.isConnected()) {
                startKeepAlive()
            } else {
                // Disconnecting first forces a fresh connection, and its onConnected callback then
                // starts keep-alive.
                bleDevice?.disconnect()
                bleDevice?.connect()
            }
        }
    }

    fun preOpenWifi() {
        if (bleDevice != null && bleDevice.isConnected()) {
            // Because of subscribeOn, the write runs at subscription on an io thread; the 1 s
            // delay applies only to the emitted item. When not connected, nothing happens.
            Observable.create<RxVoid> { emitter ->
                bleDevice.write(serviceUuid, dataUuid, wifiOpenValue)
                emitter.onNext(RxVoid)
            }
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(LogErrorObserver())
        }
    }

    fun readFirmwareFromWifi(): Single<VersionInfo> {
        return cmdWriter.info
    }

    fun refreshWifiName(wifiName: String?) {
        camConnector.freshWifiName(wifiName)
    }

    fun release() {
        camConnector.release()
    }

    fun resetWifiName(): Completable {
        val defaultName = BcamWifiSettings.defaultWifiName
        return setWifiName(defaultName)
    }

    fun restartWifi(): Completable {
        // This fails at once instead of reconnecting, unlike the writes that go through
        // ensureBleConnected.
        return if (bleDevice == null || !bleDevice.isConnected())
                Completable.error(Throwable("Device not ObdConnected!"))
        else {
            // The close write must be echoed, then 5 s pass, then the open write must be echoed
            // before the Completable finishes.
            writeCam(wifiCloseValue)
                    .delay(5, TimeUnit.SECONDS)
                    .andThen(writeCam(wifiOpenValue))
        }
    }

    fun setWifiName(ssid: String): Completable {
        return setWifiCredentials(ssid, BcamWifiSettings.getWifiPwd(vehicleId))
    }

    fun stop() {
        stopSubject.onNext(RxVoid)
    }

    fun toggleNightVision(enable: Boolean): Completable {
        val flag = if (enable) nightVisionOnValue else nightVisionOffValue
        // The boolean from cmdWriter is dropped by ignoreElement, so the BLE flag write runs even
        // when the camera reports false.
        return cmdWriter.toggleNightVision(enable)
                .ignoreElement()
                .andThen(ensureBleConnected())
                .andThen(writeCam(flag))
    }

    @SuppressLint("CheckResult")
    fun turnOffWifi() {
        // The subscription is not kept, so it cannot be cancelled from here. The toast appears
        // only in debuggable builds.
        ensureBleConnected()
                .andThen(writeCam(wifiCloseValue))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onComplete() {
                        if (ZusApplication.isDebuggable()) {
                            ToastUtils.show("Wifi Closed!！Wifi Closed!！Wifi Closed!！")
                        }
                    }

                })
    }

    fun watchCamerState(): Observable<CameraState> {
        // Repeated identical consecutive states are dropped.
        return camConnector.watchCamerState()
                .distinctUntilChanged()
    }

    fun watchWifiMatchSSID() = camConnector.watchWifiMatchSSID()


    private fun ensureBleConnected(): Completable = Completable
            .create { e -> connectBle(e) }

    /**
     * A failed night-vision toggle, or one not done within 10 s, is ignored so the release still
     * runs.
     */
    private fun freeWithNightVisionOff(): Observable<*> = toggleNightVision(false)
            .timeout(10, TimeUnit.SECONDS)
            .onErrorComplete()
            .andThen(freeOnly())

    private fun freeOnly(): Observable<*> {
        // The body runs on an io thread and completes at once. If wifiLinkSubject fires first, the
        // stream ends early. On an error or the 10 s timeout, freeError runs and a single RxVoid
        // is emitted instead of the error.
        return Observable.create { emitter: ObservableEmitter<RxVoid> ->
            stop()
            camConnector.free()
            emitter.onComplete()
        }
                .timeout(10, TimeUnit.SECONDS)
                .takeUntil(wifiLinkSubject)
                .subscribeOn(Schedulers.io())
                .doOnError { camConnector.freeError() }
                .onErrorReturnItem(RxVoid)
    }

    private fun removeWifiOpenCallback(wifiOpenCallback: EmptyBleCallback) {
        bleDevice?.removeBluetoothCallback(wifiOpenCallback)
        // Firing stopSubject here ties the end of openAndKeepCamWifi to the end of keep-alive.
        stopSubject.onNext(RxVoid)
    }

    private fun removeWriteCallback(wifiOpenCallback: EmptyBleCallback) {
        bleDevice?.removeBluetoothCallback(wifiOpenCallback)
    }

    private fun removeConnectCallback(wifiOpenCallback: EmptyBleCallback) {
        bleDevice?.removeBluetoothCallback(wifiOpenCallback)
    }


    /**
     * write cam with wifi data
     * [wifiName] SSID
     * [wifiPwd] PWD
     */
    @SuppressLint("CheckResult")
    private fun setWifiCredentials(wifiName: String, wifiPwd: String): Completable {
        // Order: ensure the link, send the credentials, turn a false result into an error, wait 2
        // s after success, then write the close value and wait for its echo.
        return ensureBleConnected()
                .andThen(cmdWriter.setWifi(wifiName, wifiPwd)
                        .flatMapCompletable { success -> if (success) Completable.complete() else Completable.error(Throwable("Set wifi error")) }
                        .delay(2, TimeUnit.SECONDS)
                        .andThen(writeCam(wifiCloseValue)))
    }

    /**
     * Completes on the next onConnected, or at once if already connected. Completable.create
     * disposes the resource on termination, so the callback is removed after completion as well as
     * on cancel.
     */
    private fun connectBle(emitter: CompletableEmitter) {
        val bleCallback = object : EmptyBleCallback() {

            override fun onConnected(address: String) {
                super.onConnected(address)
                emitter.onComplete()
            }
        }
        emitter.setDisposable(Disposables.fromAction { removeConnectCallback(bleCallback) })
        bleDevice?.addBluetoothCallback(bleCallback)

        if (bleDevice != null && bleDevice.isConnected()) {
            emitter.onComplete()
        } else {
            bleDevice?.disconnect()
            bleDevice?.connect()
        }
    }

    // Re-sends the wifi open command every 4 minutes until stopSubject fires
    private fun startKeepAlive() {
        // The first write happens at time 0. Each call starts a separate loop, and one stopSubject
        // emission ends every loop that is running.
        Observable.interval(0, 4, TimeUnit.MINUTES)
                .takeUntil(stopSubject)
                .subscribe(object : CancellableObserver<Long>() {
                    override fun onNext(result: Long) {
                        bleDevice?.write(serviceUuid, dataUuid, wifiOpenValue)
                    }

                })
    }

    private fun writeCam(value: ByteArray): Completable {
        // There is no timeout, so this waits until a matching echo arrives or the subscriber
        // disposes.
        return Completable.create { e -> writeCommand(value, e) }
    }

    private fun writeCommand(value: ByteArray, emitter: CompletableEmitter) {
        val writeCallback = object : EmptyBleCallback() {
            override fun onWrite(address: String, uuid: UUID, receivedValue: ByteArray) {
                super.onWrite(address, uuid, receivedValue)
                // Any echo of the same bytes completes this, including a keep-alive write of the
                // open value.
                if (uuid == dataUuid && receivedValue.contentEquals(value)) {
                    emitter.onComplete()
                }
            }
        }
        bleDevice?.addBluetoothCallback(writeCallback)
        emitter.setDisposable(Disposables.fromAction { removeWriteCallback(writeCallback) })
        // Skips the write if the subscriber disposed while the callback was being set up.
        if (emitter.isDisposed) return

        try {
            // A thrown exception becomes the Completable's error, and no retry is made.
            bleDevice?.write(serviceUuid, dataUuid, value)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
