package us.tallerio.zus.api.common

import app.compression.NetworkHelper
import app.config5.AppConfig
import app.net.callback.ResponseCallback

/**
 * Settings of the api client: the base of relative urls, the signing secret and the parse session
 * that HeaderInterceptor sends and stores.
 */
object ApiConfig {

    /**
     * Relative request urls ("/zus/trip/{tripId}") are appended to this. init sets it.
     */
    var baseUrl: String = AppConfig.API_URL_ZUS

    /**
     * When set (for example "http://127.0.0.1:8080"), every request goes to this base instead of
     * the host its url names, keeping its path and query; the named host is sent in the Host
     * header. The system property "zus.api.redirectUrl" gives its starting value.
     */
    var redirectUrl: String? = System.getProperty("zus.api.redirectUrl")

    var apiSecret: String? = null

    var isDebug: Boolean = false

    var parseInstallationId: String? = null

    var parseSessionToken: String? = null

    var parseSessionId: String? = null

    var parseUserId: String? = null

    var requestWatcher: ResponseCallback? = null
        private set

    /**
     * Sees every error reply of the server; see ErrorHandler.
     */
    var errorHandler: ErrorHandler? = null
        private set

    val userAgent: String
        get() = NetworkHelper.getUserAgent(null)

    fun init(apiUrl: String?, secret: String?, isDebug: Boolean, parseInstallationId: String?,
             parseSessionToken: String?, parseUserId: String?) {
        apiUrl?.let { baseUrl = it }
        apiSecret = secret
        this.isDebug = isDebug
        this.parseInstallationId = parseInstallationId
        this.parseSessionToken = parseSessionToken
        this.parseUserId = parseUserId
    }

    fun setAPIWatcher(apiWatcher: ResponseCallback?) {
        requestWatcher = apiWatcher
    }

    fun setGeneralErrorHandler(generalErrorHandler: ErrorHandler?) {
        errorHandler = generalErrorHandler
    }

    /**
     * Forgets the session of the user who logged out; the installation id stays.
     */
    fun emptyParseConfig() {
        parseSessionToken = null
        parseSessionId = null
        parseUserId = null
    }
}
