package us.tallerio.base.data.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Runs every period task of SyncScheduler; WorkManager repeats it every 30 minutes.
 */
class SyncDataPeriodJob(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SyncScheduler.getPeriodTasks().forEach { it.sync() }
        return Result.success()
    }
}

/**
 * Runs every one-time task of SyncScheduler once after schedule().
 */
class OneTimeJob(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SyncScheduler.getOneTimeTasks().forEach { it.sync() }
        return Result.success()
    }
}
