/*
 * Turns error codes and network exceptions into localized text by looking up string resources by
 * name at runtime. For example, code 404 looks up error_msg_404. A missing resource (identifier 0)
 * gives null for codes; for exceptions, it falls back to the exception's own message.
 */
package app.compression

import android.content.res.Resources

import com.tallerio.baseapplication.BaseApplication

import us.tallerio.zus.api.common.exception.NetworkException

object ErrorMessages {

    private fun getStringResourceId(stringId: String): Int {
        return resources.getIdentifier(stringId, "string", BaseApplication.getContext().packageName)
    }

    private val resources: Resources get() = BaseApplication.getContext().resources

    fun getLocalizedMessage(errorCode: Int): String? {
        val id = getStringResourceId("error_msg_$errorCode")

        return if (id == 0) {
            null
        } else {
            resources.getString(id)
        }
    }

    fun getLocalizedNetworkPrompt(e: NetworkException): String? {
        val id = getStringResourceId(e.strIdentifier)

        return if (id == 0) {
            e.message
        } else {
            resources.getString(id)
        }
    }
}
