package us.tallerio.zus.app.wifi

import android.net.wifi.WifiManager

object MacAddressUtil {

    fun getMacAddress(wifiManager: WifiManager): String = wifiManager.connectionInfo.macAddress ?: ""

    /**
     * The access point's address (BSSID), null while not on a network.
     */
    fun getRouterMacAddress(wifiManager: WifiManager): String? = wifiManager.connectionInfo.bssid
}
