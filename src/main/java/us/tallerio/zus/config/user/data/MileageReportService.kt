/*
 * Sends PUT requests that turn mileage reporting off or on for one report type, and returns the
 * Boolean parsed from the response as a Single.
 */
package us.tallerio.zus.config.user.data

import io.reactivex.Single
import us.tallerio.zus.api.common.RequestFactory

object MileageReportService {

    fun disableMileageReport(type: String?): Single<Boolean> {
        // The type argument fills the {type} placeholder, so each report type has its own switch.
        return RequestFactory.put()
                .url("/zus/mileage/report/{type}/turnoff")
                .addPathParams("type", type)
                .call(Boolean::class.java)
    }

    fun enableMileageReport(type: String?): Single<Boolean> {
        return RequestFactory.put()
                .url("/zus/mileage/report/{type}/turnon")
                .addPathParams("type", type)
                .call(Boolean::class.java)
    }
}
