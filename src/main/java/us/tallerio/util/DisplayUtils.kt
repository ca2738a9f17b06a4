package us.tallerio.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts dp and sp to pixels with the screen's metrics, and gives the screen's size in pixels.
 */
object DisplayUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dp2pxFloat(dp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)

    @JvmStatic
    fun dp2px(dp: Number): Int = dp2pxFloat(dp).roundToInt()

    @JvmStatic
    fun sp2pxFloat(sp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)

    @JvmStatic
    fun sp2px(sp: Number): Int = sp2pxFloat(sp).roundToInt()

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels
}
