/*
 * A BroadcastReceiver subclass whose onReceive takes no action on any intent.
 */
package us.tallerio.ble.communication.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScanBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
    }
}
