/*
 * Implements SafetyScanStore by delegating each call to its own SafetyPrefs instance. The one
 * added step is that saving calls updateScanTime on the result first, so the stored JSON carries
 * the stamp applied at save time.
 */
package us.tallerio.zus.safety.data

import io.reactivex.Maybe
import javax.inject.Inject
import base.BaseRepository
import us.tallerio.zus.safety.data.model.SafetyScanResult

class SafetyRepository
@Inject
constructor() : BaseRepository(), SafetyScanStore {

    private val safetyPrefs = SafetyPrefs()

    /** safety scan access store **/

    override fun getLastSafetyScanResult(vehicleId: String?): Maybe<SafetyScanResult> {
        return safetyPrefs.getLastScanResult(vehicleId)
    }

    override fun getScanAvailableEnable(vehicleId: String?): Boolean {
        return safetyPrefs.getScanAvailableEnable(vehicleId)
    }

    override fun saveLastScanResult(scanResult: SafetyScanResult, vehicleId: String?) {
        // The stamp is applied before serialising so that the persisted copy includes it; the
        // caller's object is modified too.
        scanResult.updateScanTime()
        safetyPrefs.saveLastScanResult(scanResult, vehicleId)
    }

    override fun setScanAvailableEnable(vehicleId: String?, enable: Boolean) {
        safetyPrefs.setScanAvailableEnable(vehicleId, enable)
    }
}
