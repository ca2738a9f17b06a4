/*
 * Builds a DELETE with no body; addParams values are not sent, only the url, query and path params
 * and headers.
 */
package us.tallerio.zus.api.common.request

import okhttp3.Request

class DeleteRequest private constructor(builder: RequestBuilder2) : BaseRequest(builder) {

    override fun transform(): Request {
        super.buildUrl()
        return requestBuilder.delete().build()
    }

    class DeleteRequestBuilder : RequestBuilder2() {
        override fun build(): DeleteRequest {
            return DeleteRequest(this)
        }
    }
}
