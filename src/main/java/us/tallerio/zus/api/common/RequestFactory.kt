package us.tallerio.zus.api.common

import us.tallerio.zus.api.common.request.RequestBuilder2

/**
 * RequestFactory.get(), post(), put(), delete() and postFile() start a request builder.
 */
typealias RequestFactory = RequestBuilder2
