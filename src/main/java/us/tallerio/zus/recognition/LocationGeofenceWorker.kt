/*
 * Runs as the fallback job when the foreground service cannot be started. It holds a partial wake
 * lock while it logs and reports to KeepAliveManager, then returns success. The lock is released
 * in a finally block, and onStopped releases it again if the work is stopped.
 */
package us.tallerio.zus.recognition

import android.content.Context
import android.os.PowerManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.db.zuslog.ZusLogger

class LocationGeofenceWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Created lazily from the worker's context. It is not reference-counted, so one release undoes
     * the acquire.
     */
    private val wakeLock: PowerManager.WakeLock by lazy(WakeLockProvider(context))

    private class WakeLockProvider(private val context: Context) : () -> PowerManager.WakeLock {
        override fun invoke(): PowerManager.WakeLock {
            return (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "zus:locationWeakLock")
                .apply {
                    setReferenceCounted(false)
                }
        }
    }

    override fun doWork(): Result {
        // The lock covers only the logging and the KeepAliveManager call. The finally block
        // releases it even if either call throws.
        wakeLock.acquire()
        try {
            ZusLogger.zus("LocationGeofenceWorker doWork")
            KeepAliveManager.ga("geofence_worker")
        } finally {
            wakeLock.release()
        }
        return Result.success()
    }

    override fun onStopped() {
        ZusLogger.zus("LocationGeofenceWorker onStopped")
        // Releases the lock when WorkManager stops the work.
        wakeLock.release()
        super.onStopped()
    }

    companion object {
        /**
         * Shared with LocationGeofenceService, which enqueues and cancels the fallback work by
         * this tag.
         */
        const val TAG = "TAG_LOCATION_GEOFENCE_WORKER"
    }
}
