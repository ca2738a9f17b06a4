package us.tallerio.zus.util

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * The status bar's colour and the colour of its text and icons.
 */
object StatusBarUtils {

    /**
     * An opaque status bar of the given colour.
     */
    @JvmStatic
    fun setColorNoTranslucent(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Dark text and icons for a light skin (darkText true), light ones otherwise.
     */
    @JvmStatic
    fun setStatusBarTextColor(activity: Activity, darkText: Boolean) = setStatusBarTextColorNoSkin(activity, darkText)

    /**
     * Dark text and icons when darkText is true, whatever the skin.
     */
    @JvmStatic
    fun setStatusBarTextColorNoSkin(activity: Activity, darkText: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (darkText) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
