package us.tallerio.zus.app.tool.checker.net

/**
 * How the phone is on the network, as far as the app cares.
 */
enum class NetworkType {
    NETWORK_NO,
    NETWORK_WIFI,
    NETWORK_MOBILE
}
