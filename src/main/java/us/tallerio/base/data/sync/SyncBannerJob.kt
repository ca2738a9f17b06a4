/*
 * Registers a periodic, network-bound job under a fixed tag whose run reports success every time.
 */
package us.tallerio.base.data.sync

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class SyncBannerJob : Job() {

    override fun onRunJob(params: Job.Params): Job.Result = Job.Result.SUCCESS

    companion object {
        const val TAG = "sync_banner_job"

        private const val INTERVAL_HOURS = 12

        @JvmStatic
        fun scheduleJob() {
            // 12 hours is 43,200,000 ms; the flex window passed next is a tenth of that, 4,320,000
            // ms or 72 minutes.
            val period = TimeUnit.HOURS.toMillis(INTERVAL_HOURS.toLong())

            // setUpdateCurrent replaces a pending request with the same tag, so repeated calls
            // keep a single schedule.
            JobRequest.Builder(TAG)
                .setPeriodic(period, period / 10)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .setRequirementsEnforced(true)
                .build()
                .schedule()
        }
    }
}
