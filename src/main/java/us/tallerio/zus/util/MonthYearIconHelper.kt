/*
 * Maps a month number or a year to a drawable resource id by building its name, returning 0 when
 * no such drawable exists or the lookup throws.
 */
package us.tallerio.zus.util

import android.content.Context
import androidx.annotation.IntRange

object MonthYearIconHelper {
    fun getMonthIconId(context: Context, @IntRange(from = 1, to = 12) month: Int): Int {
        return try {
            // Month 3 becomes icon_month_3; getIdentifier also yields 0 for a name it cannot find.
            context.resources.getIdentifier("icon_month_" + month, "drawable", context.packageName)
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    fun getYearIconId(context: Context, year: Int): Int {
        return try {
            context.resources.getIdentifier("icon_year_" + year, "drawable", context.packageName)
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }
}
