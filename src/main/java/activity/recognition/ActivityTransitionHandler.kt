/*
 * Replays every transition event from an activity-transition Intent to ActivityRecognitionManager,
 * oldest first, under the Intent's vehicle id, and logs each one.
 */
package activity.recognition

import android.content.Intent
import com.google.android.gms.location.ActivityTransitionResult
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.recognition.ActivityRecognitionManager

object ActivityTransitionHandler {

    fun onResult(intent: Intent) {
        val result = ActivityTransitionResult.extractResult(intent) ?: return
        val vehicleId = intent.getStringExtra("vehicle_id")
                ?: ""

        val events = result.transitionEvents

        // Sorting by elapsedRealTimeNanos hands events to the manager in time order. content_type
        // packs the batch size, transition type, activity type and timestamp, for example
        // 2_0_0_123.
        events.sortedBy { it.elapsedRealTimeNanos }.forEach { event ->
            ModuleEvent("activity_event")
                    .put("content_type",
                            "${events.size}_${event.transitionType}_${event.activityType}_${event.elapsedRealTimeNanos}")

            ActivityRecognitionManager.instance.event(vehicleId, event)
            val desc = "${ActivityRecognitionManager.instance.getTransitionString(event.transitionType)} ${ActivityRecognitionManager.instance.getActivityString(event.activityType)}"

            ZusLogger.activity("A:$desc\nv=$vehicleId t=${event.elapsedRealTimeNanos} s=${events.size}")
        }
    }

}
