/*
 * Binds a vehicle tip card into the same layout as the general tip card. A click passes the bound
 * entity's vehicleId to its doExecute, along with the context. Visibility of the picture is set on
 * every bind, so a recycled holder never keeps the previous item's state.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLTipsVehicleEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLTipsVehicleHolder(parent: ViewGroup)
    : TLViewHolder<TLTipsVehicleEntity>(parent, R.layout.tl_widget_common_tips) {

    private fun onVehicleTipClick(holder: TLTipsVehicleHolder, view: View) {
        // Returns early when no item is bound, so a click before the first bind does nothing.
        val item = holder.item ?: return
        item.doExecute(holder.context, item.vehicleId)
    }

    override fun onCreated() {
        itemView.setOnClickListener { view -> onVehicleTipClick(this@TLTipsVehicleHolder, view) }
    }

    override fun onBind(item: TLTipsVehicleEntity) {
        // Here -1 is the value that hides the picture. Any other value is set as the image
        // resource before the view is made visible.
        if (item.pic != -1) {
            containerView?.findViewById<ShapeableImageView>(R.id.img_tips_pic)!!.setImageResource(item.pic)
            containerView?.findViewById<ShapeableImageView>(R.id.img_tips_pic)!!.visibility = View.VISIBLE
        } else {
            containerView?.findViewById<ShapeableImageView>(R.id.img_tips_pic)!!.visibility = View.GONE
        }

        containerView?.findViewById<TextView>(R.id.tv_tips_title)!!.setText(item.title)
        containerView?.findViewById<TextView>(R.id.tv_tips_content)!!.setText(item.contentRes)
    }
}
