package us.tallerio.zus.api.common

import app.compression.NetworkHelper
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tallerio.baseapplication.BaseApplication
import io.reactivex.Single
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import us.tallerio.util.JsonUtils
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.HttpClientException
import us.tallerio.zus.api.common.exception.HttpServerException
import us.tallerio.zus.api.common.exception.UnknownNetworkException
import us.tallerio.zus.api.common.interceptor.CacheInterceptors
import us.tallerio.zus.api.common.interceptor.HeaderInterceptor
import us.tallerio.zus.api.common.interceptor.HttpLoggingInterceptor
import us.tallerio.zus.api.common.interceptor.WatcherInterceptor
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/**
 * Sends the requests that RequestFactory builds and maps each reply's {"meta", "data"} envelope:
 * meta.code 200 gives data, any other code an ApiException.
 */
object ApiClient {

    private const val CACHE_SIZE = 10L * 1024 * 1024

    private val cache: Cache by lazy {
        Cache(File(BaseApplication.getContext().cacheDir, "api"), CACHE_SIZE)
    }

    /**
     * Sends a request to ApiConfig.redirectUrl when that is set; see there.
     */
    private val redirect = Interceptor { chain ->
        val request = chain.request()
        val target = ApiConfig.redirectUrl?.toHttpUrlOrNull() ?: return@Interceptor chain.proceed(request)
        val url = request.url
        val redirected = url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .encodedPath(target.encodedPath.trimEnd('/') + url.encodedPath)
            .build()
        chain.proceed(request.newBuilder().url(redirected).header("Host", url.host).build())
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(CacheInterceptors.OFFLINE)
            .addInterceptor(HeaderInterceptor(false))
            .addInterceptor(WatcherInterceptor())
            .apply { if (ApiConfig.isDebug) addInterceptor(HttpLoggingInterceptor()) }
            .addInterceptor(redirect)
            .addNetworkInterceptor(CacheInterceptors.ONLINE)
            .build()
    }

    private val cachingClient: OkHttpClient by lazy { client.newBuilder().cache(cache).build() }

    /**
     * zidHeader: the caller reads no payload (uploads that the X-Request-zid header names); a
     * success reply without data then gives its meta. cache: the request carries the cache header
     * and may be answered from the http cache.
     */
    fun <T> call(request: Request?, type: Type, zidHeader: Boolean, cache: Boolean): Single<T> {
        return Single.fromCallable { execute<T>(request ?: throw IllegalArgumentException("no request built"), type, zidHeader, cache) }
    }

    fun clearCache() {
        cache.evictAll()
    }

    private fun <T> execute(request: Request, type: Type, zidHeader: Boolean, cache: Boolean): T {
        NetworkHelper.checkNetwork()?.let { throw it }
        val response = try {
            (if (cache) cachingClient else client).newCall(request).execute()
        } catch (e: IOException) {
            throw UnknownNetworkException().apply { initCause(e) }
        }
        response.use {
            val body = it.body?.string().orEmpty()
            val reply: ApiResponse<T>? = try {
                // Boolean::class.java names the primitive boolean, which a type argument cannot be.
                val dataType = (type as? Class<*>)?.kotlin?.javaObjectType ?: type
                JsonUtils.gson.fromJson(body, TypeToken.getParameterized(ApiResponse::class.java, dataType).type)
            } catch (e: JsonParseException) {
                null
            }
            // A reply that is no envelope fails by its http status.
            if (!it.isSuccessful && reply?.meta == null) {
                val message = "HTTP ${it.code} ${request.method} ${request.url}"
                throw if (it.code >= 500) HttpServerException(message) else HttpClientException(message)
            }
            val result = reply ?: ApiResponse()
            if (!result.isSuccess) {
                val exception = ApiException(result.code).apply { errorMsg = result.message }
                ApiConfig.errorHandler?.onApiError(exception)
                throw exception
            }
            @Suppress("UNCHECKED_CAST")
            return result.data ?: (if (zidHeader) result.meta as T? else null)
                ?: throw NoSuchElementException("reply holds no data: ${request.url}")
        }
    }
}
