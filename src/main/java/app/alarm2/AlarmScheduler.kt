/*
 * Keeps one process-wide registry of polling tasks keyed by an action string and schedules each
 * task with AlarmManager as an RTC_WAKEUP broadcast to AlarmReceiver. addTask stores the task,
 * reuses or creates the PendingIntent cached for its action, and sets the alarm. When the alarm
 * fires, AlarmReceiver calls getTask with the intent's action and runs the handler. removeTask
 * cancels the alarm and drops the cached PendingIntent, but leaves the task in the map.
 */
package app.alarm2

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import java.util.HashMap

import us.tallerio.job.polling.Task

class AlarmScheduler private constructor(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * One PendingIntent per action is cached here, so later scheduling and cancelling for that
     * action use the same object.
     */
    private val pendingIntents = HashMap<String, PendingIntent>()
    private val tasks = HashMap<String, Task>()

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: AlarmScheduler? = null

        // The scheduler is created lazily under double-checked locking; it keeps the context from
        // the first call, and later calls ignore their argument.
        fun getInstance(context: Context): AlarmScheduler {
            if (instance == null) {
                synchronized(AlarmScheduler::class) {
                    if (instance == null) {
                        instance = AlarmScheduler(context)
                    }
                }
            }

            return instance!!
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun scheduleAlarm(task: Task, targetIntent: PendingIntent?) {
        // A positive interval sets a one-shot window, not a repeat: with intervalMillis 60000 the
        // alarm may fire at any point up to a minute after triggerMillis. Zero or less asks for an
        // exact wake-up at triggerMillis.
        if (task.intervalMillis > 0) {
            alarmManager.setWindow(
                AlarmManager.RTC_WAKEUP,
                task.triggerMillis,
                task.intervalMillis,
                targetIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                task.triggerMillis,
                targetIntent
            )
        }
    }

    private fun createPendingIntent(action: String): PendingIntent {
        val alarmIntent = Intent(context, AlarmReceiver::class.java).apply {
            setAction(action)
        }

        // Every action uses request code 0, but the intents still differ by action.
        // FLAG_CANCEL_CURRENT discards any existing matching PendingIntent before this one is
        // created.
        return PendingIntent.getBroadcast(
            context,
            0,
            alarmIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * When nothing is cached for the action, a PendingIntent is created and cached just so it can
     * be cancelled. So this returns true whenever an intent is obtained.
     */
    private fun cancelAlarm(action: String): Boolean {
        val pendingIntent = getOrCreatePendingIntent(action)
        pendingIntent?.let {
            alarmManager.cancel(it)
            return true
        }

        return false
    }

    private fun getOrCreatePendingIntent(action: String): PendingIntent? {
        var targetIntent: PendingIntent?
        if (pendingIntents[action] != null) {
            targetIntent = pendingIntents[action]
        } else {
            targetIntent = createPendingIntent(action)
            pendingIntents[action] = targetIntent
        }

        return targetIntent
    }

    private fun removePendingIntent(action: String): Boolean {
        return pendingIntents.remove(action) != null
    }

    /**
     * Empty actions and null tasks are ignored. Adding under an existing action replaces the task
     * and reschedules on the cached PendingIntent, which replaces that action's earlier alarm.
     */
    fun addTask(action: String, task: Task?) {
        if (TextUtils.isEmpty(action) || task == null) {
            return
        }

        val pendingIntent = getOrCreatePendingIntent(action)
        tasks[action] = task
        scheduleAlarm(task, pendingIntent)
    }

    fun containsTask(action: String): Boolean {
        return tasks.containsKey(action)
    }

    fun getTask(action: String?): Task? {
        return if (action.isNullOrEmpty()) {
            null
        } else {
            tasks[action]
        }
    }

    fun removeAllTask() {
        if (tasks.size > 0) {
            // removeTask never modifies tasks, so iterating its entries here is unaffected, and
            // every task stays registered afterwards.
            for (entry in tasks.entries) {
                removeTask(entry.key)
            }
        }
    }

    fun removeTask(action: String): Boolean {
        if (cancelAlarm(action)) {
            removePendingIntent(action)

            return true
        }

        return false
    }
}
