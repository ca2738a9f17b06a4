/*
 * Binds a timeline deductions card: classified money, unclassified "potential" money and both trip
 * counts. onCreated sets a click listener once, and a tap on the card shows the Mileage page
 * through PageEvents. onBind runs for each item. It picks the plain or weekly title from cardType
 * and shows a progress bar of the classified share only for weekly cards with a positive total.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import config.PageEvents
import kotlinx.android.synthetic.main.tl_widget_weekly_deductions.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.timeline.data.entity.TLDeductionsEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

internal class TLWeeklyDeductionsHolder(
    parent: ViewGroup
) : TLViewHolder<TLDeductionsEntity>(parent, R.layout.tl_widget_weekly_deductions) {

    override fun onCreated() {
        itemView.setOnClickListener { openMileage(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLDeductionsEntity) {
        tl_deductions_day_title.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtils.getDrawable(context, R.drawable.ic_tl_deductions, R.color.normal_text_or_icon),
            null,
            null,
            null
        )

        // A cardType of 0 means the plain deductions card with no bar; any other value is treated
        // as weekly.
        if (item.cardType == 0) {
            tl_deductions_day_title.setText(R.string.deductions)
            tl_deductions_progress_bar.visibility = View.GONE
        } else {
            tl_deductions_day_title.setText(R.string.weekly_deductions)
            // Hides the bar when the total is zero or less, so the bar never gets a max of 0 or
            // below.
            if (item.classifiedMoney + item.unclassifiedMoney <= 0) {
                tl_deductions_progress_bar.visibility = View.GONE
            } else {
                // The bar's max is the total and its progress is the classified part. For example,
                // 30 classified and 20 unclassified give max 50 and progress 30, so 60% of the bar
                // is filled.
                tl_deductions_progress_bar.max = (item.classifiedMoney + item.unclassifiedMoney).toInt()
                tl_deductions_progress_bar.progress = item.classifiedMoney.toInt()
                tl_deductions_progress_bar.visibility = View.VISIBLE
            }
        }

        tl_deductions_money.text = NumberFormatUtils.formatMoney(item.classifiedMoney.toDouble())
        // Builds "/ <unclassified money> <potential>" so it reads after the classified amount
        // shown above.
        tl_deductions_unclassified_money.text = "/ " + NumberFormatUtils.formatMoney(item.unclassifiedMoney.toDouble()) + " " + ResourceUtils.getString(
            R.string.potential
        )
        // Produces text like "3 <classified>, 2 <unclassified trips>" from the two counts and
        // their localized labels.
        tl_deductions_trips.text = "${item.classifiedCount} " + ResourceUtils.getString(
            R.string.classified
        ) + ", ${item.unclassifiedCount} " + ResourceUtils.getString(R.string.unclassified_trips)

    }

    companion object {
        /**
         * The clicked view is not used; navigation goes only through PageEvents.
         */
        private fun openMileage(view: View) {
            PageEvents.showPage(StartupScreen.Mileage)
        }
    }

}
