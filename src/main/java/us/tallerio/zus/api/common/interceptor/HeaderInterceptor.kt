/*
 * Adds client, session, timing and signing headers to every request, optionally gzips the body,
 * and saves session headers from 200 replies into ApiConfig, where the next request reads back its
 * token and user id. The signature and track id are SHA-1 digests built from the same timestamp
 * and request values that go out in the other headers.
 */
package us.tallerio.zus.api.common.interceptor

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.GzipSink
import okio.buffer
import us.tallerio.zus.api.common.ApiConfig
import java.io.IOException
import java.util.UUID

class HeaderInterceptor(private val mGzipEnabled: Boolean) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val requestBuilder = addRequestHeaders(originalRequest.newBuilder(), originalRequest)
    val request = requestBuilder.build()

    val response = chain.proceed(request)
    // Only a 200 reply updates session state; on other codes the stored token stays as it was.
    if (response.code == 200) {
      saveSessionHeaders(response.headers)
    }

    return response
  }

  private fun addRequestHeaders(requestBuilder: Request.Builder, originalRequest: Request): Request.Builder {
    with(requestBuilder) {
      addHeader("Connection", "close")
      addHeader("User-Agent", ApiConfig.userAgent)
      addHeader("X-Appid", "YOUR_APP_ID")
      ApiConfig.parseUserId?.let {
        addHeader("X-Parse-User-Id", it)
      }

      val requestId = UUID.randomUUID().toString()
      // The zid is the UUID with dashes removed, 32 hex characters, and is also fed into the track
      // id.
      val requestZid = requestId.replace("-".toRegex(), "")
      addHeader("X-Request-zid", requestZid)

      // A null or empty stored token sends no token headers and leaves the token part of the
      // signature blank.
      val sessionToken = ApiConfig.parseSessionToken.takeIf { !it.isNullOrEmpty() }
      sessionToken?.let {
        addHeader("X-Parse-Session-Token", it)
        addHeader("Authorization", "Bearer $it")
      }

      val ztime = System.currentTimeMillis().toString()
      addHeader("X-Request-Ztime", ztime).addHeader("Ztime", ztime)

      // use for compute sign
      val parseInstallationId = ApiConfig.parseInstallationId

      parseInstallationId?.apply {
        addHeader("X-Installation-Id", this)
      }

      val url = originalRequest.url.toString()
      addHeader("X-Signature", computeSignature(url, ztime, sessionToken ?: ""))
      addHeader("X-Track-Id", computeTrackId(url, requestZid, parseInstallationId ?: "", ztime, originalRequest.body))

      if (mGzipEnabled) {
        // Gzip wrapping comes last, after the track id has hashed the uncompressed body.
        return applyGzipEncoding(requestBuilder, originalRequest)
      }
    }

    return requestBuilder
  }

  private fun wrapGzipBody(body: RequestBody): RequestBody {
    return GzipRequestBody(body)
  }

  private fun computeSignature(url: String, timestampe: String, token: String): String {
    var result = ""

    try {
      val raw = url + timestampe + SPEC_CODE + token
      // SHA-1 of url + timestamp + SPEC_CODE + token as hex; any failure leaves the signature
      // header empty.
      result = ByteString.of(*raw.toByteArray()).sha1().hex().lowercase()
    } catch (e: Exception) {
      // ignore
    }

    return result
  }

  private fun computeTrackId(url: String, requestZid: String, installationId: String, timestamp: String, requestBody: RequestBody?): String {
    var result = ""
    try {
      var baseStr = url + ApiConfig.apiSecret + requestZid + installationId + timestamp
      baseStr += requestBodyToString(requestBody)
      // The SHA-1 is rendered as 40 hex characters and those characters, not the raw digest, are
      // Base64-encoded, giving a 56-character value.
      val baseStrHex = ByteString.of(*baseStr.toByteArray()).sha1().hex()
      val baseStrFinal = ByteString.of(*baseStrHex.toByteArray()).base64()
      result = baseStrFinal

    } catch (ignored: Exception) {

    }

    return result
  }

  private fun applyGzipEncoding(requestBuilder: Request.Builder, originalRequest: Request): Request.Builder {
    // Bodiless requests such as GET stay uncompressed and get no Content-Encoding header.
    return originalRequest.body?.let {
      requestBuilder.header("Content-Encoding", "gzip")
        .method(originalRequest.method, wrapGzipBody(it))
    } ?: requestBuilder
  }

  private fun isNotExcludedUrl(url: HttpUrl): Boolean {
    val urlString = url.toString()
    for (excludedPath in EXCLUDED_PATHS) {
      if (urlString.contains(excludedPath)) {
        return false
      }
    }

    return true
  }

  /**
   * Streams the wrapped body through gzip while keeping its content type.
   */
  internal class GzipRequestBody(private val body: RequestBody) : RequestBody() {

    override fun contentType(): MediaType? {
      return body.contentType()
    }

    override fun contentLength(): Long {
      // -1 tells OkHttp the length is unknown, so the body goes out with chunked transfer
      // encoding.
      return -1 // We don't know the compressed length in advance!
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
      val gzipSink = GzipSink(sink).buffer()
      body.writeTo(gzipSink)
      gzipSink.close()
    }
  }

  private fun saveSessionHeaders(headers: Headers) {
    // Each header missing from the reply sets the matching field to null.
    ApiConfig.parseSessionToken = headers.get("X-Parse-Session-Token")
    ApiConfig.parseSessionId = headers.get("X-Parse-Session-Id")
    ApiConfig.parseUserId = headers.get("X-Parse-User-Id")
  }

  companion object {

    private const val SPEC_CODE = "YOUR_SIGNATURE_SECRET"

    private val EXCLUDED_PATHS = arrayOf("/auth/user/login", "/auth/user/register", "/auth/user/facebook/login")

    fun requestBodyToString(requestBody: RequestBody?): String {
      var result = ""
      try {
        // Writes the body into an in-memory buffer and reads it back as UTF-8; a null body or a
        // write failure gives an empty string.
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        result = buffer.readUtf8()
      } catch (e: Exception) {
      }

      return result
    }
  }

}
