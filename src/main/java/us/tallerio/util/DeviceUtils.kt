package us.tallerio.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.TimeZone

/**
 * Facts about the phone, its system and its locale, as the tracking and installation records send
 * them.
 */
object DeviceUtils {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceID(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /** For example "Google Pixel 6". */
    @JvmStatic
    fun getDisplayName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @JvmStatic
    fun getModel(): String = Build.MODEL

    /** For example "Android 14". */
    @JvmStatic
    fun getOSVersion(): String = "Android ${Build.VERSION.RELEASE}"

    @JvmStatic
    fun getSDKVersion(): Int = Build.VERSION.SDK_INT

    /** For example "America/New_York". */
    @JvmStatic
    fun getTimeZone(): String = TimeZone.getDefault().id

    @JvmStatic
    fun getLanguage(context: Context): String = locale(context).language

    /**
     * The SIM's country, else the locale's, in upper case ("US").
     */
    @JvmStatic
    fun getCountry(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val sim = telephony?.simCountryIso
        return (if (sim.isNullOrEmpty()) locale(context).country else sim).uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun getCarrier(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephony?.networkOperatorName.orEmpty()
    }

    @JvmStatic
    fun getAppVersion(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    private fun locale(context: Context): Locale = context.resources.configuration.locales[0]
}
