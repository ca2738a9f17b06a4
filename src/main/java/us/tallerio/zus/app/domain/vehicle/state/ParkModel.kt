/*
 * Pairs an optional speed reading with an optional rpm reading. isAvailable is true only when both
 * are present and neither reports itself null, while isNull checks presence alone.
 */
package us.tallerio.zus.app.domain.vehicle.state

import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed

class ParkModel(val speed: Speed?, val rpm: Rpm?) {

    val isAvailable: Boolean
        get() {
            return !isNull && speed != null && !speed.isNull && rpm != null && !rpm.isNull
        }

    val isNull: Boolean
        get() {
            return speed == null || rpm == null
        }

    override fun toString(): String {
        return "ParkModel(speed=$speed, rpm=$rpm)"
    }
}
