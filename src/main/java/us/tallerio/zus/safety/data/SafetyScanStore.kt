/*
 * Declares the per-vehicle storage contract for the last safety scan result and the scan-available
 * flag, with a nullable vehicle id throughout.
 */
package us.tallerio.zus.safety.data

import io.reactivex.Maybe
import us.tallerio.zus.safety.data.model.SafetyScanResult

interface SafetyScanStore {
    fun getLastSafetyScanResult(vehicleId: String?): Maybe<SafetyScanResult>
    fun saveLastScanResult(scanResult: SafetyScanResult, vehicleId: String?)
    fun setScanAvailableEnable(vehicleId: String?, enable: Boolean)
    fun getScanAvailableEnable(vehicleId: String?): Boolean
}
