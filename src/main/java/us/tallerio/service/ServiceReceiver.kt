/*
 * Starts KeepAliveService on any broadcast it receives, whatever the intent's action or extras.
 */
package us.tallerio.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ServiceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val keepAlive = Intent(context, KeepAliveService::class.java)
        context.startService(keepAlive)
    }
}
