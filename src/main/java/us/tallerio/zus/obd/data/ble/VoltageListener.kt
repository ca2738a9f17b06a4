/*
 * Callbacks for the outcome of a voltage check; every one does nothing by default.
 */
package us.tallerio.zus.obd.data.ble

interface VoltageListener {

    fun onVoltagePass() {

    }

    fun onVoltageNoPass(currentVoltage: Float, voltageThreshold: Float) {

    }

    fun onVoltageNaN() {
    }
}
