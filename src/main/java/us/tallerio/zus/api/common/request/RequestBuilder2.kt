/*
 * Fluent builder that collects url, body, query, path and form params and a cache duration. The
 * companion factories choose the HTTP method by returning the matching subclass, and its build
 * wraps this builder in the request type. The call methods each run build and start the request
 * through ApiClient, e.g. RequestBuilder2.get().url("users/{id}").addPathParams("id",
 * 5).call(User::class.java).
 */
package us.tallerio.zus.api.common.request

import io.reactivex.Single
import us.tallerio.zus.api.common.PagesResponseData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap

abstract class RequestBuilder2 {

    @JvmField
    var body: Any? = null

    @JvmField
    var urlTemplate: String? = null

    @JvmField
    var url = ""

    @JvmField
    var cacheDuration: Int? = null

    /**
     * Insertion order is kept; POST and PUT send this map as the JSON body when body is null,
     * while GET reroutes addParams into the query map.
     */
    private val paramsLazy by lazy { LinkedHashMap<String, Any?>() }

    private val pathParamsLazy by lazy { LinkedHashMap<String, String?>() }

    private val extraParamsLazy by lazy {
        // Keys sort in natural String order, and adding a key again overwrites its earlier value.
        TreeMap<String, String>(Comparator<String> { o1, o2 -> o1.compareTo(o2) })
    }

    private val formDataLazy by lazy {
        HashMap<String, String>()
    }

    fun getMParamsMap() = paramsLazy

    fun getMPathParamsMap() = pathParamsLazy

    fun getMExtraParamsMap() = extraParamsLazy

    fun getMFormDataMap() = formDataLazy

    open fun addParams(key: String, value: Any?): RequestBuilder2 {
        getMParamsMap()[key] = value
        return this
    }

    fun addExtraParams(key: String, value: Any?): RequestBuilder2 {
        // A null value is stored as the string "null", since toString on a null Any? gives that
        // text.
        getMExtraParamsMap()[key] = value.toString()
        return this
    }

    fun addPathParams(key: String, value: Any?): RequestBuilder2 {
        // A null value stays null, so BaseRequest leaves the placeholder in the url.
        getMPathParamsMap()[key] = value?.toString()
        return this
    }

    fun addBodyParam(value: Any?): RequestBuilder2 {
        body = value
        return this
    }

    fun addFormDataPart(key: String, value: Any): RequestBuilder2 {
        getMFormDataMap()[key] = value.toString()
        return this
    }

    fun url(url: String): RequestBuilder2 {
        // Both fields get the same value: url can later be prefixed with the base url, while
        // urlTemplate keeps the raw form for the Url-Template header.
        this.urlTemplate = url
        this.url = url
        return this
    }

    /**
     * Calling cache() with no argument sets 30, and cache(null) turns caching back off.
     */
    fun cache(needCache: Int? = 30): RequestBuilder2 {
        cacheDuration = needCache
        return this
    }


    abstract fun build(): BaseRequest

    fun <T> call(tClass: Class<T>): Single<T> = build().call(tClass)

    fun <T> calls(tClass: Class<T>): Single<List<T>> = build().calls(tClass)

    /**
     * T is reified so its class is available at runtime to build the PagesResponseData<T> type
     * that the response is parsed into.
     */
    inline fun <reified T> callPages() = build().call<PagesResponseData<T>>(object : ParameterizedType {
        override fun getRawType(): Type = PagesResponseData::class.java
        override fun getOwnerType(): Type? = null
        override fun getActualTypeArguments(): Array<Type> = arrayOf(T::class.java)
    })

    /**
     * This overload takes a full Type for generic targets that a Class cannot express.
     */
    fun <T> call(tClass: Type) = build().call<T>(tClass)

    fun <T> callZidHeader(tClass: Class<T>): Single<T> = build().callZidHeader(tClass)

    companion object {
        @JvmStatic
        fun get(): RequestBuilder2 = GetRequest.GetRequestBuilder()

        @JvmStatic
        fun post(): RequestBuilder2 = PostRequest.PostRequestBuilder()

        @JvmStatic
        fun put(): RequestBuilder2 = PutRequest.PutRequestBuilder()

        @JvmStatic
        fun delete(): RequestBuilder2 = DeleteRequest.DeleteRequestBuilder()

        @JvmStatic
        fun postFile(): RequestBuilder2 = PostFileRequest.PostFileRequestBuilder()
    }
}
