/*
 * Serializable payload carrying one nullable Verification, so it can be built with null.
 */
package us.tallerio.zus.mine.ui.event

import java.io.Serializable
import us.tallerio.zus.mine.ui.widget.verification.Verification

class VerifyIDEvent : Serializable {

    var mVerification: Verification? = null

    constructor(mVerification: Verification?) {
        this.mVerification = mVerification
    }
}
