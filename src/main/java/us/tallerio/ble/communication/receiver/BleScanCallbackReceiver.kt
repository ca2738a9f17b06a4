/*
 * Receives the broadcasts the system sends for a BLE scan started with a PendingIntent, and starts
 * BleCallbackService once per reported device address. getPendingIntent builds that PendingIntent.
 * onReceive acts only on Android 8.0 and later and only for the all-matches callback type. It
 * skips results with an empty address or a null context.
 */
package us.tallerio.ble.communication.receiver

import android.app.PendingIntent
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import us.tallerio.ble.communication.service.BleCallbackService

class BleScanCallbackReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val callbackType = intent?.extras?.get(BluetoothLeScanner.EXTRA_CALLBACK_TYPE)
            if (callbackType == ScanSettings.CALLBACK_TYPE_ALL_MATCHES) {
                (intent?.extras?.get(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT) as List<ScanResult>?)?.forEach {
                    val mac = it.device.address
                    if (!mac.isNullOrEmpty() && null != context) {
                        BleCallbackService.start(context, mac)
                    }
                }
            }
        }
    }

    companion object {
        private fun createScanIntent(context: Context): Intent {
            return Intent(context, BleScanCallbackReceiver::class.java)
                .apply {
                    // Uses the same component and action as getPendingIntent, so both target this
                    // receiver under one package-scoped action.
                    action = "${context.packageName}.BleScanCallbackReceiver"
                }
        }

        fun getPendingIntent(context: Context): PendingIntent =
            Intent(context, BleScanCallbackReceiver::class.java).apply {
                action = "${context.packageName}.BleScanCallbackReceiver"
            }.run {
                // Request code 1 with FLAG_UPDATE_CURRENT returns an equal PendingIntent on every
                // call, so a scan started with one can be stopped with another.
                PendingIntent.getBroadcast(
                    context,
                    1,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }

        fun sendBroadcast(context: Context) {
            context.sendBroadcast(createScanIntent(context))
        }
    }
}
