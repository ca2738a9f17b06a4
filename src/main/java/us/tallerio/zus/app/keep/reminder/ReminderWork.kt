/*
 * A WorkManager worker that, when ReminderStore says a reminder is due, posts the restart-app
 * notice and then refreshes the stored launch time; it returns success whether or not it sent
 * anything.
 */
package us.tallerio.zus.app.keep.reminder

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.injection2.ReminderStore
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.notice.NoticeSender

class ReminderWork(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        if (ReminderStore.needSendReminder()) {
            NoticeSender.sendStartAppReminderNotice(ResourceUtils.getString(R.string.restart_app))
            ReminderStore.refreshLaunchTime()
        }

        return Result.success()
    }
}
