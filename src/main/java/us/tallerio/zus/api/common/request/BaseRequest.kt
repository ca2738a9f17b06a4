/*
 * Turns a filled-in RequestBuilder2 into an OkHttp request and starts it through ApiClient as an
 * RxJava Single. The constructor resolves the url against ApiConfig.baseUrl unless it already has
 * a scheme, appends the extra query params, and adds the Url-Template and cache headers. Each
 * subclass's transform sets the HTTP method and body and calls buildUrl, which fills in path
 * placeholders. call, callZidHeader and calls run transform and pass the target type to ApiClient.
 */
package us.tallerio.zus.api.common.request

import android.net.Uri
import annotation.GsonSkipStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import us.tallerio.zus.api.common.ApiClient
import us.tallerio.zus.api.common.ApiConfig
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.LinkedHashMap

abstract class BaseRequest(builder: RequestBuilder2) {

    private val mediaTypeLazy: MediaType? by lazy {
        "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    protected val gson: Gson by lazy {
        // Fields are skipped as GsonSkipStrategy decides, and serializeNulls writes null fields as
        // JSON null instead of dropping them.
        GsonBuilder().addSerializationExclusionStrategy(GsonSkipStrategy())
                .serializeNulls().create()
    }

    @JvmField
    var requestBuilder: Request.Builder

    @JvmField
    val uriBuilder: Uri.Builder = if (builder.url.contains("https://") || builder.url.contains("http://")) {
        Uri.parse(builder.url).buildUpon()
    } else {
        Uri.parse(ApiConfig.baseUrl + builder.url).buildUpon()
    }

    private val cacheDuration: Int? = builder.cacheDuration

    private val pathParams = builder.getMPathParamsMap()

    @JvmField
    var body: Any?

    @JvmField
    var params: LinkedHashMap<String, Any?>

    val mFormDataMap: Map<String, String>? = builder.getMFormDataMap()

    init {
        // The extra params map is sorted by key, so adding b=2 then a=1 yields ?a=1&b=2.
        builder.getMExtraParamsMap().forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        params = builder.getMParamsMap()
        requestBuilder = Request.Builder()
        body = builder.body
        builder.urlTemplate?.let {
            // The header carries the url exactly as passed to url(), before the base url is added
            // and path params are filled in.
            requestBuilder.addHeader("Url-Template", it)
        }

        cacheDuration?.let {
            // The duration goes out as a decimal string, and setting it also flips the last
            // ApiClient argument in the call methods.
            requestBuilder.addHeader("cache", it.toString())
        }
    }

    // Replaces every "{key}" placeholder in the url with its path param value
    private fun applyPathParams(rawUri: String): String {
        pathParams?.let {
            var temp = rawUri
            for ((key, value) in it) {
                val keyValue = "{$key}"
                // With path param id=5, "users/{id}" becomes "users/5"; a null value leaves the
                // placeholder unchanged.
                if (!temp.contains(keyValue)) {
                    throw IllegalArgumentException("url doesn't contain path key: $key")
                }
                value?.let {
                    temp = temp.replace(keyValue, it)
                }
            }
            return temp
        }
        return rawUri
    }

    abstract fun transform(): Request?

    fun buildUrl() {
        // This takes a snapshot of uriBuilder, so query params must be appended before it runs, as
        // GetRequest does.
        val url = applyPathParams(uriBuilder.build().toString())
        requestBuilder.url(url)
    }

    protected fun getMediaType() = mediaTypeLazy

    /**
     * The last argument is true only when a cache duration was set.
     */
    fun <T> call(tClass: Type) = ApiClient.call<T>(transform(), tClass, false, cacheDuration != null)

    fun <T> callZidHeader(tClass: Class<T>): Single<T> {
        return ApiClient.call(transform(), tClass, true, cacheDuration != null)
    }

    fun <T> calls(tClass: Class<T>): Single<List<T>> {
        // Builds a List<T> type at runtime, because under erasure a Class<T> alone cannot describe
        // the element type of a JSON array.
        val type =  object : ParameterizedType {
            override fun getRawType(): Type = List::class.java
            override fun getOwnerType(): Type? = null
            override fun getActualTypeArguments(): Array<Type> = arrayOf(tClass)
        }

        return ApiClient.call<List<T>>(transform(), type, false, cacheDuration != null)
    }
}
