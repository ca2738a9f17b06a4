/*
 * Turns a nullable warning flag into a color int resolved through SkinUtils, using the application
 * context by default.
 */
package app.util

import android.content.Context
import androidx.annotation.ColorInt
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication

object WarningColors {

    @ColorInt
    fun getWarningColor(
        warning: Boolean?,
        context: Context = ZusApplication.context
    ): Int {
        // Null gives the description color, true the alert color, and false the active color.
        val id = when (warning) {
            null -> R.color.description_text
            true -> R.color.alert_text_or_icon
            else -> R.color.active_text_or_icon
        }
        return SkinUtils.getColor(context, id)
    }
}
