/*
 * Scans for Bluetooth devices whose names were passed to scan(), then pairs with the strongest one
 * not yet known. DeviceFinderObservable turns the scanner's callbacks into an Observable that ends
 * when the scan stops. scan() drops devices the optional DeviceExistChecker recognises, orders the
 * rest by signal strength and keeps the last one. It then hands that device to the shared
 * PinPairer. release() stops both the scanner and the pairer.
 */
package us.tallerio.zus.obdpub

import android.bluetooth.BluetoothDevice
import android.content.Context
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import us.tallerio.ble.communication.bt.BluetoothScanner
import us.tallerio.ble.communication.bt.PinPairer
import us.tallerio.ble.communication.bt.ScanListener
import us.tallerio.ble.communication.bt.domain.PinSingle
import us.tallerio.ble.communication.bt.domain.ScannedDevice
import us.tallerio.zus.app.ZusApplication

class BluetoothDeviceFinder(val context: Context) {

    private val scanner = BluetoothScanner(context)

    private val pairer = PinPairer(context)

    private var existChecker: DeviceExistChecker? = null

    interface DeviceExistChecker {
        fun checkDeviceExist(scanRecord: ScannedDevice): Boolean
    }

    /**
     * With no checker set, the elvis gives false, so every device counts as new.
     */
    private fun isNewDevice(device: ScannedDevice): Boolean {
        return !(existChecker?.checkDeviceExist(device) ?: false)
    }

    /**
     * Sorts ascending by RSSI, so the strongest signal ends up last. For example, -70 sorts before
     * -50, so lastOrError picks -50.
     */
    private fun compareByRssi(g1: ScannedDevice, g2: ScannedDevice): Int {
        return if (g1.rssi > g2.rssi) {
            1
        } else if (g1.rssi < g2.rssi) {
            -1
        } else {
            0
        }
    }

    /**
     * Sets the target MAC and options on the single shared pairer before wrapping it. A later call
     * replaces these values.
     */
    private fun pairDevice(device: ScannedDevice): SingleSource<ScannedDevice> {
        pairer.pairMac = device.mac
        pairer.postErrorIfNotSupport = false
        return PinSingle(pairer)
    }

    /**
     * sorted() buffers every device until the scan completes, so nothing is paired before
     * onScanStopped. If no new device was seen, lastOrError ends with NoSuchElementException
     * instead of pairing.
     */
    fun scan(names: MutableList<String>): Single<ScannedDevice> {
        scanner.setScanNames(names)
        return DeviceFinderObservable(scanner)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isNewDevice(it) }
                .sorted { t1: ScannedDevice, t2: ScannedDevice -> compareByRssi(t1, t2) }
                .lastOrError()
                .flatMap { pairDevice(it) }
    }

    fun release() {
        scanner.stop()
        pairer.stop()
    }

    fun setDeviceAlreadyExistChecker(deviceAlreadyExistChecker: DeviceExistChecker) {
        this.existChecker = deviceAlreadyExistChecker
    }

    class DeviceFinderObservable(val scanner: BluetoothScanner) : Observable<ScannedDevice>() {

        /**
         * onSubscribe runs before scanning starts, so the observer holds the disposable before any
         * device callback.
         */
        override fun subscribeActual(observer: Observer<in ScannedDevice>) {
            val disposable = ScanDisposable(observer, scanner)
            observer.onSubscribe(disposable)
            disposable.ready()
        }

        class ScanDisposable(val observer: Observer<in ScannedDevice>,
                             val scanner: BluetoothScanner) : MainThreadDisposable(), ScanListener {

            override fun onDeviceDiscovered(device: BluetoothDevice, rssi: Int) {
                if (!isDisposed) {
                    observer.onNext(ScannedDevice(device.address, device.name, rssi))
                }
            }

            override fun onScanStarted() {
            }

            override fun onScanStopped() {
                if (!isDisposed) {
                    observer.onComplete()
                }
            }

            /**
             * If a scan is already running, this throws only in debuggable builds. Otherwise it
             * returns without starting a scan, and the observer receives no events.
             */
            fun ready() {
                if (scanner.isScanning) {
                    if (ZusApplication.isDebuggable()) {
                        throw IllegalStateException("already pairing , illegal state")
                    }
                } else {
                    scanner.start(this)
                }
            }

            /**
             * MainThreadDisposable runs this on the main thread, so disposing the subscription
             * also stops the scanner.
             */
            override fun onDispose() {
                scanner.stop()
            }
        }
    }
}
