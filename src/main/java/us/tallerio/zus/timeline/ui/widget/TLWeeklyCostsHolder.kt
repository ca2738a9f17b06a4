/*
 * Shows the weekly costs card: the total of fuel, parking and tolls, plus a description that lists
 * only the categories above zero, separated by commas. Tapping anywhere on the row opens the costs
 * reports screen.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportsActivity
import us.tallerio.zus.timeline.data.entity.TLWeeklyCostsEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLWeeklyCostsHolder(parent: ViewGroup)
    : TLViewHolder<TLWeeklyCostsEntity>(parent, R.layout.tl_widget_weekly_costs) {

    private fun formatMoney(money: Double): String {
        return NumberFormatUtils.instance.formatMoney(money)
    }

    private fun onCostsClick(holder: TLWeeklyCostsHolder, view: View) {
        CostsReportsActivity.Launcher.start(holder.context)
    }

    override fun onCreated() {
        itemView.setOnClickListener { view -> onCostsClick(this@TLWeeklyCostsHolder, view) }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLWeeklyCostsEntity) {
        // The three fields are summed before formatting, so the total is rounded once, and a
        // trailing space follows it.
        containerView?.findViewById<TextView>(R.id.tv_money)!!.text = NumberFormatUtils.instance.formatMoney(item.mFuelCost + item.mParkingFee + item.mTolls) + " "

        // Example: fuel 20, parking 0 and tolls 5 give the fuel label with 20, a comma, then the
        // tolls label with 5, each amount run through formatMoney. All three at zero or below
        // leave the description empty.
        val buffer = StringBuffer()
        val fuelCost = item.mFuelCost.toDouble()
        // Only values above zero are listed, so zero and negative amounts are both left out of the
        // description.
        if (fuelCost > 0) {
            buffer.append(ResourceUtils.getString(R.string.fuel) + " " + formatMoney(fuelCost))
        }
        val parkingFee = item.mParkingFee.toDouble()
        if (parkingFee > 0) {
            // The comma is added only when earlier text exists, so the description never starts
            // with a separator.
            val preStr = if (buffer.length > 0) ", " else ""
            buffer.append(preStr + ResourceUtils.getString(R.string.parking) + " " + formatMoney(parkingFee))
        }

        val tolls = item.mTolls.toDouble()
        if (tolls > 0) {
            val preStr = if (buffer.length > 0) ", " else ""
            buffer.append(preStr + ResourceUtils.getString(R.string.tolls) + " " + formatMoney(tolls))
        }

        containerView?.findViewById<TextView>(R.id.tv_desc)!!.text = buffer.toString()
    }
}
