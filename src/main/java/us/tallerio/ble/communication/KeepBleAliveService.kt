/*
 * A started service that reports its lifecycle by broadcasting a plain action intent when it is
 * created, started and destroyed, and that refuses binding. The companion's keepAlive starts it
 * with a notification id and an optional notification as extras, but only on platform levels below
 * P. The service body never reads those extras.
 */
package us.tallerio.ble.communication

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

class KeepBleAliveService : Service() {

    /**
     * Binding always throws, so the service can only be driven through startService, as keepAlive
     * does.
     */
    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("do not bind to this service")
    }

    override fun onCreate() {
        super.onCreate()
        sendAction(createAction())
    }

    override fun onDestroy() {
        super.onDestroy()
        sendAction(destroyAction())
        // Leaves foreground state and removes its notification, if one is showing, after the
        // destroy broadcast has gone out.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        sendAction(startAction())
        // On O and later the system will not recreate the service after killing it. Below O it
        // restarts it with a null intent, which is harmless here because the intent is ignored.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            START_NOT_STICKY
        } else {
            START_STICKY
        }
    }

    /**
     * Broadcast failures are printed and swallowed, so a lifecycle callback never throws because
     * of them.
     */
    private fun sendAction(action: String) {
        val intent = Intent(action)
        try {
            this.sendBroadcast(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun createAction(): String {
        return "KeepBleAliveService.ACTION_SERVICE_CREATE"
    }

    private fun destroyAction(): String {
        return "KeepBleAliveService.ACTION_SERVICE_DESTROY"
    }

    private fun startAction(): String {
        return "KeepBleAliveService.ACTION_SERVICE_START"
    }

    companion object {
        fun keepAlive(context: Context, notificationId: Int, notification: Notification?) {
            // On P and later this returns at once, so nothing is started and both arguments are
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return
            }
            val intent = Intent(context, KeepBleAliveService::class.java)
            intent.putExtra(getNotificationIdKey(), notificationId)
            intent.putExtra(getNotificationKey(), notification)
            context.startService(intent)
        }

        private fun getNotificationKey(): String {
            return "KeepBleAliveService.ARG_NOTIFICATION"
        }

        private fun getNotificationIdKey(): String {
            return "KeepBleAliveService.ARG_NOTIFICATION_ID"
        }
    }
}
