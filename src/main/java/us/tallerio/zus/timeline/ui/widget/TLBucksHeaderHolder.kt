/*
 * Timeline header that shows the available bucks balance with two-digit rounding. Tapping it opens
 * the main screen on the BUCKS page.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.timeline.data.entity.TLBucksHeaderEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLBucksHeaderHolder(parent: ViewGroup) : TLViewHolder<TLBucksHeaderEntity>(parent, R.layout.tl_widget_bucks_header), View.OnClickListener {
    private val numberFormat = NumberFormatUtils.getRoundNumberFormat(2)

    override fun onCreated() {
        itemView.setOnClickListener(this@TLBucksHeaderHolder)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLBucksHeaderEntity) {
        // With no bucks data the bind returns early, so the label keeps whatever text it held
        // before.
        val bucks = item.bucks ?: return

        containerView?.findViewById<TextView>(R.id.bucksLabel)!!.text = numberFormat.format(bucks.availableBalance)
    }

    override fun onClick(v: View) {
        MainActivity.startForPageIndex(v.context, StartupScreen.BUCKS)
    }
}
