package us.tallerio.zus.app.wifi

/**
 * Decides whether a Wi-Fi network, given by its SSID as the system reports it, is the one wanted.
 */
fun interface WifiMatcher {
    fun isMatch(ssid: String): Boolean
}
