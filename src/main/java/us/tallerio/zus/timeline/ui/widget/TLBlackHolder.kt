/*
 * Timeline holder that only inflates the black item layout and binds no data.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.ViewGroup
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLBlackEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLBlackHolder(parent: ViewGroup) : TLViewHolder<TLBlackEntity>(parent, R.layout.tl_item_black)
