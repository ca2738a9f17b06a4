/*
 * Keeps the app running as a foreground service, holding a partial wake lock, for a bounded time
 * while the current vehicle's device manager is asked to connect. The service then stops itself.
 * start() picks a launch path by API level. onCreate and each onStartCommand enter the foreground
 * and take the lock. onStartCommand replaces the single pending coroutine that connects and later
 * calls stopSelf. onDestroy cancels that coroutine and releases the lock. On Android 12+ a refused
 * foreground start enqueues LocationGeofenceWorker instead, and stop() also cancels that work.
 */
package us.tallerio.zus.recognition

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.PowerManager
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.tallerio.baseapplication.BaseApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.Tracker
import us.tallerio.util.MainHandler
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ui.LauncherActivity

class LocationGeofenceService : Service() {

    @Inject
    lateinit var vehicleManager: VehicleManager

    /**
     * Created on first use. It is not reference-counted, so the repeated acquire calls from
     * onCreate and every onStartCommand are all undone by the single release in
     * stopForegroundAndRelease.
     */
    private val wakeLock: PowerManager.WakeLock by lazy {
        (getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "zus:locationWeakLock")
                .apply {
                    setReferenceCounted(false)
                }
    }

    /**
     * The lock is acquired with no timeout and stays held until stopForegroundAndRelease runs from
     * onDestroy. On Q and later the connected-device foreground type is declared.
     */
    @SuppressLint("WakelockTimeout")
    private fun startForegroundWithWakeLock() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        } else {
            startForeground(NOTIFICATION_ID, buildNotification())
        }
        wakeLock.acquire()
    }

    private fun stopForegroundAndRelease() {
        // Passing true also removes the notification.
        stopForeground(true)
        ZusLogger.activity("围栏 -> 前台服务关闭")
        // Any Throwable from release is swallowed so that onDestroy still reaches super.onDestroy.
        try {
            wakeLock.release()
        } catch (ignored: Throwable) {
        }
    }

    init {
        // Injection runs at construction, so vehicleManager is set before onCreate or
        // onStartCommand reads it.
        ComponentProxy.getInstance().inject(this)
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): Nothing? = null

    override fun onCreate() {
        super.onCreate()
        // Entering the foreground right away satisfies the platform rule that a service launched
        // with startForegroundService must call startForeground soon after.
        startForegroundWithWakeLock()
        ZusLogger.activity("LocationGeofenceService:onCreate")
        KeepAliveManager.ga("geofence_receiver")
    }

    /**
     * The single connect-and-timeout coroutine; each start command cancels and replaces it.
     */
    private var job: Job? = null

    override fun onDestroy() {
        job?.cancel()
        stopForegroundAndRelease()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundWithWakeLock()
        // Cancelling first means only the latest command's timer is alive. For example, a second
        // start after three minutes restarts the full wait.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // When there is no current vehicle, or it has no deviceManager, nothing connects but
            // the timer still runs.
            vehicleManager.currentVehicle()?.apply {
                deviceManager?.connect()
            }
            delay(240 * 2000L) //最多维持8分钟，完成连接
            // stopSelf(startId) stops the service only if no newer start command has arrived
            // since.
            stopSelf(startId)
        }
        ZusLogger.activity("LocationGeofenceService:onStartCommand")
        // After being killed, the service is not recreated until start is called again.
        return Service.START_NOT_STICKY
    }

    companion object {

        private const val NOTIFICATION_ID = 2

        @SuppressLint("UnspecifiedImmutableFlag")
        private fun buildNotification(): Notification {
            val appContext = BaseApplication.context
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(appContext)
                NotificationCompat.Builder(appContext, CALLBACK_CHANNEL_ID)
            } else {
                NotificationCompat.Builder(appContext)
            }

            // Tapping the notification opens LauncherActivity. FLAG_UPDATE_CURRENT reuses any
            // existing pending intent for request code 0 and updates its extras.
            return builder
                .setContentIntent(
                        PendingIntent.getActivity(
                                appContext, 0,
                                Intent(appContext, LauncherActivity::class.java),
                                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                )
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentText(ResourceUtils.getString(R.string.app_is_active_and_detecting))
                .setShowWhen(false)
                .setSmallIcon(R.drawable.ic_stat_zus)
                .build()
        }

        private const val CALLBACK_CHANNEL_ID = "geofence_callback_id"

        private const val CHANNEL_NAME = "geofence_name"

        @RequiresApi(api = Build.VERSION_CODES.O)
        private fun createNotificationChannel(ctx: Context) {
            val manager = NotificationManagerCompat.from(ctx)
            // IMPORTANCE_NONE, together with no vibration, lights or sound, keeps the required
            // notification silent.
            val channel =
                NotificationChannel(CALLBACK_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE)
                    .apply {
                        enableVibration(false)
                        enableLights(false)
                        setSound(null, null)
                    }
            manager.createNotificationChannel(channel)
        }

        /**
         * Obtained from the application context on first use and shared by start and stop.
         */
        private val workManager: WorkManager by lazy(WorkManagerProvider)

        private object WorkManagerProvider : () -> WorkManager {
            override fun invoke(): WorkManager {
                return WorkManager.getInstance(BaseApplication.context)
            }
        }

        /**
         * Call this method to start this foreground service
         *
         * @param context A valid context
         */
        fun start(context: Context) {
            val intent = Intent(context, LocationGeofenceService::class.java)
            // On Android 12+ a failed foreground start falls back to a WorkManager job
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    // Android 12+ may refuse a foreground start, for example from the background.
                    // The catch then logs the error and falls back to the worker.
                    context.startForegroundService(intent)
                } catch (e: Throwable) {
                    Tracker.instance.logThrowable(e)
                    ZusLogger.zus("LocationGeofenceService startForegroundService failed,use workManager instead")
                    val request = OneTimeWorkRequest.Builder(LocationGeofenceWorker::class.java)
                        .addTag(LocationGeofenceWorker.TAG)
                        .build()
                    // Cancelling by tag before enqueueing leaves at most one fallback request
                    // queued from here.
                    workManager.cancelAllWorkByTag(LocationGeofenceWorker.TAG)
                    workManager.enqueue(request)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // The start call runs later on the main thread. The surrounding try covers
                    // only the post itself.
                    MainHandler.post {
                        context.startForegroundService(intent)
                    }
                } catch (e: Throwable) {
                    Tracker.instance.logThrowable(e)
                }
            } else {
                // Before O, a plain startService is used.
                context.startService(intent)
            }
        }

        /**
         * Stops Foreground Service
         *
         * @param context A valid context
         */
        fun stop(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Only Android 12+ can have enqueued the fallback worker, so its tagged work is
                // cancelled there before the service is stopped.
                workManager.cancelAllWorkByTag(LocationGeofenceWorker.TAG)
                context.stopService(Intent(context, LocationGeofenceService::class.java))
            } else {
                context.stopService(Intent(context, LocationGeofenceService::class.java))
            }
        }
    }
}
