/*
 * Timeline card for bucks earned, using the same layout as the driving reward card. onCreated sets
 * the click, the title icon and the label text, and reveals the money bag once. onBind fills in
 * the title, the amount, the earn source and the bag's fill level. Tapping the card opens the main
 * screen on the BUCKS page.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.timeline.data.entity.TLBucksEarnedEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.widgets.MoneyBagView

class TLBucksEarnedHolder(parent: ViewGroup)
	: TLViewHolder<TLBucksEarnedEntity>(parent, R.layout.tl_widget_bucks_earned), View.OnClickListener {
	private val numberFormat = NumberFormatUtils.getRoundNumberFormat(2)

	override fun onCreated() {
		itemView.setOnClickListener(this@TLBucksEarnedHolder)
		containerView?.findViewById<TextView>(R.id.title)!!
			.setCompoundDrawablesRelativeWithIntrinsicBounds(
				SkinUtils.getDrawable(context, R.drawable.icon_bucks), null, null, null)
		containerView?.findViewById<TextView>(R.id.bucksLabel)!!.setText(R.string.bucks_earned)

		show(containerView?.findViewById<View>(R.id.moneyBag))
	}

	@SuppressLint("SetTextI18n")
	override fun onBind(item: TLBucksEarnedEntity) {
		containerView?.findViewById<TextView>(R.id.title)!!.text =
			item.earnedDO.title
		containerView?.findViewById<TextView>(R.id.bucks)!!.text =
			numberFormat.format(item.earnedDO.bucks)
		containerView?.findViewById<TextView>(R.id.description)!!.text =
			item.earnedDO.earnSource
		// The fill is five times the available balance, truncated toward zero: 12.5 gives 62.
		containerView?.findViewById<MoneyBagView>(R.id.moneyBag)!!.percent =
			(item.earnedDO.availableBalance * 5).toInt()

	}

	override fun onClick(v: View) {
		MainActivity.startForPageIndex(v.context, StartupScreen.BUCKS)
	}
}
