/*
 * Declares a vehicle's safety scan contract: checking device connections, running a scan that
 * emits list items, saving results, and counting issue codes. The last result comes back as a
 * Maybe, which can complete without a value.
 */
package us.tallerio.zus.app.domain.interfactor

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import us.tallerio.zus.safety.data.model.CheckDeviceResult
import us.tallerio.zus.safety.data.model.ListItem
import us.tallerio.zus.safety.data.model.SafetyScanResult

interface SafetyManager : VehicleChangeListener {

    fun checkDeviceConnection(): Observable<CheckDeviceResult>

    val lastScanResult: Maybe<SafetyScanResult>

    fun scan(scanResult: SafetyScanResult): Observable<ListItem>

    fun saveScanResult(scanResult: SafetyScanResult)

    val allIssueCodeCounts: Single<Long>
}
