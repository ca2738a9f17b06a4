package app.net.callback

import okhttp3.Request
import okhttp3.Response

/**
 * Watches each request that the api client sends, with the response it got back.
 */
interface ResponseCallback {
    fun onCall(request: Request, response: Response)
}
