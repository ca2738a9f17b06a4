/*
 * Sets up the job library and keeps one shared registry of sync tasks: one banner task and a list
 * of data tasks.
 */
package us.tallerio.base.data.sync;

import android.content.Context;

import com.evernote.android.job.JobApi;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SyncManager {

    /**
     * Must run before schedule, since it creates the JobManager the job requests rely on.
     */
    public static void init(Context context) {
        JobConfig.setForceAllowApi14(true);
        JobConfig.setApiEnabled(JobApi.GCM, false);
        // The creator is registered before cancelAll so every later request, including ones from
        // schedule, can be built.
        JobManager.create(context).addJobCreator(new SyncJobCreator());
        // remove all jobs
        JobManager.instance().cancelAll();
    }

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SyncManager instance;

    private SyncTask bannerSyncTask; // only one banner sync task
    private List<SyncTask> syncDataTasks; // multi sync data tasks

    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }
        return instance;
    }

    private SyncManager() {
        this.syncDataTasks = new ArrayList<>();
    }

    /**
     * Duplicates are kept, and it returns this so calls can be chained.
     */
    public SyncManager addSyncDataTask(SyncTask task) {
        syncDataTasks.add(task);
        return this;
    }

    public SyncTask getBannerSyncTask() {
        return bannerSyncTask;
    }

    public List<SyncTask> getSyncDataTasks() {
        // Returns the live list, not a copy.
        return syncDataTasks;
    }

    /**
     * schedule all sync tasks
     */
    public void schedule() {
        try {
            // The banner job is scheduled first; if it throws, the data job is skipped too.
            SyncBannerJob.scheduleJob();
            SyncDataJob.scheduleJob();
        } catch (IllegalStateException e) {
            // scheduling failures are ignored
        }
    }

    public SyncManager setBannerSyncTask(SyncTask bannerSyncTask) {
        this.bannerSyncTask = bannerSyncTask;
        return this;
    }
}
