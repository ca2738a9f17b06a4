package us.tallerio.ble.communication.bt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import permission.BluetoothPermissions
import timber.log.Timber
import us.tallerio.util.ToastUtils

class BluetoothScanner(val context: Context) {
    companion object {
        const val SCAN_TIMEOUT_MS = 20_000L
        const val MIN_RSSI = -80
        const val RSSI_CEILING = 0
    }

    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private var scanListener: ScanListener? = null
    /**
     * Exact device names accepted; with an empty list nothing is reported.
     */
    private val scanNames = mutableListOf<String>()

    val isScanning: Boolean
        get() = ScanState.isScanning

    fun setScanNames(names: List<String>) {
        scanNames.clear()
        scanNames.addAll(names)
    }

    private val handler = Handler(context.mainLooper)

    private fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    private var scanReceiver: ScanReceiver? = null

    private fun handleFoundDevice(device: BluetoothDevice, rssi: Int) {
        if (!BluetoothPermissions.checkConnect(context)) return

        Timber.v("found device name = ${device.name}, mac=${device.address}, rssi=$rssi ")
        // Accepts -80..-1 dBm. The Short.MIN_VALUE default used when RSSI is missing is rejected
        // here.
        if (!(rssi < RSSI_CEILING && rssi >= MIN_RSSI)) return
        if (device.name.isNullOrEmpty()) return
        // LE-only devices are skipped; classic and dual-mode devices pass.
        if (device.type == BluetoothDevice.DEVICE_TYPE_LE) return
        if (scanNames.contains(device.name)) scanListener?.onDeviceDiscovered(device, rssi)
    }

    private val stopRunnable = Runnable {
        stop()
    }

    private fun registerScanReceiver() {
        if (scanReceiver != null) return
        scanReceiver = ScanReceiver().apply {
            val filter = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            filter.addAction(BluetoothDevice.ACTION_FOUND)
            context.registerReceiver(this, filter)
        }
    }

    fun start(scanListener: ScanListener) {
        // ScanState is shared process-wide, so only one scan runs across all scanner instances.
        val scanState = ScanState
        if (scanState.isScanning) return
        if (!isBluetoothEnabled()) {
            ToastUtils.show("Please turn on Bluetooth")
            return
        }
        if (!BluetoothPermissions.checkScan(context)) {
            ToastUtils.show("Require bluetooth permission")
            return
        }
        this.scanListener = scanListener
        scanState.isScanning = true
        registerScanReceiver()

        if (bluetoothAdapter.isDiscovering) {
            // Restarts discovery so this scan begins fresh.
            bluetoothAdapter.cancelDiscovery()
        }
        bluetoothAdapter.startDiscovery()
        // Stops the scan after 20 s if discovery has not finished by then.
        handler.postDelayed(stopRunnable, SCAN_TIMEOUT_MS)
    }

    fun stop() {
        val scanState = ScanState
        if (!scanState.isScanning) return

        handler.removeCallbacks(stopRunnable)
        scanState.isScanning = false
        // Runs once per scan, because the isScanning check above guards it.
        scanListener?.onScanStopped()
        scanReceiver?.run {
            context.unregisterReceiver(this)
            scanReceiver = null
        }
    }

    inner class ScanReceiver : BroadcastReceiver() {
        private var discoveryStarted = false

        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val d: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                            ?: return
                    val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                    handleFoundDevice(d, rssi.toInt())
                }
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    discoveryStarted = true
                    scanListener?.onScanStarted()
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // also report the already bonded devices, then stop
                    if (discoveryStarted) reportBondedDevices()
                }
            }
        }

        private fun reportBondedDevices() {
            if (!BluetoothPermissions.checkConnect(context)) return
            bluetoothAdapter.bondedDevices.forEach {
                // Bonded devices get MIN_RSSI, the lowest value the RSSI filter accepts, so they
                // pass it.
                handleFoundDevice(it, MIN_RSSI)
            }
            stop()
        }
    }
}
