/*
 * A WorkManager job that reads a MAC from the "identifier" input and hands it to
 * BleScanDispatcher.connectMac, which launches the connection asynchronously.
 */
package us.tallerio.ble.communication.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.ble.communication.service.BleScanDispatcher
import us.tallerio.db.zuslog.ZusLogger

class BleCallbackWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        const val TAG = "TAG_BLE_CALLBACK_WORKER"
    }

    override fun doWork(): Result {
        ZusLogger.zus("BleCallbackWorker doWork")
        // With no identifier in the input data, the work fails and no connection is attempted.
        val mac = inputData.getString("identifier") ?: return Result.failure()
        BleScanDispatcher.connectMac(mac)
        KeepAliveManager.ga("ble_scan_worker")
        // Success means only that the request was handed off, not that the device connected.
        return Result.success()
    }

    override fun onStopped() {
        ZusLogger.zus("BleCallbackWorker onStopped")
        super.onStopped()
    }
}
