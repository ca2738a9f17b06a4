/*
 * Starts BLE connections by MAC address. MACs come either one at a time through connectMac or as a
 * batch inside a scan-result intent passed to onStartCommand. Both paths share pendingMacs, so a
 * device already being connected is skipped. Each MAC stays in the set while
 * TallerioBleManager.connectInternal runs and for eight seconds after it returns, and is then
 * released so it can be connected again.
 */
package us.tallerio.ble.communication.service

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Build
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.ble.communication.ble.TallerioBleManager
import us.tallerio.db.zuslog.ZusLogger

object BleScanDispatcher {
    // MACs with a connection attempt in progress, so the same device is not connected twice at once
    private val pendingMacs: MutableSet<String> by lazy {
        // Synchronized because MACs are added on the caller's thread and removed from coroutines
        // running on other threads.
        Collections.synchronizedSet(HashSet<String>())
    }

    internal fun getPendingMacs() = pendingMacs

    fun connectMac(mac: String) {
        if (!pendingMacs.contains(mac)) {
            pendingMacs.add(mac)
            ZusLogger.service("EXTRA_LIST_SCAN_RESULT : $mac")
            GlobalScope.launch {
                TallerioBleManager.connectInternal(mac)
                // Keeps the MAC blocked for eight seconds after connectInternal returns, so
                // repeated requests in that window are ignored.
                delay(8000)
                pendingMacs.remove(mac)
            }
        }
    }

    fun onStartCommand(intent: Intent) {
            // Only acts on API 26 and newer when the callback type is all-matches; any other
            // intent is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && intent.extras?.get(BluetoothLeScanner.EXTRA_CALLBACK_TYPE) == ScanSettings.CALLBACK_TYPE_ALL_MATCHES) {
                (intent.extras?.get(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT) as List<ScanResult>?)?.forEach {
                    val mac = it.device.address
                    if (!pendingMacs.contains(mac)) {
                        pendingMacs.add(mac)
                        ZusLogger.service("EXTRA_LIST_SCAN_RESULT : $mac")
                        GlobalScope.launch {
                            TallerioBleManager.connectInternal(mac)
                            delay(8000)
                            pendingMacs.remove(mac)
                        }
                        // Pinged only when a new connection is started; MACs that are already
                        // pending do not trigger it.
                        KeepAliveManager.ga("ble_scan_receiver")
                    }
                }
        }
    }

}
