package us.tallerio.zus.obd.data.saver.gate

/**
 * The GPS accuracy, in metres, that EzzySaver readings need; tunable from the debug screen for the
 * life of the process.
 */
object GateAccuracySettings {
    @JvmStatic
    var GATE_ACCURACY = 20f
}
