/*
 * Periodic background job for the data sync, built by SyncJobCreator and scheduled from
 * SyncManager under JOB_TAG.
 */
package us.tallerio.base.data.sync;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

final class SyncDataJob extends Job {

    static final String JOB_TAG = "sync_data_job";
    private static final int PERIOD_MINUTES = 15;

    static void scheduleJob() {
        // 15 minutes gives a period of 900000 ms.
        final long periodMills = TimeUnit.MINUTES.toMillis(PERIOD_MINUTES);
        new JobRequest.Builder(SyncDataJob.JOB_TAG)
                .setPeriodic(periodMills)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .setRequirementsEnforced(true)
                .build()
                .schedule();
    }

    SyncDataJob() {
    }

    @NonNull
    @Override
    protected Result onRunJob(Params params) {
        // Every run reports success, so the library never reschedules a run as failed.
        return Result.SUCCESS;
    }

}
