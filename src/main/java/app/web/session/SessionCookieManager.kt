/*
 * Builds signed session cookies from ApiConfig and writes them to the shared WebView CookieManager
 * for a URL's host. syncCookie reduces the URL to its host, sets each cookie, flushes, then checks
 * the store; clearAllCookie wipes it.
 */
package app.web.session

import android.text.TextUtils
import android.webkit.CookieManager
import okio.ByteString
import timber.log.Timber
import us.tallerio.zus.api.common.ApiConfig

/**
 * 用于session token注入
 */
object SessionCookieManager {

    /**
     * Gives an empty list when the token is null or empty; otherwise four cookies: id, signature,
     * nonce, token.
     */
    private fun buildSessionCookies(): MutableList<String> {
        val sessionToken = ApiConfig.parseSessionToken

        val cookies = mutableListOf<String>()
        if (sessionToken != null) {
            val ms = System.currentTimeMillis()
            // Ends with the current millisecond time, which is also sent as the nonce cookie.
            val rawSign = "${ApiConfig.parseSessionId}/auth/exampleco$ms"

            // 以session token为密钥对签名原文做HMAC-SHA1
            val key = ByteString.of(*sessionToken.toByteArray())
            if (key.size > 0) {
                val sign = ByteString.of(*rawSign.toByteArray())
                        .run {
                            val hmac = this.hmacSha1(key)

                            // The HMAC is hex-encoded, then that hex text is Base64-encoded.
                            ByteString.of(*hmac.hex().toByteArray())
                                    .base64()
                        }

                cookies.add("zus_app_user_session_id=${ApiConfig.parseSessionId}")
                cookies.add("zus_app_user_request_sign=$sign")
                cookies.add("zus_app_user_request_nonce=$ms")
                cookies.add("zus_token=$sessionToken")
            }
        }

        return cookies
    }

    fun clearAllCookie() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
    }

    fun getDomain(_url: String): String {
        var url = _url.replace("http://", "").replace("https://", "")
        if (url.contains("/")) {
            val index = url.indexOf('/')
            url = url.substring(0, index)
        }
        return url
    }

    /**
     * 同步cookie
     *
     * @param url
     * @return true 成功, false 失败
     */
    fun syncCookie(url: String): Boolean {
        val domain = getDomain(url)
        val cookies = buildSessionCookies()

        val cookieManager = CookieManager.getInstance()

        Timber.d("before--" + !TextUtils.isEmpty(cookieManager.getCookie(domain)))
        cookieManager.setAcceptCookie(true)

        cookies.forEach { cookie ->
            cookieManager.setCookie(domain, cookie)
        }

        cookieManager.flush()

        // Also true when the host already had cookies, even if none were added.
        return !TextUtils.isEmpty(cookieManager.getCookie(domain))
    }
}
