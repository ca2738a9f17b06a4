/*
 * Like PostRequest but sends a PUT, serializing body or, when it is null, params to JSON; the
 * nullable builder is asserted non-null.
 */
package us.tallerio.zus.api.common.request

import okhttp3.Request
import okhttp3.RequestBody

internal class PutRequest(builder: RequestBuilder2?) : BaseRequest(builder!!) {

    override fun transform(): Request {
        super.buildUrl()
        val data = body ?: params
        return requestBuilder.put(RequestBody.create(getMediaType(), gson.toJson(data))).build()
    }

    class PutRequestBuilder : RequestBuilder2() {
        override fun build(): PutRequest {
            return PutRequest(this)
        }
    }

}
