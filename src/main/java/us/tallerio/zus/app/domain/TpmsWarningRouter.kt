/*
 * Forwards vehicle lifecycle and TPMS warning calls to the injected RefreshableTpmsSettings.
 * Lifecycle calls are always passed on, but warning start, stop and refresh go through only when
 * the last added vehicle reports general TPMS.
 */
package us.tallerio.zus.app.domain

import app.tpms.RefreshableTpmsSettings
import javax.inject.Inject
import us.tallerio.zus.app.domain.interfactor.VehicleWarningManager
import us.tallerio.zus.app.domain.interfactor.Vehicle

class TpmsWarningRouter
@Inject constructor() : VehicleWarningManager {

    @Inject lateinit var mTpmsWarningManager4: RefreshableTpmsSettings

    // Set only by onVehicleAdd and never cleared, so it keeps the last added vehicle after
    // removal.
    private var vehicle: Vehicle? = null

    // False until onVehicleAdd has run, so warning calls before then do nothing.
    private fun hasGeneralTpms(): Boolean = vehicle != null && vehicle!!.hasGeneralTpms()

    override fun onPostVehicleAdded() = mTpmsWarningManager4.onPostVehicleAdded()

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
        this.vehicle = vehicle
        mTpmsWarningManager4.onVehicleAdd(vehicle, fromRestore)
    }

    override fun onVehicleRemove(vehicle: Vehicle) {
        // The warning is stopped before the removal is forwarded, while the vehicle reference is
        // still held for the hasGeneralTpms check.
        stopWarning()
        mTpmsWarningManager4.onVehicleRemove(vehicle)
    }

    override fun refreshWarning() {
        if (hasGeneralTpms()) {
            mTpmsWarningManager4.refreshNotifyCounter()
        }
    }

    override fun startWarning() {
        if (hasGeneralTpms()) {
            mTpmsWarningManager4.startWarning()
        }
    }

    override fun stopWarning() {
        if (hasGeneralTpms()) {
            mTpmsWarningManager4.stopWarning()
        }
    }
}
