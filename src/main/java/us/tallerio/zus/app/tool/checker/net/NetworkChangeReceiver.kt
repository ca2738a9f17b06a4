/*
 * Reacts to connectivity-change broadcasts by resolving the current network type and pushing a
 * single connected flag into the shared NetworkChecker singleton. No network maps to false, and
 * any type other than Wi-Fi maps to true. Wi-Fi maps to true only when
 * NetworkHelper.checkNetwork() returns null, and to false otherwise.
 */
package us.tallerio.zus.app.tool.checker.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.compression.NetworkHelper

/**
 *    网络变化监听广播
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Other broadcast actions reach this receiver without any effect.
        if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
            val networkType = NetworkTypeResolver.getNetworkType(context)
            dispatchNetworkType(networkType)
        }
    }

    private fun dispatchNetworkType(networkType: NetworkType) {
        when (networkType) {
            NetworkType.NETWORK_NO -> updateNetState2(false)
            NetworkType.NETWORK_WIFI -> {
                // Only whether this value is null matters; its content is never read.
                val ssid = NetworkHelper.checkNetwork()
                if (ssid == null) {
                    updateNetState2(true)
                } else {
                    updateNetState2(false)
                }
            }
            else -> updateNetState2(true)
        }
    }

    private fun updateNetState2(isConnected: Boolean) {
        NetworkChecker.get().updateNetState(isConnected)
    }
}
