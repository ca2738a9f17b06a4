/*
 * Lists offer products under a single offers header row, using the same header scheme as the task
 * list: the count grows by one only when products exist, position 0 gets the header view type, and
 * getItem shifts positions down by one. Each product row hands its item to a WidgetOfferProduct
 * and hides its divider when it is the last row.
 */
package us.tallerio.zus.bucks.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.widgets.WidgetOfferProduct

class BucksMainOffersAdapter : BaseRecyclerAdapter<ProductResultDO>(needClick = true) {

    private val hasHeader = true

    override fun getItemCountImpl(): Int {
        val itemCountImpl = super.getItemCountImpl()
        // No products means no header either; two products give three rows.
        return if (hasHeader && itemCountImpl > 0) {
            itemCountImpl + 1
        } else {
            itemCountImpl
        }
    }

    override fun getItemViewTypeImpl(position: Int): Int {
        return if (hasHeader && getItemCountImpl() > 0 && position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<ProductResultDO> {
        return if (viewType == TYPE_HEADER) {
            // Built entirely in code, so the header needs no layout file; it has padding on three
            // sides and none at the bottom.
            BaseRecyclerHolder<ProductResultDO>(
                TextView(parent.context).apply {
                    setBackgroundColor(SkinUtils.getColor(R.color.card_background))

                    setText(R.string.offers)
                    setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                    textSize = 16f
                    setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(R.drawable.icon_offer), null, null, null)

                    val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                    compoundDrawablePadding = padding
                    setPadding(padding, padding, padding, 0)
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ResourceUtils.getDimen(R.dimen.dp_8)
                    }
                }
            )
        } else {
            // TYPE_ITEM
            Holder(parent)
        }
    }

    override fun getItem(position: Int): ProductResultDO? {
        // Position 1 reads product 0, because position 0 belongs to the header.
        return super.getItem(if (hasHeader) position - 1 else position)
    }

    class Holder(parent: ViewGroup) : BaseRecyclerHolder<ProductResultDO>(parent, R.layout.item_bucks_offers) {

        @SuppressLint("SetTextI18n")
        override fun onBind(item: ProductResultDO) {
            containerView?.findViewById<WidgetOfferProduct>(R.id.offer_product_view)!!.update(item)

            // With no bound adapter the row counts as last; otherwise a row is last when the
            // padded count minus its position is at most 1, e.g. position 2 of 3 rows.
            val isLastItem = (bindingAdapter as BucksMainOffersAdapter?)?.let { it.getItemCountImpl() - bindingAdapterPosition <= 1
            } ?: true

            containerView?.findViewById<View>(R.id.line).show(!isLastItem)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
