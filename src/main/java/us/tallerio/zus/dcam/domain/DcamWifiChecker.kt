/*
 * Reports a network error while the phone's current Wi-Fi is one of the registered dash camera
 * networks. A single eagerly created instance holds the set of registered names; addDcamWifiName
 * fills it and check compares the connected SSID against it, so names must be registered before
 * check can return an error. check returns null when there is no WifiManager, no connected
 * network, or an unregistered SSID.
 */
package us.tallerio.zus.dcam.domain

import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import app.compression.NetworkChecker
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.app.ZusApplication

class DcamWifiChecker private constructor() : NetworkChecker {
    private val dcamWifiNames = HashSet<String>()
    private val wifiManager: WifiManager?

    init {
        // Runs once, when the companion's INSTANCE is created, so the application context must
        // already be available then.
        this.wifiManager = ZusApplication.context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun check(): NetworkException? {
        if (wifiManager == null) return null
        val connectionInfo = wifiManager.connectionInfo
        // -1 if disconnect
        if (connectionInfo.networkId == -1 || !dcamWifiNames.contains(connectionInfo.ssid)) return null
        // Returned only when connected and the quoted SSID is registered.
        return DcamWifiException()
    }

    /**
     * Registers a dcam Wi-Fi name, stored in quotes as SSIDs are reported.
     *
     * @param wifiName dcam Wi-Fi name
     */
    fun addDcamWifiName(wifiName: String?) {
        if (TextUtils.isEmpty(wifiName)) return
        // Example: "Cam1" is stored as "\"Cam1\"", matching the quoted form in which
        // connectionInfo.ssid is compared.
        val wrappedName = "\"$wifiName\""
        if (!TextUtils.isEmpty(wrappedName) && !dcamWifiNames.contains(wrappedName)) {
            dcamWifiNames.add(wrappedName)
        }
    }

    private class DcamWifiException : NetworkException("Dash Camera Wi-Fi Exception") {

        override fun getStrIdentifier(): String {
            // The identifier is the fixed string "dcam_wifi_exception".
            return identifier()
        }

        companion object {

            private fun identifier(): String {
                return "dcam_wifi_exception"
            }
        }
    }

    companion object {

        private val INSTANCE: DcamWifiChecker = DcamWifiChecker()

        val instance: DcamWifiChecker
            get() = INSTANCE
    }

}
