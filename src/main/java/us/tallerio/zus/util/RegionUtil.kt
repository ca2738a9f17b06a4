/*
 * Reports whether the country of ZusApplication's origin locale is US, compared
 * case-insensitively.
 */
package us.tallerio.zus.util

import android.content.Context
import us.tallerio.zus.app.ZusApplication

object RegionUtil {

    fun isAmericaUser(context: Context): Boolean {
        return ZusApplication.getOriginLocale().country.equals("US", true)
    }
}
