package us.tallerio.zus.safety

import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.data.model.SafetyScanResult

/**
 * Copies the DTC details returned by the dealership service into the matching issues
 * and adds those issues to the scan result.
 */
class DtcCodeObserver(private val issues: List<SafetyIssue>,
                      private val scanResult: SafetyScanResult) : CancellableObserver<List<DTCDO>>() {

  /**
   * Each DTC fills in only the first issue whose obdPidCode equals its code. Issues that match no
   * DTC are never added to the scan result.
   */
  override fun onNext(dtcdos: List<DTCDO>) {
    dtcdos.forEach { dtc ->
      val dtcIssue = issues.firstOrNull { it.obdPidCode == dtc.code }
      if (dtcIssue != null) {
        // If issueDO is null, the details are not copied, but the issue is still added.
        dtcIssue.issueDO?.run {
          title = dtc.dtcCodeInfo?.title
          deviceId = dtc.deviceId
          id = dtc.id
          videoId = dtc.dtcCodeInfo?.videoId
          guideVideoId = dtc.dtcCodeInfo?.guideVideoId
        }
        // If two DTCs share a code, the same issue is added twice.
        scanResult.addItem(dtcIssue)
      }
    }
  }
}
