/*
 * Serializable payload pairing a non-null Verification with a vehicle id string; unlike the ID
 * event, neither field may be null.
 */
package us.tallerio.zus.mine.ui.event

import java.io.Serializable
import us.tallerio.zus.mine.ui.widget.verification.Verification

class VerifyVehicleEvent : Serializable {

    var mVerification: Verification
    var vehicleId: String

    constructor(mVerification: Verification, vehicleId: String) {
        this.mVerification = mVerification
        this.vehicleId = vehicleId
    }
}
