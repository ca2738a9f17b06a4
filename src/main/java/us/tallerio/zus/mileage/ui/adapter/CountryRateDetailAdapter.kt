/*
 * Binds one row of a country's mileage rule group. Divider lines are set by the row's position. A
 * row with no rulesSource then shows a title and value. A row with a rulesSource shows the
 * reference document label and opens that link when tapped.
 */
package us.tallerio.zus.mileage.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.entity.mileage.CountryMileageRateResult
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.UrlOpener

class CountryRateDetailAdapter : BaseQuickAdapter<CountryMileageRateResult.MileageRuleItem, BaseViewHolder>(R.layout.item_country_mileage_rate) {
    /**
     * Resolved once, on first use, and only by rows after the first.
     */
    private val marginStartLazy = lazy { ResourceUtils.getDimen(R.dimen.dp_14) }

    override fun convert(helper: BaseViewHolder, item: CountryMileageRateResult.MileageRuleItem?) {
        val index = helper.bindingAdapterPosition
        val lastIndex = itemCount - 1
        // Both divider settings are applied on every bind, including the zero margin, because
        // recycled views keep whatever the previous row set. With three items, row 0 gets top
        // margin 0, rows 1 and 2 get dp_14, and only row 2 passes true for the bottom line.
        helper.setGone(R.id.line_bottom, index == lastIndex)
        helper.getView<View>(R.id.line_top).also { view ->
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = if (index == 0) 0 else marginStartLazy.value
            }
        }
        // Dividers are set before this check, so a null item still gets them but no content.
        if (item == null) {
            return
        }
        val rulesSource = item.rulesSource
        if (rulesSource.isNullOrEmpty()) {
            helper.setGone(R.id.right_arrow, false)
            helper.setGone(R.id.tv_value, true)
            // Only the first row may show the period, and only when period is non-empty. Otherwise
            // it falls back to ruleName and deduction like the other rows.
            if (index == 0) {
                if (!item.period.isNullOrEmpty()) {
                    helper.setText(R.id.tv_title, "Period")
                    helper.setText(R.id.tv_value, item.period)
                } else {
                    helper.setText(R.id.tv_title, item.ruleName)
                    helper.setText(R.id.tv_value, item.deduction.toString())
                }
            } else {
                helper.setText(R.id.tv_title, item.ruleName)
                helper.setText(R.id.tv_value, item.deduction.toString())
            }
            // Clears a listener left behind by a recycled reference-document row.
            helper.itemView.setOnClickListener(null)
        } else {
            helper.setGone(R.id.right_arrow, true)
            helper.setGone(R.id.tv_value, false)
            helper.setText(R.id.tv_title, R.string.official_reference_document)
            // rulesSource is captured at bind time, so a tap opens the link of the item most
            // recently bound to this view.
            helper.itemView.setOnClickListener {
                UrlOpener.openUrl(mContext, rulesSource)
            }
        }
    }
}
