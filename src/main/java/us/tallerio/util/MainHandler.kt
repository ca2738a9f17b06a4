/*
 * Holds one Handler bound to the main looper, used for running Runnables on the UI thread now or
 * after a delay.
 */
package us.tallerio.util

import android.os.Handler
import android.os.Looper

object MainHandler {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    val handler: Handler
        get() = mainHandler

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    /**
     * Only pending posts of this same Runnable instance are removed, so callers must keep the
     * reference they posted.
     */
    fun removeCallbacks(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }
}
