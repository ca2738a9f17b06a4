/*
 * Fills each insurance quote row with monthly price, company and description, and registers the
 * ignore and continue buttons as child click targets for whoever listens on the adapter.
 */
package us.tallerio.zus.safety.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.entity.sos.InsuranceQuoteBean
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class InsuranceQuoteAdapter(dataList: List<InsuranceQuoteBean>) :
        BaseQuickAdapter<InsuranceQuoteBean, BaseViewHolder>(
        R.layout.item_insurance_quote, dataList) {

    override fun convert(helper: BaseViewHolder,
                         item: InsuranceQuoteBean?) {

        helper.setText(R.id.dsntv_quote_amount,item?.monthPrice)
                .setText(R.id.tv_quote_company,item?.insuranceCompany)
                .setText(R.id.tv_quote_dec,(item?.description ?: "") + (item?.quoteTime?.let { TimeUtils.commonFormat(it.toLong()) } ?: ""))
                .addOnClickListener(R.id.btn_quote_ignore)
                .addOnClickListener(R.id.btn_quote_continue)
    }

}
