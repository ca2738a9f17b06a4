package us.tallerio.util

import android.content.Context
import com.tallerio.baseapplication.BaseApplication

/**
 * The country and language the app serves.
 */
object AppConfig {

    /**
     * The phone's country in upper case, for example "US".
     */
    @JvmStatic
    fun getCountryCode(): String = DeviceUtils.getCountry(BaseApplication.getContext())

    @JvmStatic
    fun isUS(): Boolean = getCountryCode() == "US"

    /**
     * For example "en-US".
     */
    @JvmStatic
    fun getLanguageCountry(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        return "${locale.language}-${locale.country}"
    }
}
