/*
 * Declares the common type for dashboard list entries. Also builds a comparator that orders beans
 * by their localized names using the current locale's collator.
 */
package us.tallerio.zus.dashboard.customizable.bean

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import us.tallerio.zus.util.LanguageUtil
import java.text.Collator
import java.text.RuleBasedCollator

interface DashboardItem : MultiItemEntity {

  companion object ComparatorFactory {

    const val TYPE_ITEM = 0
    const val TYPE_EMPTY = 1

    const val SORT_NAME = 0
    const val SORT_TYPE = 1

    fun getComparator(context: Context): Comparator<DashboardItem> = LocaleComparator(context)

    class LocaleComparator(private val context: Context) : Comparator<DashboardItem> {

      // Created once per comparator from the locale current at that moment, so a later language
      // change needs a new comparator.
      val collator = Collator.getInstance(LanguageUtil.getCurrentLocale(context)) as RuleBasedCollator

      // Two beans compare by their resolved name text through the collator, so the order follows
      // the locale's rules rather than raw character codes.
      override fun compare(o1: DashboardItem, o2: DashboardItem): Int {

        if (o1 is CustomDashboardItemBean && o2 is CustomDashboardItemBean) {
          return collator.compare(context.getString(o1.nameResByPidAndType),
              context.getString(o2.nameResByPidAndType))
        } else if (o1 is CustomDashboardItemBean) {
          return -1
        } else if (o2 is CustomDashboardItemBean) {
          return 1
        } else {
          // Beans sort before other items; non-bean items fall back to hash order, which puts
          // them in no meaningful sequence.
          return o1.hashCode().compareTo(o2.hashCode())
        }
      }

    }

  }
}
