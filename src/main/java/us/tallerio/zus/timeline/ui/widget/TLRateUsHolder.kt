/*
 * Declares the rate-us timeline row, which inflates tl_item_rate_us and adds no binding or click
 * handling.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.ViewGroup
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLRateUsEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLRateUsHolder(parent: ViewGroup) : TLViewHolder<TLRateUsEntity>(parent, R.layout.tl_item_rate_us)
