/*
 * Shows a pending offer's product and opens checkout for it when tapped. Before the product widget
 * is updated, bind decodes the product's JSON list of available regions into availableRegion, so
 * the widget sees the decoded list.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.tl_widget_offer_pending.*
import us.tallerio.zus.R
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity
import us.tallerio.zus.timeline.data.entity.TLOfferPendingEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.GsonHolder
import android.view.ViewGroup

class TLOfferPendingHolder(parent: ViewGroup) : TLViewHolder<TLOfferPendingEntity>(parent, R.layout.tl_widget_offer_pending), View.OnClickListener {

    /**
     * A subclass keeps the full List<String> type at runtime, so Gson can build a typed list
     * despite generic erasure.
     */
    private class StringListTypeToken : TypeToken<List<String>>()

    override fun onCreated() {
        itemView.setOnClickListener(this)
    }

    override fun onBind(item: TLOfferPendingEntity) {
        item.product.availableRegionListJson
                .takeIf { !it.isNullOrBlank() }
                ?.let {
                    // This changes the entity's own product. When the JSON is null or blank, it is
                    // skipped and any earlier availableRegion value stays as it was.
                    item.product.availableRegion = GsonHolder.gson.fromJson(it, StringListTypeToken().type)
                }
        mWidgetOfferProduct.update(item.product)
        mWidgetOfferProduct.goneArrow()
    }

    override fun onClick(v: View) {
        // Before any item has been bound, item is null and a tap does nothing.
        item?.product?.let {
            ProductCheckoutActivity.start(v.context, it)
        }
    }

}
