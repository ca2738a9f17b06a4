package us.tallerio.zus.api.common

import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ErrorCode

/**
 * The general handler set with ApiConfig.setGeneralErrorHandler. It sees every error reply of the
 * server before the caller's subscriber does.
 */
interface ErrorHandler {

    fun onApiError(exception: ApiException)

    companion object {
        /**
         * True for an error reply with code 401: the session is gone and a retry cannot help.
         */
        @JvmStatic
        fun isNeedLogin(throwable: Throwable): Boolean {
            return throwable is ApiException && ErrorCode.NEED_LOGIN.isEqual(throwable.errorCode)
        }
    }
}
