/*
 * Builds a Context whose resources use a given locale and also makes that locale the JVM default;
 * the helpers use the Configuration locale API from API 24 and the older locale field below it.
 */
package app.locale

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        @TargetApi(Build.VERSION_CODES.N)
        private fun getPrimaryLocale(config: Configuration): Locale {
            return config.locales.get(0)
        }

        private fun getLegacyLocale(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun setPrimaryLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }

        private fun setLegacyLocale(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        fun wrap(contextInput: Context, locale: Locale?): Context {
            var context = contextInput
            // A null locale returns the input context unchanged and not wrapped.
            if (locale != null) {
                Locale.setDefault(locale)

                val resources: Resources = context.resources
                val configuration = resources.configuration

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setPrimaryLocale(configuration, locale)
                } else {
                    setLegacyLocale(configuration, locale)
                }
                // Updates the original resources in place too, before a separate configuration
                // context is derived from the same edited configuration.
                resources.updateConfiguration(configuration, resources.displayMetrics)

                context = context.createConfigurationContext(configuration)
                // Callers get a LocaleContextWrapper around the new configuration context.
                return LocaleContextWrapper(context)
            }
            return context
        }
    }
}
