/*
 * Lists search history strings, one text row each, hiding the divider under the last row.
 */
package us.tallerio.zus.safety.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.zus.R

class SafetyCodeSearchHistoryAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_safety_code_community_history, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let { searchCode ->
            helper.setText(R.id.tv_content, searchCode)
            // With 4 items, only position 3 hides its divider. Both branches set visibility
            // because rows are reused.
            if (helper.adapterPosition == itemCount - 1) {
                helper.setVisible(R.id.divider, false)
            } else {
                helper.setVisible(R.id.divider, true)
            }
        }
    }
}
