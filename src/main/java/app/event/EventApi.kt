/*
 * Posts an analytics payload as the request body to the event endpoint and emits the server's
 * boolean reply as a Single.
 */
package app.event

import analytics.payload.AnalyticsPayload
import io.reactivex.Single
import us.tallerio.zus.api.common.RequestFactory

object EventApi {
    fun event(request: AnalyticsPayload): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/event")
                .addBodyParam(request)
                .call(java.lang.Boolean.TYPE)
    }
}
