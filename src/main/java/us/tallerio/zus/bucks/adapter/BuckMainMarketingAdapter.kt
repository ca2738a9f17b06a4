/*
 * Binds each marketing card's title, description and image, and registers the close icon as a
 * child click, so the adapter's child-click listener, not the row, handles it. The image loader is
 * called only when the item has an image.
 */
package us.tallerio.zus.bucks.adapter

import android.widget.ImageView
import app.bucks.BucksMarketingResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class BuckMainMarketingAdapter : BaseQuickAdapter<BucksMarketingResult, BaseViewHolder>(R.layout.item_buck_marketing_list) {

    override fun convert(helper: BaseViewHolder, item: BucksMarketingResult?) {
        item?.let {
            helper.setText(R.id.tv_title, it.title)
                    .setText(R.id.tv_desc, it.desc)
                    .addOnClickListener(R.id.iv_close)
            if (it.image != null) {
                ZusImageLoader.display(it.image, helper.getView<ImageView>(R.id.iv_marketing_img))
            }
        }
    }
}
