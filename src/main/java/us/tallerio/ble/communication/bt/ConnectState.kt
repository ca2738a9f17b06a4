package us.tallerio.ble.communication.bt

/**
 * Link states of a classic Bluetooth connection.
 */
enum class ConnectState {
    CONNECTED, DISCONNECTED, RECONNECT
}
