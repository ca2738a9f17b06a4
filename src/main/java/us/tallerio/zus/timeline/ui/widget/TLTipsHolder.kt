/*
 * Binds a tip card in the timeline list. onCreated puts one click listener on the whole row, and
 * onBind fills the title icon, title, body and optional picture of the shared tips layout from the
 * entity. Each click reads the holder's current item, so one listener serves whichever entity was
 * bound last.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLTipsEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLTipsHolder(parent: ViewGroup)
    : TLViewHolder<TLTipsEntity>(parent, R.layout.tl_widget_common_tips) {

    /**
     * If no item has been bound, the safe call skips doExecute and the click does nothing. The
     * view argument is unused.
     */
    private fun onTipClick(holder: TLTipsHolder, view: View) {
        holder.item?.doExecute(holder.context)
    }

    override fun onCreated() {
        itemView.setOnClickListener { view -> onTipClick(this@TLTipsHolder, view) }
    }

    override fun onBind(item: TLTipsEntity) {
        // Passing 0 for the other three drawable slots clears any icon left there by an item bound
        // earlier.
        containerView?.findViewById<TextView>(R.id.tv_tips_title)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconId, 0, 0, 0)
        containerView?.findViewById<TextView>(R.id.tv_tips_title)!!.setText(item.tipContent)
        containerView?.findViewById<TextView>(R.id.tv_tips_content)!!.text = item.formatTips()


        // A pic of 0 hides the picture. Visibility is set on both branches because a recycled
        // holder keeps the visibility it had for its previous item.
        if (item.type.pic == 0) {
            containerView?.findViewById<ShapeableImageView>(R.id.img_tips_pic)!!.visibility = View.GONE
        } else {
            containerView?.findViewById<ShapeableImageView>(R.id.img_tips_pic)!!.visibility = View.VISIBLE
            containerView?.findViewById<ShapeableImageView>(R.id.img_tips_pic)!!.setImageResource(item.type.pic)
        }
    }
}
