/*
 * Builds the two timeline backend requests with RequestFactory and returns them as Singles that
 * parse into the given response class.
 */
package us.tallerio.zus.timeline.data

import io.reactivex.Single
import us.tallerio.db.model.TimelineFeed
import us.tallerio.zus.api.common.RequestFactory

object TimelineApi {

    /**
     * The country code fills the {countryCode} path segment, and vehicleId is sent as a request
     * parameter.
     */
    fun getMetadata(vehicleId: String?, countryCode: String?): Single<TimelineFeed> =
            RequestFactory.get()
                    .url("https://backend.example/api/v1/zus/timeline/metadata/{countryCode}")
                    .addPathParams("countryCode", countryCode)
                    .addParams("vehicleId", vehicleId)
                    .call(TimelineFeed::class.java)

    /**
     * Sends a POST request whose response is parsed as a Boolean.
     */
    fun loadData(repairShopId: String, sourceType: Int): Single<Boolean> =
            RequestFactory.post()
                    .url("https://backend.example/api/v1/zus/timeline/load/data")
                    .addParams("repairShopId", repairShopId)
                    .addParams("sourceType", sourceType)
                    .call(Boolean::class.java)

}
