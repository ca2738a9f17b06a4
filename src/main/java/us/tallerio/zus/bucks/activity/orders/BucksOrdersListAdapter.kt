/*
 * Shows each order as one list row with its description, its payment after a "$ " prefix, a status
 * label and the formatted order time. The adapter only creates holders, and each holder fills its
 * four text views in onBind.
 */
package us.tallerio.zus.bucks.activity.orders

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import app.bucks.BucksOrderItem
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class BucksOrdersListAdapter : BaseRecyclerAdapter<BucksOrderItem>() {

  override val needDiff: Boolean = true

  override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<BucksOrderItem> {
    return ViewHolder(parent)
  }

  private class ViewHolder(parent: ViewGroup) : BaseRecyclerHolder<BucksOrderItem>(parent, R.layout.item_bucks_orders) {

    /**
     * The lazy lookup runs findViewById once per holder, so a recycled row reuses the view it
     * found the first time.
     */
    private val tvTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }

    private val tvMoney: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_money) }

    private val tvStatus: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_status) }

    private val tvDate: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_date) }

    /**
     * Suppressed because the money text is built by string concatenation rather than from a
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBind(item: BucksOrderItem) {
      tvTitle.text = item.desc
      tvMoney.text = "$ " + NumberFormatUtils.formatMoney(item.payment)
      tvStatus.text = statusText(item.status)
      tvDate.text = TimeUtils.commonFormat(item.orderTime)
    }

    // Maps the order status code to its display label
    private fun statusText(status: Int) = when (status) {
      // Codes step by ten from 10 to 60; any other value, such as 0 or 15, falls to the else
      // branch and shows an empty label.
      10 -> "Init"
      20 -> "Awaiting"
      30 -> "Pending"
      40 -> "Confirmed"
      50 -> "Refunded"
      60 -> "Canceled"
      else -> ""
    }
  }
}
