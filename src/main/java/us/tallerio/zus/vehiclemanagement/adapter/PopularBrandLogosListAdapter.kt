/*
 * Shows each Bitmap in the given list as one logo cell, using the item_popular_brand_logos layout.
 */
package us.tallerio.zus.vehiclemanagement.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R

class PopularBrandLogosListAdapter(data: List<Bitmap>) : BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.item_popular_brand_logos, data) {


	override fun convert(helper: BaseViewHolder, item: Bitmap?) {
		// A null item is passed on unchanged to the ImageView.
		helper.setImageBitmap(R.id.iv_logo, item)
	}
}
