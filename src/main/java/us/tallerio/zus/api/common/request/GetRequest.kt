package us.tallerio.zus.api.common.request

import okhttp3.Request
import java.net.URLEncoder
import java.nio.charset.Charset

class GetRequest private constructor(builder: RequestBuilder2) : BaseRequest(builder) {
    override fun transform(): Request {
        // This runs after the base init has appended the sorted extra params, so these follow them
        // in insertion order.
        for ((key, value) in params) {
            uriBuilder.appendQueryParameter(key, value.toString())
        }
        super.buildUrl()
        return requestBuilder.get().build()
    }

    class GetRequestBuilder : RequestBuilder2() {
        override fun build(): GetRequest {
            return GetRequest(this)
        }

        // GET params are stored with the sorted extra params and end up in the query string
        override fun addParams(key: String, value: Any?): RequestBuilder2 {
            // A null value is stored as the string "null".
            getMExtraParamsMap()[key] = value.toString()
            return this
        }
    }
}
