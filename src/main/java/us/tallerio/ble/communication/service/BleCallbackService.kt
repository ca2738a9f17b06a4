/*
 * Briefly runs a foreground service that connects to one device address after a BLE scan hit, then
 * stops itself. start picks a path by Android version. From Android 12 it enqueues work for
 * BleCallbackWorker instead. On 8 to 11 it starts a foreground service once the caller's looper is
 * idle, and earlier it starts a plain service. Inside the service, onCreate and each
 * onStartCommand call scheduleTimeout, which posts the connect step at once and a stop ten seconds
 * later.
 */
package us.tallerio.ble.communication.service

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.tallerio.baseapplication.BaseApplication
import us.tallerio.zus.R
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.ble.communication.ServiceLauncher
import us.tallerio.ble.communication.worker.BleCallbackWorker
import us.tallerio.tracker.Tracker
import us.tallerio.util.MainHandler

class BleCallbackService : Service() {

    /**
     * Runs on the main thread: shows the foreground notification, then connects with the address
     * from the latest onStartCommand. An intent without the identifier extra, such as one from
     * getServicePendingIntent, only brings the service to the foreground.
     */
    private val connectRunnable = Runnable {
        startForegroundNotification()
        lastIntent?.getStringExtra("identifier")?.let { mac ->
            BleScanDispatcher.connectMac(mac)
        }
    }
    private val stopRunnable = Runnable {
        // stopSelf(startId) stops the service only if no later start command has arrived; without
        // a recorded startId it stops unconditionally.
        val id = startId
        if (null != id) {
            stopSelf(id)
        } else {
            stopSelf()
        }
    }
    private var lastIntent: Intent? = null
    private var startId: Int? = null

    private fun scheduleTimeout() {
        val handler = MainHandler

        // Removing both runnables first keeps at most one of each queued. Repeated starts
        // therefore connect for the newest intent and push the stop back to 10 s after the last
        // call.
        handler.removeCallbacks(connectRunnable)
        handler.removeCallbacks(stopRunnable)

        MainHandler.post(connectRunnable)
        handler.postDelayed(stopRunnable, 10_000)
    }

    private fun startForegroundNotification() {
        // From Android 10 the foreground types are passed explicitly, and the call throws unless
        // the manifest declares them for this service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                2,
                BleCallbackService.getNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(2, BleCallbackService.getNotification())
        }
    }

    override fun onCreate() {
        super.onCreate()
        scheduleTimeout()
        KeepAliveManager.ga("ble_scan_service")
    }

    override fun onDestroy() {
        // Queued runnables are removed so neither runs against a destroyed service;
        // stopForeground(true) also removes the notification.
        val handler = MainHandler
        handler.removeCallbacks(connectRunnable)
        handler.removeCallbacks(stopRunnable)
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        this.lastIntent = intent
        this.startId = startId
        scheduleTimeout()
        // If the process is killed, the system does not recreate the service unless start intents
        // are still pending.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * Must be assigned before getNotification runs, since reading an unset lateinit property
         * throws.
         */
        lateinit var targetActivity: Class<out Activity>

        fun start(context: Context, mac: String) {
            if (!ServiceLauncher.instance.canLauncherBleService(context)) return

            val serviceIntent = Intent(context, BleCallbackService::class.java)
            serviceIntent.putExtra("identifier", mac)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val inputData = Data.Builder()
                    .putString("identifier", mac)
                    .build()

                val bleCallbackWorker = OneTimeWorkRequest.Builder(BleCallbackWorker::class.java)
                    .addTag(BleCallbackWorker.TAG)
                    .setInputData(inputData)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()

                // Cancelling earlier work with this tag leaves only the newest address queued;
                // when expedited quota is used up the request runs as ordinary work.
                workManager.cancelAllWorkByTag(BleCallbackWorker.TAG)
                workManager.enqueue(bleCallbackWorker)

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // Looper.myQueue throws on a thread without a Looper, and the catch then logs
                    // and connects directly. Returning false removes the idle handler after its
                    // one run.
                    Looper.myQueue().addIdleHandler {
                        context.startForegroundService(serviceIntent)
                        // Handle only once
                        return@addIdleHandler false
                    }
                } catch (throwable: Throwable) {
                    Tracker.logThrowable(throwable)
                    BleScanDispatcher.connectMac(mac)
                }
            } else {
                context.startService(serviceIntent)
            }
        }

        fun stop(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Mirrors start: on Android 12 and later only the queued work exists to cancel.
                workManager.cancelAllWorkByTag(BleCallbackWorker.TAG)
            } else {
                context.stopService(Intent(context, BleCallbackService::class.java))
            }
        }

        fun getNotification(): Notification {
            val context = BaseApplication.getContext()

            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A channel is required from Android 8.0; creating an existing channel ID again
                // does not add a second channel.
                createNotificationChannel(context)
                NotificationCompat.Builder(context, CHANNEL_ID)
            } else {
                NotificationCompat.Builder(context)
            }

            return builder
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, targetActivity),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                )
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentTitle("ZUS")
                .setContentText(context.getText(R.string.notification_content_text))
                .setShowWhen(false)
                .setSmallIcon(R.drawable.notification_small_icon)
                .build()
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        private fun createNotificationChannel(context: Context) {
            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE)
            notificationChannel.enableVibration(false)
            notificationChannel.enableLights(false)
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        fun getServicePendingIntent(context: Context): PendingIntent {
            val serviceIntent = Intent(context, BleCallbackService::class.java)
            serviceIntent.action = "${context.packageName}.BleCallbackService"

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A service started through getForegroundService has to call startForeground;
                // connectRunnable does that as soon as it runs.
                PendingIntent.getForegroundService(
                    context,
                    1,
                    serviceIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getService(
                    context,
                    1,
                    serviceIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }
        }

        private const val CHANNEL_ID = "ble_callback_id"
        private const val CHANNEL_NAME = "ble_callback"

        /**
         * Created on first use from the application context and shared by start and stop.
         */
        private val workManager by lazy {
            WorkManager.getInstance(BaseApplication.getContext())
        }
    }
}
