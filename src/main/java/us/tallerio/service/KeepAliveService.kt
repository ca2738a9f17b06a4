/*
 * Runs a bound and started service that gives clients a ConnectionManager binder and asks to be
 * started again each time it is destroyed.
 */
package us.tallerio.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import us.tallerio.service.aidl.ConnectionManager

class KeepAliveService : Service() {

    private val binder = KeepAliveBinder()

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restart itself so the service keeps running
        val keepAlive = Intent(this, KeepAliveService::class.java)
        startService(keepAlive)
    }

    /**
     * START_REDELIVER_INTENT has the system recreate the service and resend its last intent if the
     * process is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_REDELIVER_INTENT

    class KeepAliveBinder : ConnectionManager.Stub()
}
