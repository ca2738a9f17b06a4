/*
 * Keeps a long-running WorkManager job alive: it reports keep-alive status, holds a partial wake
 * lock, and loops publishing a progress counter until the work is stopped or the count limit is
 * reached.
 */
package us.tallerio.zus.app.keep

import android.content.Context
import android.os.PowerManager
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tallerio.baseapplication.BaseApplication
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.util.BatteryOptimizationHelper

class LocationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val TAG = "TAG_LOCATION_WORKER"
        // work 的进度信息
        private const val PROGRESS_KEY = "PROGRESS"

    }

    private val wakeLock by lazy {
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "zus:locationWeakLock")
        }.apply {
            setReferenceCounted(false)
        }
    }

    override fun doWork(): Result {
        ZusLogger.zus("LocationWorker doWork")
        KeepAliveManager.location(
            "location_worker",
            try {
                BatteryOptimizationHelper.isIgnoringBatteryOptimizations(BaseApplication.context)
            } catch (e: Exception) {
                false
            }
        )
        wakeLock.acquire()
        // Each pass sleeps 5 s and the loop ends once count passes 7200, so a run that is not
        // stopped does 7200 sleeps, 36000 s or ten hours.
        var count = 1
        while (true) {
            // isStopped turns true when WorkManager cancels the work, for example through
            // cancelAllWorkByTag in LocationService.
            if (isStopped) {
                break
            }
            setProgressAsync(Data.Builder().putInt(PROGRESS_KEY, count).build())
            Thread.sleep(5000)
            if (++count > 7200) {
                break
            }
        }
        wakeLock.release()
        return Result.success()
    }

    override fun onStopped() {
        ZusLogger.zus("LocationWorker onStopped")
        wakeLock.release()
        super.onStopped()
    }
}
