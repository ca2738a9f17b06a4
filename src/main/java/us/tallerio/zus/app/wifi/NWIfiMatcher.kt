package us.tallerio.zus.app.wifi

/**
 * Tells whether the network the phone is on is a device's network rather than the user's own.
 */
object NWIfiMatcher : WifiMatcher by SsidWifiMatcher()
