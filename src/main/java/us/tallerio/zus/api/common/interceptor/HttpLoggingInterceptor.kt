package us.tallerio.zus.api.common.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line and the status of its response (ApiConfig.isDebug turns it on).
 */
class HttpLoggingInterceptor(private val logger: Logger = Logger.DEFAULT) : Interceptor {

    fun interface Logger {
        fun log(message: String)

        companion object {
            @JvmField
            val DEFAULT = Logger { HttpLogger.logInfo(it) }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logger.log("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        logger.log("<-- ${response.code} ${request.url}")
        return response
    }
}
