/*
 * Serializes body to JSON, or the params map when body is null, and sends it as a POST with the
 * JSON media type.
 */
package us.tallerio.zus.api.common.request

import okhttp3.Request
import okhttp3.RequestBody

class PostRequest private constructor(builder: RequestBuilder2) : BaseRequest(builder) {

    override fun transform(): Request {
        super.buildUrl()
        val data = body ?: params
        return requestBuilder.post(RequestBody.create(getMediaType(), gson.toJson(data))).build()
    }

    class PostRequestBuilder : RequestBuilder2() {
        override fun build(): PostRequest {
            return PostRequest(this)
        }
    }
}
