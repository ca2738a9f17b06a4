/*
 * A singleton that runs a background BLE scan for managed devices that are not connected,
 * delivering results through a PendingIntent to BleScanCallbackReceiver. startScan debounces: it
 * cancels any pending job and runs scanUnconnected after one second. That step stops the previous
 * scan, builds one address filter per unconnected entry in TallerioBleManager.bleManagerMap, and
 * starts a low-power scan. Scanning needs Android O or later, location permission and Bluetooth
 * enabled; its methods synchronize on the instance.
 */
package us.tallerio.ble.communication.ble

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build
import com.tallerio.baseapplication.BaseApplication
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.BluetoothPermissions
import us.tallerio.ble.communication.receiver.BleScanCallbackReceiver
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.LocationUtils

class BleScanManager private constructor() {
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private var pendingIntent: PendingIntent? = null
    private var scanJob: Job? = null

    @Synchronized
    private fun scanUnconnected() {
        // The job is this very coroutine, so its reference is cleared before the scan work runs.
        scanJob = null
        // Stopping first keeps only one PendingIntent scan running, and the stop uses the intent
        // stored by the previous start.
        stopScan()
        if (bluetoothAdapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && LocationUtils.checkPermission(BaseApplication.context)) {
                val set = TallerioBleManager.bleManagerMap.entries
                if (set.isEmpty()) {
                    return
                }
                val filters = ArrayList<ScanFilter>()
                for (entry in set) {
                    if (!entry.value.isConnected()) {
                        val build = ScanFilter.Builder()
                        build.setDeviceAddress(entry.key)
                        filters.add(build.build())
                        ZusLogger.service("startScan : ${entry.key}")
                    }
                }
                // When every managed device is connected, no new scan starts, and the old one has
                // already been stopped above.
                if (filters.isEmpty()) {
                    return
                }
                val context = BaseApplication.context
                val settings = ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER) //扫描模式
                        .setMatchMode(ScanSettings.MATCH_MODE_STICKY) //设置足够的时间用于匹配各个蓝牙包
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES) //设置用于返回蓝牙扫描结果的回调类型
                        .setLegacy(true)
                        .build()
                val pendingIntent =
                        BleScanCallbackReceiver.getPendingIntent(
                                context)
                // Kept so that stopScan can later cancel the scan tied to this intent.
                this.pendingIntent = pendingIntent
                try {
                    // If the scan permission check fails, the intent is still stored but no scan
                    // is started.
                    if (BluetoothPermissions.checkScan(context))
                        bluetoothAdapter.bluetoothLeScanner.startScan(filters, settings, pendingIntent)
                } catch (e: Throwable) {
                    ZusLogger.service("startScan error : ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Always false below Android O, matching scanUnconnected, which scans only on O and later.
     */
    fun scanEnable() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        LocationUtils.isLocationEnabled(BaseApplication.context) && LocationUtils.checkPermission(BaseApplication.context)
    } else {
        false
    }

    @Synchronized
    fun startScan() {
        // Each call restarts the one-second delay, so a burst of calls leads to a single scan.
        // With an empty map, the earlier job is still cancelled and nothing new is scheduled.
        scanJob?.cancel()
        if (!TallerioBleManager.bleManagerMap.isEmpty()) {
            scanJob = GlobalScope.launch {
                delay(1000)
                scanUnconnected()
            }
        }
    }

    @Synchronized
    fun stopScan() {
        // Nothing is stopped while the adapter is off. The stored intent is never cleared, so
        // repeated calls reuse the last one.
        if (bluetoothAdapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = pendingIntent
                if (intent != null) {
                    try {
                        if (BluetoothPermissions.checkScan(BaseApplication.context))
                            bluetoothAdapter.bluetoothLeScanner?.stopScan(intent)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        val instance: BleScanManager = BleScanManager()
    }
}
