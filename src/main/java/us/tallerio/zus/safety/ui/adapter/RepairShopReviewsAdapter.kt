/*
 * Shows repair shop reviews, with each row setting a star rating, a combined text block and an
 * optional source line; needDiff lets the base adapter diff list updates.
 */
package us.tallerio.zus.safety.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import repairshop.model.RepairShopReview
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.widget.StarsView

class RepairShopReviewsAdapter : BaseRecyclerAdapter<RepairShopReview>() {
    override val needDiff = true

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int) = Holder(parent)

    class Holder(parent: ViewGroup) : BaseRecyclerHolder<RepairShopReview>(parent,
            R.layout.item_repair_shop_review) {

        override fun onBind(item: RepairShopReview) {
            containerView.findViewById<StarsView>(R.id.stars_view).setStars(item.rating)
            // The content reads as the review text, then a blank line, then "author, relative
            // time" on the last line.
            containerView.findViewById<TextView>(R.id.tv_content).text = StringBuilder(256).apply {
                append(item.reviewInfo)
                append('\n')
                append('\n')
                append(item.authorName)
                append(", ")
                append(item.relativeTime)
            }
            // A null or blank source clears the text instead of filling the from_somewhere string
            // with an empty value.
            containerView.findViewById<TextView>(R.id.tv_source).text = item.sourceFrom?.let {
                if (it.isBlank()) {
                    null
                } else {
                    context.getString(R.string.from_somewhere, it)
                }
            }
        }
    }
}
