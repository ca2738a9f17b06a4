/*
 * Binds a timeline header row by writing the entity's cardTimeStr into headerText. No click
 * handling is installed.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.ViewGroup
import skin.support.widget.SkinCompatTextView
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLHeaderEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLHeaderHolder(parent: ViewGroup) : TLViewHolder<TLHeaderEntity>(parent, R.layout.tl_item_header) {

    override fun onBind(item: TLHeaderEntity) {
        containerView!!.findViewById<SkinCompatTextView>(R.id.headerText).text = item.cardTimeStr
    }
}
