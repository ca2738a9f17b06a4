/*
 * Renders latest quotes with BaseQuickAdapter from item_latest_quotes, doing all the work in
 * convert for each row. Every convert call resets the visibility of the buttons and the best-plan
 * badge, because rows are recycled. A quote with a url gets select and details buttons that open
 * its url or detailUrl through UrlOpener.openWithToken, and the row itself is never clickable. The
 * carrier text gets an alert-coloured yearly-savings suffix when savings exist.
 */
package us.tallerio.zus.app.sos.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.sos.BindableLatestQuotesBean
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.UrlOpener

class BindableLatestQuotesAdapter : BaseQuickAdapter<BindableLatestQuotesBean.Quote, BaseViewHolder>(R.layout.item_latest_quotes) {

    /**
     * One shared formatter is used both for the monthly price and for the yearly savings.
     */
    private val numberFormat = NumberFormatUtils.getRoundNumberFormat(2)
    private val bestPlanPosition = 2

    private fun openQuoteUrl(helper: BaseViewHolder, item: BindableLatestQuotesBean.Quote) {
        val context = helper.itemView.context
        UrlOpener.openWithToken(context, "${item.url}")
    }

    private fun openDetailUrl(helper: BaseViewHolder, item: BindableLatestQuotesBean.Quote) {
        val context = helper.itemView.context
        UrlOpener.openWithToken(context, "${item.detailUrl}")
    }

    override fun convert(helper: BaseViewHolder, item: BindableLatestQuotesBean.Quote) {
        // When monthlyPrice is null, txt_balance is not set at all.
        item.monthlyPrice?.let { helper.setText(R.id.txt_balance, "$ " + numberFormat.format(it.toDouble())) }
        // Both branches hide the arrow and make the row unclickable, so only the two buttons react
        // to taps.
        if (TextUtils.isEmpty(item.url)) {
            helper.getView<View>(R.id.imgArrow).visibility = View.GONE
            helper.itemView.isClickable = false
            helper.getView<View>(R.id.btn_quote_select).visibility = View.GONE
            helper.getView<View>(R.id.btn_quote_details).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.imgArrow).visibility = View.GONE
            helper.itemView.isClickable = false
            helper.getView<View>(R.id.btn_quote_select).visibility = View.VISIBLE
            helper.getView<View>(R.id.btn_quote_details).visibility = View.VISIBLE
            // The listeners capture this item and are replaced on every bind, so a recycled row
            // opens the quote it now shows.
            helper.getView<View>(R.id.btn_quote_select).setOnClickListener { openQuoteUrl(helper, item) }
            helper.getView<View>(R.id.btn_quote_details).setOnClickListener { openDetailUrl(helper, item) }
        }

        // Only the row at layoutPosition 2 shows the badge; every other row hides it explicitly.
        if (helper.layoutPosition == bestPlanPosition) {
            helper.getView<View>(R.id.img_best_plan).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.img_best_plan).visibility = View.GONE
        }

        if (item.carrierName != null) {
            if (item.yearlySavings == null) {
                helper.setText(R.id.txt_content, item.carrierName)
            } else {
                // Example: carrier "Acme" with savings formatted as "120" gives "Acme,$120 yearly
                // savings"; indexOf then finds start 5, and the span colours index 5 through the
                // end of the string.
                val finalString = "${item.carrierName}," + "$" + numberFormat.format(item.yearlySavings) + " yearly savings"
                val start = finalString.indexOf("$" + numberFormat.format(item.yearlySavings) + " yearly savings")
                val end = finalString.length
                val styledText: Spannable = SpannableString(finalString)
                styledText.setSpan(ForegroundColorSpan(SkinUtils.getColor(R.color.alert_text_or_icon)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.getView<TextView>(R.id.txt_content).text = styledText
            }
        } else {
            // Cleared so a recycled row does not keep the previous carrier text.
            helper.setText(R.id.txt_content, "")
        }
    }
}
