package us.tallerio.zus.app.wifi

import us.tallerio.zus.app.domain.device.DcamDevice

/**
 * Matches any dash cam network: its SSID, without the quotes the system adds, starts with the
 * dash cams' prefix.
 */
class SsidWifiMatcher : WifiMatcher {
    override fun isMatch(ssid: String): Boolean =
            ssid.replace("\"", "").trim().startsWith(DcamDevice.ssidPrefix.trim(), ignoreCase = true)
}
