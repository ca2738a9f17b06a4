/*
 * Turns a sampled activity-recognition Intent into one in-vehicle enter or exit event. It logs the
 * detected activity and its confidence, then forwards the event to ActivityRecognitionManager
 * under the Intent's vehicle id.
 */
package activity.recognition

import android.content.Intent
import android.os.SystemClock
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.DetectedActivity
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.recognition.ActivityRecognitionManager

object ActivityRecognitionHandler {


    /**
     * Turns one sampled recognition result into an in-vehicle transition event stamped with
     * SystemClock.elapsedRealtimeNanos.
     */
    fun onResult(intent: Intent) {
        // Intents that carry no recognition result are ignored, so nothing is logged or forwarded.
        val result = ActivityRecognitionResult.extractResult(intent) ?: return
        // A missing vehicle_id extra becomes an empty string rather than skipping the event.
        val vehicleId = intent.getStringExtra("vehicle_id")
                ?: ""
        val activity = result.mostProbableActivity

        // entering the vehicle when it is the most probable activity, otherwise leaving it
        val transitionType =
                if (activity.type == DetectedActivity.IN_VEHICLE) ActivityTransition.ACTIVITY_TRANSITION_ENTER else ActivityTransition.ACTIVITY_TRANSITION_EXIT

        // The B prefix marks these sampled results, while ActivityTransitionHandler logs with A.
        ZusLogger.activity("B:${ActivityRecognitionManager.instance.getActivityString(activity.type)} \n" +
                "可信度=${activity.confidence} \nv=$vehicleId")

        //车
        ActivityRecognitionManager.instance.event(vehicleId, ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, transitionType, SystemClock.elapsedRealtimeNanos()))
    }
}
