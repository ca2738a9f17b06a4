/*
 * Keeps tag-keyed registries of sync tasks and enqueues two WorkManager requests, a 30-minute
 * periodic SyncDataPeriodJob and a one-time OneTimeJob, both needing a connected network.
 * Registration calls return the object itself so they can be chained before schedule(). Each
 * schedule() first cancels all of the app's work, then builds fresh requests; an
 * IllegalStateException from WorkManager stops enqueuing at that point.
 */
package us.tallerio.base.data.sync

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.tallerio.baseapplication.BaseApplication
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

object SyncScheduler {

    private val TAG_ONE_TASK = "tag_one_task"

    private val TAG_PERIOD_TASK = "tag_period_task"

    /**
     * Created on first use from the application context, so nothing touches WorkManager until a
     * scheduling call.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(BaseApplication.getContext())
    }

    private val periodTasks = HashMap<String, SyncTask>()

    private val oneTimeTasks = HashMap<String, SyncTask>()

    /**
     * Reads the cached LiveData value without observing; when it is null the request is enqueued,
     * and it is skipped only when a state is known and finished.
     */
    private fun enqueueIfNeeded(request: WorkRequest) {
        val info = workManager.getWorkInfoByIdLiveData(request.id).value
        if (info == null || !info.state.isFinished) {
            workManager.enqueue(request)
        }
    }

    fun addPeriodTask(syncTask: SyncTask): SyncScheduler {
        // The first task registered for a tag is kept; later ones with the same tag are ignored.
        if (!periodTasks.containsKey(syncTask.tag())) {
            periodTasks[syncTask.tag()] = syncTask
        }
        return SyncScheduler
    }

    fun clear(): SyncScheduler {
        periodTasks.clear()
        oneTimeTasks.clear()
        return SyncScheduler
    }

    /**
     * Returns a copy, so callers cannot change the registry through it.
     */
    fun getOneTimeTasks(): List<SyncTask> = ArrayList(oneTimeTasks.values)

    fun getPeriodTasks(): List<SyncTask> = ArrayList(periodTasks.values)

    fun schedule() {
        try {
            workManager.cancelAllWorkByTag(TAG_ONE_TASK)
            workManager.cancelAllWorkByTag(TAG_PERIOD_TASK)
            // cancelAllWork also cancels any work outside these two tags.
            workManager.cancelAllWork()

            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val periodicTask = PeriodicWorkRequest.Builder(
                SyncDataPeriodJob::class.java,
                30,
                TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .addTag(TAG_PERIOD_TASK)
                .build()
            enqueueIfNeeded(periodicTask)

            val oneTimeTask = OneTimeWorkRequest.Builder(OneTimeJob::class.java)
                .setConstraints(constraints)
                .addTag(TAG_ONE_TASK)
                .build()
            enqueueIfNeeded(oneTimeTask)
        } catch (ignored: IllegalStateException) {
            // WorkManager unavailable; scheduling is skipped
        }
    }

    fun setOneTimeTask(syncTask: SyncTask): SyncScheduler {
        if (!oneTimeTasks.containsKey(syncTask.tag())) {
            oneTimeTasks[syncTask.tag()] = syncTask
        }
        return SyncScheduler
    }
}
