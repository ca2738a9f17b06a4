/*
 * Hosts native ad content in a full-width, wrap-height FrameLayout built in code rather than from
 * a layout. Each bind hands that frame to the ad entity to fill.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import us.tallerio.zus.timeline.data.entity.TLNativeAdsEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLNativeAdsHolder(parent: ViewGroup) : TLViewHolder<TLNativeAdsEntity>(FrameLayout(parent.context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {

    override fun onBind(item: TLNativeAdsEntity) {
        val itemView = itemView
        if (itemView is FrameLayout) {
            item.onBindViewHolder(itemView)
        }
    }

}
