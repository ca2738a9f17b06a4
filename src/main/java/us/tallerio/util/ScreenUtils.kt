/*
 * Reads and changes an activity's screen and window state: keeping the screen on, full-screen
 * mode, transparent system bars, requested orientation, and pixel sizes of the display, bars and
 * views. Context-taking methods find the activity through scanForActivity or unwrapActivity and
 * return 0 or do nothing when none is found. Display sizes come from the real display metrics
 * first, fall back to resource metrics when those read as zero, and are then adjusted for bar
 * heights. Entering and leaving full screen both rewrite the decor view flags and the cutout mode,
 * so whichever runs last decides the state.
 */
package us.tallerio.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Pair
import android.view.Display
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import kotlin.jvm.JvmStatic

/**
 * Dimensions related util
 **/
object ScreenUtils {
    @JvmStatic
    fun keepScreenOn(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun unKeepScreenOn(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun autoRotateOn(context: Context): Boolean {
        // A missing setting defaults to 0, which counts as auto-rotate off.
        return Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
    }

    fun enterFullScreen(activity: Activity) {
        applyFullscreenFlags(activity)
    }

    fun exitFullScreen(activity: Activity) {
        clearFullscreenFlags(activity)
    }

    fun getActionBarHeight(context: Context?): Int {
        // Only appcompat ContextThemeWrapper layers are unwrapped, so a context wrapped any other
        // way, or an activity without a framework action bar, gives a height of 0.
        val activity = unwrapActivity(context)
        val bar = activity?.actionBar

        return bar?.height ?: 0
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getStatusBarHeight(context: Context?): Int {
        val frame = Rect()
        val activity = scanForActivity(context)
                ?: return 0

        // The top edge of the window's visible display frame is taken as the status bar height.
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)

        return frame.top
    }

    fun getViewDisplayLandscape(context: Context): Pair<Int?, Int?> {
        var size = getRealDisplaySize(context)

        // getRealDisplaySize signals an unreadable size with a zero side, which triggers the
        // fallback to resource metrics.
        if (isEmptySize(size))
            size = getLandscapeSize(context)

        // Revert values to represent landscape
        return Pair(size.second, size.first)
    }

    fun getViewDisplayPortrait(context: Context): Pair<Int?, Int?> {
        var size = getRealDisplaySize(context)

        if (isEmptySize(size))
            size = getPortraitSize(context)

        val statusBarSize = getStatusBarHeight(context)
        val actionBarSize = getActionBarHeight(context)
        val navigationBarSize = getNavigationBarHeight(context)

        // The longer side minus status, action and navigation bar heights; for example a 1080x2400
        // display with bars of 63, 0 and 126 gives (1080, 2211).
        return Pair(size.first, size.second!! - statusBarSize - actionBarSize - navigationBarSize)
    }

    fun getViewXPosition(view: View): Int {
        // getLocationOnScreen fills a two-element array with x then y in screen pixels.
        return with(IntArray(2)) {
            view.getLocationOnScreen(this)
            this[0]
        }
    }

    fun getViewYPosition(view: View): Int {
        return with(IntArray(2)) {
            view.getLocationOnScreen(this)
            this[1]
        }
    }

    fun isOrientationLandScape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Walks down the baseContext chain through any ContextWrapper until it reaches an Activity; an
     * application context or null ends the walk with null.
     */
    fun scanForActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> scanForActivity(context.baseContext)
        else -> null
    }

    fun setFullscreen(activity: AppCompatActivity, isFull: Boolean) {
        if (isFull) {
            enterFullScreen(activity)
        } else {
            exitFullScreen(activity)
        }
    }

    fun setOrientationLandscape(context: Context) {
        scanForActivity(context)?.let {
            // SENSOR_LANDSCAPE lets the sensor pick either landscape direction, while the portrait
            // setter below fixes one direction.
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    fun setOrientationPortrait(context: Context) {
        scanForActivity(context)?.let {
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        // Give status bar transparent and content is under
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The layout flags let content extend under the status bar, and the window must draw the
        // bar backgrounds for the transparent colors to take effect.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    @Suppress("DEPRECATION")
    private fun applyFullscreenFlags(activity: Activity) {
        activity.actionBar?.hide()

        val window = activity.window
        with(window.decorView) {
            // Hides both status and navigation bars and lays content out as if they were absent;
            // immersive sticky lets a swipe show the bars briefly without clearing these flags.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        // From API 28 the window may also draw into the display cutout on the short edges, so
        // full-screen content is not kept clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    @Suppress("DEPRECATION")
    private fun clearFullscreenFlags(activity: Activity) {
        activity.actionBar?.show()

        val window = activity.window
        with(window.decorView) {
            systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Both bars show again but content stays laid out under the status bar, as in
        // setTransparentStatusBar, except that the navigation bar color is left as it was.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            // Restores the default cutout handling that full-screen mode replaced.
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            window.attributes = params
        }
    }

    /**
     * Finds the activity behind the context, unwrapping appcompat theme wrappers only.
     */
    private fun unwrapActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        if (context is Activity) {
            return context
        }
        if (context is ContextThemeWrapper) {
            return unwrapActivity(context.baseContext)
        }
        return null
    }

    private fun getLandscapeSize(context: Context): Pair<Int?, Int?> {
        val width = getShorterSide(context)
        // Resource display metrics can leave out the navigation bar, so its height is added back
        // to the longer side; getViewDisplayLandscape then swaps the pair.
        val height = getLongerSide(context) + getNavigationBarHeight(context)

        return Pair(width, height)
    }

    /**
     * Height of the system navigation bar, read from the platform dimension resource.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // The platform dimension is found by name; if it is absent the id is 0 and
        // getDimensionPixelSize throws.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    private fun getPortraitSize(context: Context): Pair<Int?, Int?> {
        val width = getShorterSide(context)
        val height = getLongerSide(context) + getNavigationBarHeight(context)

        return Pair(width, height)
    }

    /**
     * Real display size as (shorter side, longer side), or (0, 0) if it cannot be read.
     */
    private fun getRealDisplaySize(context: Context): Pair<Int?, Int?> {
        val activity = scanForActivity(context)
        var display: Display? = activity?.display
        val metrics = DisplayMetrics()
        var width = 0
        var height = 0

        try {
            // getRealMetrics is called by reflection on the activity's display; any exception,
            // including the one from a null display when no activity is found, leaves both sides 0
            // for isEmptySize to catch.
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics::class.java).invoke(display, metrics)
            // The sides are ordered so the pair is (shorter, longer) whatever the current
            // rotation.
            height = maxOf(metrics.heightPixels, metrics.widthPixels)
            width = minOf(metrics.heightPixels, metrics.widthPixels)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Pair(width, height)
    }

    private fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private fun getLongerSide(context: Context): Int {
        return maxOf(getScreenWidth(context), getScreenHeight(context))
    }

    private fun getShorterSide(context: Context): Int {
        return minOf(getScreenWidth(context), getScreenHeight(context))
    }

    private fun isEmptySize(pair: Pair<Int?, Int?>?): Boolean {
        // A null pair or any zero side counts as a size that could not be read.
        return pair == null || pair.first == 0 || pair.second == 0
    }
}
