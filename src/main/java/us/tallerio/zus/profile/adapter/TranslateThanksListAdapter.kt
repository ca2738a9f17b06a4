/*
 * Binds each translation helper to a row, showing the name prefixed with "@" and the description;
 * a null item leaves the row's text unchanged.
 */
package us.tallerio.zus.profile.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import model.TranslateThanksItem

import us.tallerio.zus.R

class TranslateThanksListAdapter(list: List<TranslateThanksItem>) : BaseQuickAdapter<TranslateThanksItem, BaseViewHolder>(R.layout.item_translate_thanks_list, list) {

    override fun convert(helper: BaseViewHolder, translateThank: TranslateThanksItem?) {
        translateThank?.let {
            helper.setText(R.id.tvName, "@" + it.name)
                    .setText(R.id.tvDesc, it.desc)
        }
    }
}
