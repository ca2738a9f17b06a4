/*
 * Declares the operations on a vehicle's diagnostic trouble code records. Three of them upload
 * issues and resolve to the resulting DTCDO list: from ready-made upload responses, from
 * safety-center issues, or from raw OBD codes. Other methods read stored records by vehicle,
 * device or time range. The rest post maintenance actions by DTC id or count occurrences of a
 * code. Every result is an RxJava Single.
 */
package us.tallerio.zus.dealership

import io.reactivex.Single
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.entity.safety.UploadIssueResponse
import us.tallerio.zus.safety.data.model.SafetyIssue

interface DealershipRepository {
    fun postIssueList(vehicleId: String, list: MutableList<UploadIssueResponse>): Single<MutableList<DTCDO>>
    fun postSafetyCenterIssueList(vehicleId: String, list: List<SafetyIssue>): Single<MutableList<DTCDO>>
    fun postOBDIssueList(vehicleId: String, deviceId: String, codes: List<String>): Single<MutableList<DTCDO>>
    fun getLastScanObdResult(vehicleId: String, deviceId: String): Single<List<DTCDO>>
    fun isDtcCodeExists(vehicleId: String?, code: String?, from: Long, to: Long): Single<Boolean>
    fun loadDTCCode(vehicleId: String?, from: Long, to: Long): Single<List<DTCDO>>
    fun postNeedMaintenance(dtcId: String): Single<Boolean>
    fun postAlreadyHadMaintenance(dtcId: String): Single<Boolean>
    fun closeMaintenanceRemind(deviceId: String, dtcId: String): Single<Boolean>
    fun resetMileage(deviceId: String, dtcId: String): Single<Boolean>
    fun getIssueCodeCounts(issueCode: String?): Single<Long>
}
