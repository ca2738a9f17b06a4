/*
 * Shows short or long toasts from a string or a string resource on any thread. Public calls go
 * through showTextOnUi or showResOnUi. These run at once on the main looper and otherwise post
 * through MainHandler, so Toast is always created on the UI thread. Resources are resolved on that
 * thread, and an unknown id is logged and dropped. Null or empty text shows nothing.
 */
package us.tallerio.util

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import com.tallerio.baseapplication.BaseApplication

object ToastUtils {

    private val context: Context
        get() = BaseApplication.context

    private fun showResOnUi(@StringRes resId: Int, duration: Int) {
        // Comparing loopers detects the main thread, and only there may the toast be built at
        // once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showResource(resId, duration)
        } else {
            MainHandler.post(Runnable { showResource(resId, duration) })
        }
    }

    private fun showTextOnUi(text: String?, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showText(text, duration)
        } else {
            MainHandler.post(Runnable { showText(text, duration) })
        }
    }

    private fun showResource(@StringRes resId: Int, duration: Int) {
        val message: String?
        try {
            message = context.resources.getString(resId)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            return
        }

        showText(message, duration)
    }

    private fun showText(message: String?, duration: Int) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, duration).show()
        }
    }

    @JvmStatic
    fun show(text: String?) {
        showTextOnUi(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(text: String?) {
        showTextOnUi(text, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun show(@StringRes textRes: Int) {
        showResOnUi(textRes, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(@StringRes textRes: Int) {
        showResOnUi(textRes, Toast.LENGTH_LONG)
    }


}
