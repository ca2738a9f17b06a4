/*
 * Wraps a stored diagnostic trouble code record (DTCDO) together with optional dealership details
 * and derives the text and objects the screens show from it. It is Parcelable and Serializable so
 * it can be passed between components. Most getters read straight through to the wrapped record,
 * and setScheduleTime writes back into it, so every holder of that record sees the change. The
 * code "ZUSOCRM" is treated apart from ordinary codes in the title and the code label.
 */
package us.tallerio.zus.dealership.dtc.data

import android.os.Parcelable
import java.io.Serializable
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.safety.data.ObdPidRepository
import us.tallerio.zus.safety.data.model.SafetyIssue

@Parcelize
open class DtcBO(val mDtcDO: DTCDO,
            var companyName: String? = null,
            var storeName: String? = null,
            var storeAddress: String? = null) : Parcelable, Serializable {

    /**
     * Gets the title of issue.
     */
    var errorMsgText: String? = null
        get() {
            // The title is computed only while the cached field is null, then reused. If the code
            // is null and no PID is found, the field stays null and the lookup runs again on the
            // next read.
            if (field == null) {
                if (isOCRMErrorCode) {
                    field = ResourceUtils.getString(R.string.dtc_error_msg_ocrm)
                } else {
                    val pid = ObdPidRepository.getInstance().queryObdPid(mDtcDO.code)
                    // A code with no PID entry falls back to the raw code as its title.
                    field = if (pid == null) mDtcDO.code else pid.title
                }
            }

            return field
        }

    /**
     * Updates the dealership information.
     */
    fun updateDealership(companyName: String, storeName: String, storeAddress: String) {
        this.companyName = companyName
        this.storeName = storeName
        this.storeAddress = storeAddress
    }

    /**
     * Gets the dealership string for display.
     */
    val dealershipStr: String
        get() = "${companyName.orEmpty()}${storeName.orEmpty()}"

    val errorCode: String
        get() = if (isOCRMErrorCode) {
            // The OCRM label shows the record's miles, not a code.
            ResourceUtils.getString(R.string.dtc_error_ocrm_miles, mDtcDO.miles)
        } else {
            // A null code becomes an empty string before formatting.
            ResourceUtils.getString(R.string.tl_dtc_code, mDtcDO.code?.toUpperCase(Locale.getDefault()).orEmpty())
        }

    val isOCRMErrorCode: Boolean
        get() = CODE_OCRM == mDtcDO.code

    val createAt: Long
        get() = mDtcDO.occurredAt

    val id: String?
        get() = mDtcDO.id

    val scheduleTime: String
        get() = mDtcDO.scheduleTime ?: ""

    fun setScheduleTime(scheduleTime: String) {
        // This mutates the shared record, not a copy held by this object.
        mDtcDO.scheduleTime = scheduleTime
    }

    val status: String
        get() = mDtcDO.status ?: ""

    val safetyIssue: SafetyIssue
        get() = Companion.getSafetyIssue(mDtcDO)

    /**
     * Uses equals against the DTCDO.NULL sentinel.
     */
    val isNull: Boolean
        get() = mDtcDO == DTCDO.NULL

    val videoId: String?
        get() = mDtcDO.dtcCodeInfo?.videoId?.takeIf { !it.isBlank() } ?: mDtcDO.dtcCodeInfo?.guideVideoId

    companion object {

        const val CODE_OCRM = "ZUSOCRM"
        private const val serialVersionUID = 1L

        @JvmStatic
        fun createDTCCode(id: String?,
                          code: String?,
                          deviceId: String?,
                          vehicleId: String?): DtcBO {
            // New records start unappointed and are stamped with the current time as their
            // occurrence.
            val dtcdo = DTCDO()
            dtcdo.id = id
            dtcdo.code = code
            dtcdo.deviceId = deviceId
            dtcdo.isAppointed = false
            dtcdo.occurredAt = System.currentTimeMillis()
            dtcdo.vehicleId = vehicleId
            return DtcBO(dtcdo)
        }

        fun getSafetyIssue(mDtcDO: DTCDO): SafetyIssue {
            // Builds a new SafetyIssue on each call, with a null vehicleId turned into an empty
            // string.
            val dtcIssue = SafetyIssue.createDTCIssue(
                    mDtcDO.dtcCodeInfo?.title,
                    mDtcDO.vehicleId ?: "",
                    mDtcDO.deviceId,
                    mDtcDO.code,
                    mDtcDO.id,
                    mDtcDO.dtcCodeInfo?.videoId,
                    mDtcDO.dtcCodeInfo?.guideVideoId)
            // Time and miles are not taken by createDTCIssue, so they are copied here.
            dtcIssue.time = mDtcDO.occurredAt
            dtcIssue.miles = mDtcDO.miles

            return dtcIssue
        }

    }

}
