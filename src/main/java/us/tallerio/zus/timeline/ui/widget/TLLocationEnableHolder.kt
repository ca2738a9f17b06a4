/*
 * Shows a card asking for location permission. onBind sets the title and button text, tints the
 * icon with the current skin color, and makes the Allow button launch
 * BackgroundLocationRequestActivity.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.BackgroundLocationRequestActivity
import us.tallerio.zus.timeline.data.entity.TLLocationEnableEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLLocationEnableHolder(parent: ViewGroup) : TLViewHolder<TLLocationEnableEntity>(parent, R.layout
        .tl_location_permission_enable) {

    override fun onBind(item: TLLocationEnableEntity) {
        containerView!!.findViewById<TextView>(R.id.tvPermissionTitle).setText(R.string.location_permissions_required)
        containerView!!.findViewById<TextView>(R.id.tvAllow).setText(R.string.allow)
        // The listener does not read the item, so every bind installs the same behavior and
        // replaces the previous listener.
        containerView!!.findViewById<TextView>(R.id.tvAllow).setOnClickListener { startLocationRequest(it) }
        // The color is fetched through SkinUtils on each bind rather than once when the holder is
        // created.
        containerView!!.findViewById<AppCompatImageView>(R.id.ivPermissionIcon).setColorFilter(SkinUtils.getColor(R.color
                .normal_text_or_icon))
    }

    private fun startLocationRequest(view: View) {
        BackgroundLocationRequestActivity.Launcher.starter(view.context)
    }

}
