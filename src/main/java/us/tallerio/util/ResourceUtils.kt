/*
 * Resolves colors, dimensions, drawables, strings, plurals and arrays through the application
 * context from BaseApplication, so callers need no Context of their own. getStringByLanguage
 * instead takes an explicit context and builds a copy of its configuration with another locale,
 * falling back to the context's own strings.
 */
package us.tallerio.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tallerio.baseapplication.BaseApplication
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Resource related util
 **/
object ResourceUtils {
    /** Lets callers write ResourceUtils.instance, as Java callers write ResourceUtils.INSTANCE. */
    val instance: ResourceUtils get() = this

    /**
     * Evaluated on every access, so this object never holds the context itself.
     */
    private val appContext: Context
        get() = BaseApplication.getContext()

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes color: Int): Int {
        return ResourcesCompat.getColor(appContext.resources, color, appContext.theme)
    }

    @JvmStatic
    fun getDimen(@DimenRes dimen: Int): Int {
        return appContext.resources.getDimensionPixelSize(dimen)
    }

    @JvmStatic
    fun getDrawable(@DrawableRes res: Int): Drawable? {
        return ContextCompat.getDrawable(appContext, res)
    }

    @JvmStatic
    fun getString(@StringRes res: Int): String {
        // Resource id 0 is never a valid resource, so it yields an empty string instead of a
        // lookup that would throw Resources.NotFoundException.
        return if (res == 0) "" else appContext.getString(res)
    }

    @JvmStatic
    fun getStringArray(@ArrayRes arrayRes: Int): Array<String> {
        return appContext.resources.getStringArray(arrayRes)
    }

    /**
     * Unlike getDimen, returns the raw float size without rounding to whole pixels.
     */
    fun getDimenFloat(@DimenRes dimen: Int): Float {
        return appContext.resources.getDimension(dimen)
    }

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String {

        // Any failure, such as an unknown plurals id, yields an empty string rather than an
        // exception.
        return try {
            appContext.resources.getQuantityString(resId, quantity)
        } catch (e: Exception) {
            ""
        }

    }

    private fun getLocalizedResources(context: Context, locale: Locale): Resources {
        val configuration = context.resources.configuration
        // The configuration is copied before the locale is set, so the given context's own
        // resources keep their locale.
        val localeCfg = Configuration(configuration)
        localeCfg.setLocale(locale)
        val localizedContext = context.createConfigurationContext(localeCfg)
        return localizedContext.resources
    }

    fun getStringByLanguage(context: Context, @StringRes res: Int, locale: Locale): String {
        return try {
            getLocalizedResources(context, locale).getString(res)
        } catch (e: Exception) {
            context.getString(res)
        } // Falls back to the context's own configuration if the localized lookup fails
    }

    fun getText(@StringRes res: Int): CharSequence {
        return appContext.getText(res)
    }

    @JvmStatic
    fun getString(@StringRes res: Int, vararg formatArgs: Any): String {
        return if (res == 0) "" else appContext.getString(res, *formatArgs)
    }

    fun getDrawable(id: String): Drawable? {
        // The name is resolved at run time among this package's drawables; getIdentifier returns 0
        // when nothing matches, which becomes null.
        val imageId =
            appContext.resources.getIdentifier(
                id,
                "drawable",
                appContext.packageName
            )
        return if (imageId == 0) null else ContextCompat.getDrawable(appContext, imageId)
    }
}
