/*
 * Renders the mining income card: the amount in the value style, a 13 dp unit and a percentage
 * description. The injected account service is used only on tap, to choose the screen to open: the
 * income screen when mining is enabled, or the first-time selection screen otherwise.
 */
package us.tallerio.zus.timeline.ui.widget

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlinx.android.synthetic.main.tl_widget_mining.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.mine.ui.main.MiningIncomeActivity
import us.tallerio.zus.mine.ui.main.MiningSelectionActivity
import us.tallerio.zus.timeline.data.entity.TLMiningEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.timeline.utils.SpanStyler

class TLMiningHolder(parent: ViewGroup) : TLViewHolder<TLMiningEntity>(parent, R.layout.tl_widget_mining) {

    /**
     * Injected in init; openMiningPage dereferences it, so it has to be set before any tap.
     */
    @Inject lateinit var mUserManager: AccountService

    init {
        ComponentProxy.instance.inject(this)
    }

    override fun onCreated() {
        itemView.setOnClickListener { v -> openMiningPage(this, v) }
    }

    override fun onBind(item: TLMiningEntity) {

        // Cleared first so that text from an earlier bind is not kept in front of the new amount.
        spannableBuilder.clear()
        val amount = item.amountStr
        val styler = SpanStyler
        styler.setValueStyle(amount, SkinUtils.getColor(context, R.color.active_text_or_icon), 28, spannableBuilder)
        spannableBuilder.append(" ")

        // The true argument makes the 13 a dp size for the unit text.
        styler.appendWithSpan(item.unit, spannableBuilder, AbsoluteSizeSpan(13, true), ForegroundColorSpan(SkinUtils.getColor(context, R.color.description_text)))
        tvIZGIncome.text = spannableBuilder
        tvIzgMiningDesc.text = item.percentStr
    }

    companion object {

        /**
         * Because this sits in the companion, it reaches the account service and context through
         * the holder passed in. The user config is read at tap time, so the destination follows
         * the setting in effect then.
         */
        private fun openMiningPage(holder: TLMiningHolder, view: View) {
            val config = holder.mUserManager.userConfigManager.userConfig

            if (config.isMiningEnable) {
                MiningIncomeActivity.start(holder.context)
            } else {
                MiningSelectionActivity.firstStart(holder.context)
            }
        }
    }
}
