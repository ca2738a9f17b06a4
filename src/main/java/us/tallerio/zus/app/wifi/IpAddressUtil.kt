package us.tallerio.zus.app.wifi

import android.net.wifi.WifiManager
import java.util.Locale

object IpAddressUtil {

    /**
     * The phone's address on the Wi-Fi network, dotted; WifiManager keeps it as an int with the
     * first byte lowest.
     */
    fun getWifiIpAddress(wifiManager: WifiManager): String {
        val ip = wifiManager.connectionInfo.ipAddress
        return String.format(Locale.US, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
    }
}
