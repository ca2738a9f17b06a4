package us.tallerio.util

import android.content.Context
import android.location.LocationManager
import android.util.Patterns
import android.util.TypedValue
import java.util.Locale
import kotlin.math.asin
import kotlin.math.roundToInt

object CommonUtil {

    private const val MB = 1024.0 * 1024.0

    @JvmStatic
    fun checkEmail(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A password holds at least minLength characters and no spaces. */
    @JvmStatic
    fun checkPassword(password: String?, minLength: Int): Boolean =
        password != null && password.length >= minLength && !password.contains(' ')

    /** 1,572,864 bytes give "1.50". */
    @JvmStatic
    fun byteToMB(bytes: Long): String = String.format(Locale.US, "%.2f", bytes / MB)

    /** "512 B", "1.5 KB", "3.2 MB" or "1.1 GB". */
    @JvmStatic
    fun formatSizeOfByte(bytes: Long): String {
        var size = bytes.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB")
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.1f %s", size, units[unit])
    }

    @JvmStatic
    fun dip2px(context: Context, dp: Number): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

    @JvmStatic
    fun sp2px(context: Context, sp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun isGPSEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /**
     * The angle, in degrees, between the two inner common tangents of two circles whose centres
     * lie distance apart: the sector in which the one circle sees the other. Circles that touch or
     * overlap have no such tangents.
     */
    @JvmStatic
    @Throws(InterSectionException::class)
    fun commonTangentDegree(distance: Double, radius1: Double, radius2: Double): Double {
        val radii = radius1 + radius2
        if (distance <= radii) throw InterSectionException()
        return Math.toDegrees(2 * asin(radii / distance))
    }

    class InterSectionException : Exception("the circles intersect")
}
