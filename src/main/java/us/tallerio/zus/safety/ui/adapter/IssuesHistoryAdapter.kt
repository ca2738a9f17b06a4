/*
 * Binds code search results into one SafetyIssueView per row and names each view for transitions
 * from its class name and adapter position. For example, the third row becomes SafetyIssueView_2,
 * so names stay unique within the list.
 */
package us.tallerio.zus.safety.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.widget.SafetyIssueView

class IssuesHistoryAdapter : BaseQuickAdapter<CodeSearchResult, BaseViewHolder>(R.layout.item_issues_history) {

    var vehicleId: String? = null

    override fun convert(helper: BaseViewHolder, item: CodeSearchResult?) {
        item?.also { code ->
            helper.getView<SafetyIssueView>(R.id.issueView).also {
                it.setData(code)
                it.setTransitionName(SafetyIssueView::class.java.simpleName + "_" + helper.bindingAdapterPosition)
            }
        }
    }
}
