/*
 * Builds the diagnostic-trouble-code HTTP calls on RequestFactory, each returning an Rx Single
 * that yields the decoded response. The issue-code count and batch-insert calls use absolute URLs.
 * The relative /zus paths fill their braces from addPathParams, so each name passed there must
 * match its placeholder exactly, as with device in the close and reset routes.
 */
package app.dtc

import io.reactivex.Single
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.entity.safety.UploadIssueResponse
import us.tallerio.zus.api.common.RequestFactory

object DtcApi {

    const val DEFAULT_LIMIT = 50

    fun getIssueCodeCounts(code: String): Single<Long> {
        // javaObjectType passes the boxed java.lang.Long class instead of the primitive long, so
        // the response is decoded as an object type; the Boolean calls below do the same.
        return RequestFactory.get()
                .url("https://backend.example/api/v1/issuecode/count")
                .addParams("code", code)
                .call(Long::class.javaObjectType)
    }

    fun postAlreadyHadMaintenance(dtcId: String): Single<Boolean> {
        return RequestFactory.post()
                .url("/zus/maintenance/dtc/{dtcId}/already_down")
                .addPathParams("dtcId", dtcId)
                .call(Boolean::class.javaObjectType)
    }

    /**
     * The whole list goes as the request body, and calls, unlike call, decodes the response as a
     * list of DTCDO.
     */
    fun postIssueList(list: List<UploadIssueResponse>): Single<List<DTCDO>> {
        return RequestFactory.post()
                .url("https://backend.example/api/v1/issuecode/insertBatch")
                .addBodyParam(list)
                .calls(DTCDO::class.java)
    }

    fun postNeedMaintenance(dtcId: String): Single<Boolean> {
        return RequestFactory.post()
                .url("/zus/maintenance/dtc/{dtcId}/need")
                .addPathParams("dtcId", dtcId)
                .call(Boolean::class.javaObjectType)
    }

    fun closeMaintenanceRemind(deviceId: String, dtcId: String): Single<Boolean> {
        return RequestFactory.post()
                .url("/zus/device/{device}/dtc/{dtcId}/close")
                .addPathParams("device", deviceId)
                .addPathParams("dtcId", dtcId)
                .call(Boolean::class.javaObjectType)
    }

    /**
     * The string templates produce the same strings as the plain ids, so this fills the path the
     * same way closeMaintenanceRemind does.
     */
    fun resetMileage(deviceId: String, dtcId: String): Single<Boolean> {
        return RequestFactory.post()
                .url("/zus/device/{device}/dtc/{dtcId}/reset")
                .addPathParams("device","$deviceId")
                .addPathParams("dtcId","$dtcId")
                .call(Boolean::class.javaObjectType)
    }

    fun putDtcRecord(dtcId: String, helpful: Boolean): Single<DTCDO> {
        // The server expects 1 for helpful and 2 for not helpful
        val helpfulInt = if (helpful) 1 else 2
        // The record id fills the {dtcRecord} path segment, while the mapped rating travels as the
        // is_helpful parameter.
        return RequestFactory.put()
                .url("/zus/dtc/{dtcRecord}")
                .addPathParams("dtcRecord", dtcId)
                .addParams("is_helpful", helpfulInt)
                .call(DTCDO::class.java)
    }
}
