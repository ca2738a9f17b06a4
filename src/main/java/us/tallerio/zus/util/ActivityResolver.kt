/*
 * Finds the Activity behind a Context by unwrapping ContextThemeWrapper layers recursively;
 * returns null for a null context or any other wrapper type.
 */
package us.tallerio.zus.util

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper

object ActivityResolver {

    fun getActivityFromContext(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        if (context is ContextThemeWrapper) {
            return getActivityFromContext(context.baseContext)
        }
        return null
    }
}
