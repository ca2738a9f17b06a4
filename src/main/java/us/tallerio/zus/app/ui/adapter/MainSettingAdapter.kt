/*
 * Fills item_main_setting_list rows from a list of TitledItemEvent entries and shows only each
 * entry's itemTitle in txt_title.
 */
package us.tallerio.zus.app.ui.adapter

import app.ui.item.TitledItemEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R

class MainSettingAdapter(data: List<TitledItemEvent>) :
    BaseQuickAdapter<TitledItemEvent, BaseViewHolder>(R.layout.item_main_setting_list, data) {

    override fun convert(helper: BaseViewHolder, item: TitledItemEvent?) {
        // For a null item the recycled row keeps whatever text it showed before.
        item?.let { helper.setText(R.id.txt_title, item.itemTitle) }
    }

}
