/*
 * Dispatches a polling broadcast to the TaskManager task whose id is the intent's action, and runs
 * that task's handler if it has one.
 */
package us.tallerio.job.polling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PollingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TaskManager manager = TaskManager.getInstance();
        String taskId = intent.getAction();
        Task task = manager.getTask(taskId);
        // With no task under this id, the id is removed from the manager and nothing runs.
        if (task == null) {
            manager.removeTask(taskId);
            return;
        }
        Runnable runnable = task.getHandler();
        if (runnable != null) {
            runnable.run();
        }
    }
}
