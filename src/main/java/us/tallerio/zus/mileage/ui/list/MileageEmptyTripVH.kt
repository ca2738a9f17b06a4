/*
 * Shows the mileage list's empty-state row with one of two messages and icons, chosen from
 * onBind's arguments alone: an all-classified notice, or a no-trips notice naming a month. The
 * month name comes from a formatter that each holder builds on its first use.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import diff.Diffable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class MileageEmptyTripVH : BaseRecyclerHolder<Diffable> {

  /**
   * Built by MonthFormatProvider the first time a month is formatted, then reused by this holder;
   * "MMMM" gives the full month name in the device's default locale.
   */
  private val monthFormat by lazy(MonthFormatProvider)

  constructor(containerView: View) : super(containerView)

  constructor(parent: ViewGroup, resId: Int) : super(parent, resId)

  fun onBind(displayUnclassifiedOnly: Boolean, allTripsCount: Int, month: Int) {
    // Both conditions are needed: with displayUnclassifiedOnly true but allTripsCount 0, the row
    // falls through to the no-trip message for the month.
    val hasAllClassified = displayUnclassifiedOnly && allTripsCount > 0

    if (hasAllClassified) {
      containerView.findViewById<TextView>(R.id.tv_empty_trip).setText(R.string.all_classified)
      containerView.findViewById<TextView>(R.id.tv_empty_trip).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_bravo, 0, 0)
    } else {
      val calendar = Calendar.getInstance()
      // month is a Calendar.MONTH value, which is zero-based (0 = January). Only the month
      // changes after the day is set to the 1st, which every month has; the year stays as today's.
      calendar.set(Calendar.DAY_OF_MONTH, 1)
      calendar.set(Calendar.MONTH, month)
      val monthStr = ResourceUtils.getString(R.string.no_trip_logged_in, monthFormat.format(calendar.time))
      containerView.findViewById<TextView>(R.id.tv_empty_trip).text = monthStr
      containerView.findViewById<TextView>(R.id.tv_empty_trip).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_no_mileage_log, 0, 0)
    }
  }

  /**
   * Used as the lazy initializer, so each holder gets its own SimpleDateFormat instance.
   */
  private object MonthFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
  }
}
