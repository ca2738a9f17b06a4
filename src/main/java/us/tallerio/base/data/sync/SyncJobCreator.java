/*
 * Maps job tags to new job instances for the job library registered in SyncManager.init.
 */
package us.tallerio.base.data.sync;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class SyncJobCreator implements JobCreator {

    @Override
    public Job create(@NonNull String tag) {
        switch (tag) {
            case SyncBannerJob.TAG:
                return new SyncBannerJob();
            case SyncDataJob.JOB_TAG:
                return new SyncDataJob();
            default:
                // Returning null tells the library this creator does not handle the tag.
                return null;
        }
    }
}
