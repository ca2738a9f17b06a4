/*
 * Renders each recent issue-code result as one line: the code, then " @" and the year, make and
 * model whenever at least one of them is present.
 */
package us.tallerio.zus.safety.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import us.tallerio.entity.safety.RecentIssueCodeResult
import us.tallerio.zus.R

class SafetyCodeCommunityHistoryAdapter(data: List<RecentIssueCodeResult>) : BaseQuickAdapter<RecentIssueCodeResult, BaseViewHolder>(R.layout.item_safety_code_community_history, data) {

    override fun convert(helper: BaseViewHolder, item: RecentIssueCodeResult?) {
        if (item != null) {
            // Each present part is added with a leading space. Example: code P0420, year 2015,
            // make Honda and no model gives "P0420 @ 2015 Honda". A null or zero year is skipped.
            val buffer = StringBuffer()
            if ((item.year ?: 0) > 0) {
                buffer.append(" " + item.year)
            }
            if (!item.make.isNullOrEmpty()) {
                buffer.append(" " + item.make)
            }
            if (!item.model.isNullOrEmpty()) {
                buffer.append(" " + item.model)
            }

            // With no year, make or model, only the code is shown, and a null code becomes an
            // empty string.
            val content = if (buffer.isNotEmpty()) {
                (item.issueCode ?: "") + " @" + buffer
            } else {
                item.issueCode ?: ""
            }

            helper.setText(R.id.tv_content, content)
        }
    }
}
