/*
 * Forwards each non-null broadcast intent to ActivityTransitionHandler.onResult, and builds the
 * PendingIntent that targets this receiver.
 */
package us.tallerio.zus.recognition.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import activity.recognition.ActivityTransitionHandler

class DetectedActivitiesReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { handleIntent(it) }
    }

    private fun handleIntent(intent: Intent) {
        ActivityTransitionHandler.onResult(intent);
    }

    companion object {
        fun getPendingIntent(context: Context, vehicleId: String?): PendingIntent {
            val intent = Intent(context, DetectedActivitiesReceiver::class.java)
            intent.action = context.packageName + ".DetectedActivitiesReceiver"
            intent.putExtra("vehicle_id", vehicleId)
            // Request code 0 and a fixed component and action mean every call yields the same
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces its vehicle_id extra with the latest
            // value.
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }
    }
}
