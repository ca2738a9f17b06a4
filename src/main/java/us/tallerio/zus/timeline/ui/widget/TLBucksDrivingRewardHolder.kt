/*
 * Timeline card for a driving reward. onCreated wires the click and the title icon once, and
 * onBind fills in the title, the bucks amount and an optional description on each bind. A tap
 * anywhere on the card opens the main screen on the BUCKS page. It shares its layout with
 * TLBucksEarnedHolder.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.abs
import kotlin.math.roundToInt
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.timeline.data.entity.TLBucksDrivingRewardEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLBucksDrivingRewardHolder(parent: ViewGroup)
	: TLViewHolder<TLBucksDrivingRewardEntity>(parent, R.layout.tl_widget_bucks_earned),
	View.OnClickListener {
	/**
	 * Two-digit rounding format, created once per holder and reused on every bind.
	 */
	private val numberFormat = NumberFormatUtils.getRoundNumberFormat(2)

	override fun onCreated() {
		itemView.setOnClickListener(this@TLBucksDrivingRewardHolder)
		containerView?.findViewById<TextView>(R.id.title)!!
			.setCompoundDrawablesRelativeWithIntrinsicBounds(
				SkinUtils.getDrawable(context, R.drawable.safety_icon_cost,
					R.color.normal_text_or_icon), null, null, null)
	}

	@SuppressLint("SetTextI18n")
	override fun onBind(item: TLBucksDrivingRewardEntity) {
		containerView?.findViewById<TextView>(R.id.title)!!.text = item.rewardDO.title
		containerView?.findViewById<TextView>(R.id.bucks)!!.text = numberFormat.format(item.rewardDO.bucks)
		val cmp = item.rewardDO.comparedWithLastTime
		// A claimed-rewards text takes priority. Otherwise the comparison gets an explicit sign:
		// -3.6 shows "-" and 4, and 0.0 shows no sign.
		val description = if (item.rewardDO.rewardsClaimedDescription != null) {
			item.rewardDO.rewardsClaimedDescription
		} else if (cmp != null) {
			ResourceUtils.getString(R.string.compared_with_last_time,
				if (cmp > 0.0) "+" else if (cmp < 0.0) "-" else "",
				abs(cmp).roundToInt())
		} else {
			null
		}

		// Visibility is set in both branches, so a description shown for one item does not linger
		// on an item that has none.
		if (description != null) {
			show(containerView?.findViewById<View>(R.id.description))
			containerView?.findViewById<TextView>(R.id.description)!!.text =
				description
		} else {
			gone(containerView?.findViewById<View>(
				R.id.description))
		}

		show(containerView?.findViewById<View>(R.id.rewardIndicator))
	}

	override fun onClick(v: View) {
		MainActivity.startForPageIndex(v.context, StartupScreen.BUCKS)
	}
}
