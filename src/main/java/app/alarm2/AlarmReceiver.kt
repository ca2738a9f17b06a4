/*
 * Handles alarm broadcasts by running the handler of the task that the shared AlarmScheduler holds
 * under the intent's action; an action with no task has its alarm cancelled instead.
 */
package app.alarm2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val applicationContext = context.applicationContext
        val scheduler = AlarmScheduler.getInstance(applicationContext) ?: return

        val action = intent.action
        val task = scheduler.getTask(action)
        if (task == null) {
            scheduler.removeTask(action!!)

            return
        }

        task.handler.run()
    }
}
