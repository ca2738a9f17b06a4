/*
 * Shows a live log of activity-recognition results from Google Play services. Updates are
 * requested with a PendingIntent that points back at this single-top activity, so each result
 * arrives in onNewIntent. There, the most probable activity and every candidate at 50% confidence
 * or more are appended to the log. isMonitoring is the shared state that onResume, onStop,
 * checkPerm and the permission callback read to choose between starting and stopping updates. Only
 * the four success and failure callbacks of the requests change it. The ACTIVITY_RECOGNITION
 * permission must be granted before checkPerm or the permission callback will make either request.
 */
package us.tallerio.zus.debug

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import kotlinx.android.synthetic.main.activity_debug_detected_activities.*
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import java.util.Date

class DebugDetectedActivitiesActivity : ZusActivity(R.layout.activity_debug_detected_activities) {

    /**
     * Created in initView during onCreate; any start or stop request made before that throws,
     * because the property is lateinit.
     */
    private lateinit var mActivityRecognitionClient: ActivityRecognitionClient

    /**
     * True only after a start request succeeded or a removal failed. It starts false, so the first
     * onResume tries to start updates.
     */
    private var isMonitoring = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.detected_activities)
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onStop() {
        super.onStop()
        if (isMonitoring) {
            checkPerm()
        }
    }

    /**
     * Start and stop build this intent with the same target and the same request code, so
     * removeActivityUpdates matches the PendingIntent that requestActivityUpdates registered.
     * FLAG_MUTABLE lets Play services add the result extras that extractResult later reads, and
     * FLAG_UPDATE_CURRENT reuses the existing PendingIntent.
     */
    private fun createPendingIntent(): PendingIntent {
        // Recognition results are delivered back to this activity through onNewIntent
        val intent = Intent(this, DebugDetectedActivitiesActivity::class.java)
        // SINGLE_TOP hands the intent to the running instance on top through onNewIntent instead
        // of stacking a new copy of the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return PendingIntent.getActivity(this, DEFAULT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    /**
     * Requests updates directly, without checking isMonitoring or the permission first.
     */
    private fun onStartButtonClick(view: View) {
        startUpdates()
    }

    private fun onIdleClick(view: View) {
    }

    private fun scrollToBottom() {
        sv.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * The status text and isMonitoring change only in the asynchronous task callbacks below, not
     * when the request is sent.
     */
    private fun startUpdates() {
        // requestIntervalMs is 10 ms, passed as the desired interval between detections.
        mActivityRecognitionClient.requestActivityUpdates(requestIntervalMs, createPendingIntent())
                .addOnSuccessListener(this::onUpdatesStarted)
                .addOnFailureListener(this::onUpdatesStartFailed)
    }

    private fun onUpdatesStarted(void: Void?) {
        startUpdates?.text = "监听中..."
        isMonitoring = true
    }

    private fun onUpdatesStartFailed(ex: Exception) {
        // Clearing the flag makes the next checkPerm try to start again.
        isMonitoring = false
        startUpdates?.text = "请求监听失败"
    }

    private fun stopUpdates() {
        mActivityRecognitionClient.removeActivityUpdates(createPendingIntent())
                .addOnSuccessListener(this::onUpdatesStopped)
                .addOnFailureListener(this::onUpdatesStopFailed)
    }

    private fun onUpdatesStopped(void: Void?) {
        isMonitoring = false
        startUpdates?.text = "已成功移除监听"
    }

    private fun onUpdatesStopFailed(ex: Exception) {
        // The removal failed, so the updates count as still active and the next toggle attempts
        // another stop.
        isMonitoring = true
        startUpdates?.text = "移除监听失败..."
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mActivityRecognitionClient = ActivityRecognitionClient(this)
        log?.text = "Logger:\n"

        startUpdates?.setOnClickListener(this::onStartButtonClick)
        idle?.setOnClickListener(this::onIdleClick)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onResume() {
        // Starts updates only when not already monitoring; if the permission is missing, checkPerm
        // asks for it and the answer arrives in onRequestPermissionsResult.
        super.onResume()
        if (!isMonitoring) {
            checkPerm()
        }
    }

    // Toggles activity updates once the permission is granted
    @RequiresApi(Build.VERSION_CODES.Q)
    fun checkPerm() {
        // Without the permission, a request is shown and the decision moves to
        // onRequestPermissionsResult under DEFAULT_REQUEST_CODE. With it, the same isMonitoring
        // check used there picks start or stop.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACTIVITY_RECOGNITION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    DEFAULT_REQUEST_CODE)
        } else {
            if (!isMonitoring) {
                startUpdates()
            } else {
                stopUpdates()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == DEFAULT_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, is handled like a denial:
            // a status text on the button and a toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!isMonitoring) {
                    startUpdates()
                } else {
                    stopUpdates()
                }
            } else {
                startUpdates?.text = "无权限"
                Toast.makeText(applicationContext, "运动状态权限未授予", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        ZusLogger.debug(TAG, "onNewIntent")
        if (intent != null) {
            // extractResult returns null for intents without recognition data, and those are only
            // logged.
            val activity = ActivityRecognitionResult.extractResult(intent)
            if (activity != null) {
                // The hh:mm:ss pattern is a 12-hour clock with no AM/PM marker, so 14:05:09 is
                // logged as 02:05:09.
                val time = DateFormatCache.getSimpleDataFormat("hh:mm:ss").format(Date())
                val mostProbablyDetectedActivity = activity.mostProbableActivity
                this.log.append("$time >>> 最可能事件: ${toActivityLabel(mostProbablyDetectedActivity.type)} ${mostProbablyDetectedActivity.confidence}%\n")

                val list = activity.probableActivities
                for (ac in list) {
                    // The most probable activity was already logged above and is listed again here
                    // if it passes the threshold. For example, ON_FOOT 60%, WALKING 55% and STILL
                    // 20% add two lines.
                    if (ac.confidence >= 50) {
                        this.log.append("-->${toActivityLabel(ac.type)} ${ac.confidence}%\n")
                    }
                }

                // Posting defers the scroll until after the appended text is laid out, so it can
                // reach the new lines.
                this.sv.post(this::scrollToBottom)
            }
        }
        super.onNewIntent(intent)
    }

    companion object {
        private const val TAG = "DebugDetectedActivitiesActivity"
        private const val requestIntervalMs = 10L
        /**
         * Shared by the PendingIntent and the permission request; the permission callback checks
         * only this value.
         */
        private const val DEFAULT_REQUEST_CODE = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, DebugDetectedActivitiesActivity::class.java))
        }

        /**
         * Maps DetectedActivity type constants to log labels; any type not listed, TILTING aside,
         * gets the fallback label.
         */
        private fun toActivityLabel(detectedActivityType: Int): String =
                when (detectedActivityType) {
                    DetectedActivity.IN_VEHICLE -> "开车"
                    DetectedActivity.ON_BICYCLE -> "骑自行车"
                    DetectedActivity.ON_FOOT -> "徒步"
                    DetectedActivity.RUNNING -> "跑步"
                    DetectedActivity.TILTING -> "倾斜"
                    DetectedActivity.STILL -> "静止"
                    DetectedActivity.WALKING -> "散步"
                    DetectedActivity.UNKNOWN -> "未知"
                    else -> "未匹配"
                }
    }

}
