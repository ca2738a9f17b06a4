/*
 * Routes API setup to ApiConfig and network checks to NetworkHelper, holding no state of its own.
 * Callers get one entry point, and ApiConfig or NetworkHelper keep whatever is configured.
 */
package api

import app.compression.NetworkChecker
import app.compression.NetworkHelper
import app.net.callback.ResponseCallback

import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.api.common.ErrorHandler

object ApiFacade {

    fun init(
        parseInstallationId: String?,
        parseSessionToken: String?,
        parseUserId: String?,
        apiUrl: String?,
        secret: String?,
        isDebug: Boolean
    ) {
        // The arguments are passed in a different order: URL, secret and debug flag come first,
        // then the three Parse values.
        ApiConfig.init(apiUrl, secret, isDebug, parseInstallationId, parseSessionToken, parseUserId)
    }

    fun setAPIWatcher(apiWatcher: ResponseCallback?) {
        ApiConfig.setAPIWatcher(apiWatcher)
    }

    fun emptyParseConfig() {
        ApiConfig.emptyParseConfig()
    }

    fun setGeneralErrorHandler(generalErrorHandler: ErrorHandler?) {
        ApiConfig.setGeneralErrorHandler(generalErrorHandler)
    }

    fun addNetworkChecker(networkChecker: NetworkChecker) {
        NetworkHelper.addNetworkChecker(networkChecker)
    }
}
