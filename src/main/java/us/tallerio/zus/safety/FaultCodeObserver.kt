/*
 * Builds one DTC issue per fault code read from an OBD device and hands them to the scanner, which
 * posts them and fills the scan result. The observer is constructed per query by the scanner and
 * receives at most one code array.
 */
package us.tallerio.zus.safety

import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.data.model.SafetyScanResult

/**
 * Turns the fault codes read from an OBD device into DTC issues and reports them.
 */
internal class FaultCodeObserver(private val obdDevice: Device,
                                 private val scanner: SafetyScanner,
                                 private val scanResult: SafetyScanResult,
                                 private val vehicleId: String)
  : CancellableObserver<Array<String>>() {

  override fun onNext(codes: Array<String>) {
    val vehicleId = obdDevice.id
    // The local vehicleId holds the device's id and shadows the constructor's vehicleId. Both ids
    // go into each issue, and an empty array or missing device id reports nothing.
    if (codes.isEmpty() || vehicleId == null || vehicleId.isBlank()) return
    val issues = ArrayList<SafetyIssue>(codes.size)
    codes.forEach { code ->
      issues.add(SafetyIssue.createDTCIssue(this.vehicleId, vehicleId, code, null))
    }
    scanner.reportIssues(scanResult, issues)
  }
}
