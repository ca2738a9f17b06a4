package us.tallerio.zus.app.tool.checker.wifi

import android.content.Context
import android.net.wifi.WifiManager
import com.tallerio.baseapplication.BaseApplication
import io.reactivex.Single
import us.tallerio.zus.app.wifi.WifiConnector

/**
 * The phone's Wi-Fi radio: whether it is on, whether the phone is a hotspot, switching it on, and
 * joining a device's network.
 */
object WifiChecker {

    private val wifiManager: WifiManager
        get() = BaseApplication.getContext().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager

    @JvmStatic
    fun isWiFiOn(): Boolean = wifiManager.isWifiEnabled

    /**
     * WifiManager keeps the hotspot state out of its public API, so it is read through the hidden
     * method; where that is absent the phone is taken not to be a hotspot.
     */
    @JvmStatic
    fun isWifiApEnabled(): Boolean = try {
        wifiManager.javaClass.getMethod("isWifiApEnabled").invoke(wifiManager) as Boolean
    } catch (e: Exception) {
        false
    }

    /**
     * Asks the system to switch Wi-Fi on; WifiCheckerHolder hears the result from the Wi-Fi state
     * broadcast.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun turnOnWifi() {
        wifiManager.isWifiEnabled = true
    }

    /**
     * True once the phone is on the network, false when joining fails.
     */
    @JvmStatic
    fun connectTo(ssid: String?, password: String?): Single<Boolean> =
            WifiConnector.get().connectWifi(ssid, password)
                    .toSingleDefault(true)
                    .onErrorReturnItem(false)
}
