/*
 * Keeps the user's chosen app language in preferences and resolves the locale from it, falling
 * back to the system locale when none is set. The stored value is the language's integer code, and
 * code zero or any unmatched code means no custom choice. setLanguage saves the code, updates the
 * in-memory value, then tells the application to react.
 */
package us.tallerio.zus.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.annotation.StringRes
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.model.Language
import us.tallerio.zus.app.tool.PreferenceHelper
import java.util.Locale

object LanguageUtil {

    private val prefsName = "language_util"
    private val keyLanguage = "set_language"
    private val prefs = PreferenceHelper(prefsName)

    @JvmStatic
    var customLanguage: Language? = findLanguageByCode(prefs.obtainInt(keyLanguage, 0))

    @JvmStatic
    val customLocale: Locale
        get() = resolveLocale(customLanguage)

    @JvmStatic
    val systemLocale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }

    private fun getResourcesForPackage(pm: PackageManager, pkgName: String): Resources? {
        return try {
            pm.getResourcesForApplication(pkgName)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private fun findLanguageByCode(code: Int): Language? {
        if (code > 0) {
            // Only positive codes are looked up, and the first enum entry with a matching code
            // wins.
            Language.values().forEach { if (it.code == code) return it }
        }
        return null
    }

    private fun resolveLocale(language: Language?): Locale {
        return language?.locale ?: systemLocale
    }

    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        val configuration = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0]
        else configuration.locale
    }

    @JvmStatic
    fun setLanguage(language: Language) {
        prefs.putInt(keyLanguage, language.code)
        customLanguage = language
        ZusApplication.onLanguageChanged()
    }

    fun getLanguageOrEnglish(): Language {
        // Without a custom choice, this compares only the language part of each locale with the
        // system one, so a country difference still matches; with no match it falls back to
        // English.
        return customLanguage ?: Language.values().find {
            it.locale.language == systemLocale.language
        } ?: Language.ENGLISH
    }

    fun getLocaleOrDefault(): Locale {
        return resolveLocale(customLanguage)
    }

    // the locale is not applied; the package's resources are used, else the context's string
    fun getStringByLanguage(context: Context, @StringRes id: Int, locale: Locale): String {
        val res = getResourcesForPackage(context.packageManager, context.packageName)
        return res?.getString(id) ?: context.getString(id)
    }

    fun isChineseUser(): Boolean {
        // Locale equality includes the country, so only a resolved zh-CN locale counts; plain zh
        // or zh-TW does not.
        return resolveLocale(customLanguage) == Locale.SIMPLIFIED_CHINESE
    }
}
