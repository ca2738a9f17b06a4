/*
 * Handles geofence broadcasts: each non-null intent first starts LocationGeofenceService, then is
 * parsed as a GeofencingEvent and only logged. Errors are logged with their code, enter, exit and
 * dwell transitions with the triggering request ids and coordinates, and any other transition as
 * unknown. transitionName turns the transition constant into the label used in those log lines.
 */
package us.tallerio.zus.recognition.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.recognition.LocationGeofenceService

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null)
            return

        startServiceAndHandle(intent)
    }

    private fun startServiceAndHandle(intent: Intent?) {
        // The service is started before parsing, so it starts even when the event is null or
        // carries an error.
        LocationGeofenceService.start(ZusApplication.context)
        handleEvent(intent)
    }

    private fun handleEvent(intent: Intent?) {
        intent?.let {
            val event = GeofencingEvent.fromIntent(it)
            event?.let {
                if (event.hasError()) {
                    val errorCode = event.errorCode
                    ZusLogger.activity("围栏事件错误：$errorCode:")
                } else {
                    val transition = event.geofenceTransition
                    val location = event.triggeringLocation!!
                    val type = transitionName(transition)
                    // Only these three transitions reach the request-id list; any other value
                    // takes the unknown branch with the UNKNOWN label.
                    if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT || transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                        val triggeringGeofences = event.triggeringGeofences!!
                        // Collects each triggering geofence's requestId in order, so ids "a" and
                        // "b" are joined below as "a,b".
                        val ids = arrayOfNulls<String>(triggeringGeofences.size)
                        for (i in ids.indices) {
                            ids[i] = triggeringGeofences[i].requestId
                        }
                        val idsStr = TextUtils.join(",", ids)
                        ZusLogger.activity("围栏事件触发：" + "id--> " + idsStr + " 类型--> " + type + " 坐标-->(" + location.latitude + ',' + location.longitude + ')')
                    } else {
                        ZusLogger.activity("未知围栏事件：" + " 类型--> " + type + " 坐标-->(" + location.latitude + ',' + location.longitude + ')')
                    }
                }
            }
        }
    }

    /**
     * Maps enter, exit and dwell to their labels; every other value falls to "UNKNOWN".
     */
    private fun transitionName(transitionType: Int) =
        when (transitionType) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> "进入"
            Geofence.GEOFENCE_TRANSITION_EXIT -> "退出"
            Geofence.GEOFENCE_TRANSITION_DWELL -> "停留"
            else -> "UNKNOWN"
        }
}
