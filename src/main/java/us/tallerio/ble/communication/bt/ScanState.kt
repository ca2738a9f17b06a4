package us.tallerio.ble.communication.bt

/**
 * Scan flag shared by all scanners; volatile for cross-thread reads.
 */
class ScanState {
    companion object {
        @Volatile
        var isScanning = false
    }
}
