/*
 * Runs a foreground service that shows a high-importance notification and holds a partial wake
 * lock while alive. On Android 12 and later it falls back to a one-time LocationWorker when the
 * system refuses the start. Callers use start and stop in the companion. onCreate and
 * onStartCommand both call startTracking, and onDestroy calls stopTracking to leave the foreground
 * and release the lock.
 */
package us.tallerio.zus.app.keep

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.tallerio.baseapplication.BaseApplication
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.Tracker
import us.tallerio.util.MainHandler
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.LauncherActivity
import us.tallerio.zus.util.BatteryOptimizationHelper

class LocationService : Service() {
    companion object {

        private const val CHANNEL_ID = "trip_Service"
        private const val CHANNEL_NAME = "trip"

        private val workManager by lazy { WorkManager.getInstance(BaseApplication.context) }

        private fun startForegroundServiceSafely(context: Context, intent: Intent) {
            context.startForegroundService(intent)
        }

        fun start(context: Context) {
            val intent = Intent(context, LocationService::class.java)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                try {
                    MainHandler.post {
                        startForegroundServiceSafely(context, intent)
                    }
                } catch (t: Throwable) {
                    Tracker.logThrowable(t)
                }
            } else {
                try {
                    context.startForegroundService(intent)
                } catch (t: Throwable) {
                    Tracker.logThrowable(t)
                    ZusLogger.zus("LocationService startForegroundService failed,use workManager instead")
                    // If the foreground start throws, this path enqueues a one-time
                    // LocationWorker, first cancelling any work with the same tag so that earlier
                    // queued workers are dropped.
                    val workRequest = OneTimeWorkRequest.Builder(LocationWorker::class.java)
                        .addTag(LocationWorker.TAG).build()
                    workManager.apply {
                        cancelAllWorkByTag(LocationWorker.TAG)
                        enqueue(workRequest)
                    }
                }
            }
        }

        fun stop(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and later the fallback worker may be running in place of the service,
                // so its work is cancelled too.
                workManager.cancelAllWorkByTag(LocationWorker.TAG)
                context.stopService(Intent(context, LocationService::class.java))
            }else{
                context.stopService(Intent(context, LocationService::class.java))
            }
        }
    }

    /**
     * The lock is not reference counted, so one release frees it however many times startTracking
     * acquired it across onCreate and repeated onStartCommand calls.
     */
    private val wakeLock by lazy {
        (getSystemService(POWER_SERVICE) as PowerManager).run {
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "zus:locationWeakLock")
        }.apply {
            setReferenceCounted(false)
        }
    }

    @SuppressLint("WakelockTimeout")
    private fun startTracking() {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(this).apply {
                // Channels are needed from API 26, and creating one with an id that already exists
                // does not add a second channel.
                createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH))
            }
            NotificationCompat.Builder(this, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(this)
        }
        val notification = builder.setContentIntent(PendingIntent.getActivity(this,
            0, Intent(this, LauncherActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle("ZUS")
            .setContentText(ResourceUtils.getString(R.string.notification_locating_foreground_service))
            .setStyle(NotificationCompat.BigTextStyle())
            .setSmallIcon(R.drawable.ic_msg_notify)
            .build()
        // From API 29 the service declares its foreground types as one bitmask of data sync,
        // location and connected device.
        if (Build.VERSION.SDK_INT >= 29) { //android 10
            startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        } else {
            startForeground(1, notification)
        }

        ZusLogger.zus("前台服务开启: LocationService")
        // The lock is acquired with no timeout, so it stays held until stopTracking releases it.
        wakeLock.acquire()
    }

    private fun stopTracking() {
        stopForeground(true)
        ZusLogger.zus("前台服务关闭: LocationService")
        kotlin.runCatching {
            wakeLock.release()
        }
    }

    override fun onCreate() {
        super.onCreate()
        startTracking()
        // Reports battery-optimization exemption to KeepAliveManager and counts any exception from
        // the check as not exempt.
        KeepAliveManager.location(
            "location_service",
            try {
                BatteryOptimizationHelper.isIgnoringBatteryOptimizations(BaseApplication.context)
            } catch (e: Exception) {
                false
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTracking()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startTracking()
        // START_STICKY lets the system recreate the service after a kill, which runs
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
