/*
 * Provides two OkHttp interceptors for requests tagged with the cache header: ONLINE makes
 * responses cacheable, OFFLINE serves them from cache without a connection.
 */
package us.tallerio.zus.api.common.interceptor

import app.compression.NetworkHelper
import okhttp3.CacheControl
import okhttp3.Interceptor

object CacheInterceptors {
  const val CACHE_HEADER = "cache"

  val ONLINE: Interceptor by lazy {
    Interceptor { chain ->
      val request = chain.request()
      // re-write response header to force use cache
      val cache = request.header(CACHE_HEADER)
      if (cache != null && NetworkHelper.isNetworkConnected) {
        // Non-numeric header values fall back to 30 seconds of max-age.
        val maxAge = cache.toIntOrNull() ?: 30
        chain.proceed(request).newBuilder()
          .removeHeader("Pragma")
          .header("Cache-Control", "public, max-age=$maxAge")
          .build()
      } else {
        chain.proceed(request)
      }
    }
  }

  val OFFLINE: Interceptor by lazy {
    Interceptor { chain ->
      var request = chain.request()
      // re-write request header to force use cache
      val cache = request.header(CACHE_HEADER)
      if (cache != null && !NetworkHelper.isNetworkConnected) {
        // FORCE_CACHE makes OkHttp answer from the cache only, yielding a 504 when nothing is
        // cached.
        request = request.newBuilder()
          .cacheControl(CacheControl.FORCE_CACHE)
          .build()
      }

      chain.proceed(request)
    }
  }
}
