/*
 * Lists drive-mode titles from the given ItemData list, where isSelected controls the arrow on
 * each row.
 */
package us.tallerio.zus.vehiclemanagement.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R

class DriveModeAdapter(dataList: List<ItemData>) : BaseQuickAdapter<DriveModeAdapter.ItemData, BaseViewHolder>(
		R.layout.item_drive_mode_list, dataList) {


	data class ItemData(var isSelected:Boolean,var title:String)

	override fun convert(helper: BaseViewHolder, item: ItemData?) {
		if (item != null)
			/**
			 * In this library, setGone shows the view when the flag is true and removes it
			 * otherwise, so only selected rows show an arrow.
			 */
			helper.setText(R.id.tv_info, item.title)
					.setGone(R.id.iv_arrow, item.isSelected)
	}
}
