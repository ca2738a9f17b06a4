package us.tallerio.zus.obd.data.saver.gate

/**
 * EzzySaver's gates: speed in km/h, engine speed in rpm and acceleration in g. Tunable from the
 * debug screen for the life of the process.
 */
object GateThresholdSettings {
    @JvmStatic
    var GATE_SPEED = 5f

    @JvmStatic
    var GATE_RPM = 500f

    @JvmStatic
    var GATE_HARD = 0.3f
}
