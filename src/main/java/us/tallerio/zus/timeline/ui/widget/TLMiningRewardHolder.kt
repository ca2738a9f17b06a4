/*
 * Fills a timeline card with a list of mining rewards. Each bind empties the mReward container and
 * refills it with one TLMiningRewardView per reward, putting a thin divider view between
 * neighbouring rewards. A tap anywhere on the card opens either the mining income screen or the
 * mining selection screen, depending on the user's config. The injected account service is only
 * read when the card is clicked.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.tl_widget_mining_reward.*
import us.tallerio.db.model.mine.MiningRewardDO
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.mine.ui.main.MiningIncomeActivity
import us.tallerio.zus.mine.ui.main.MiningSelectionActivity
import us.tallerio.zus.timeline.data.entity.TLMiningRewardEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLMiningRewardHolder(parent: ViewGroup) : TLViewHolder<TLMiningRewardEntity>(parent, R.layout.tl_widget_mining_reward) {

    @Inject
    lateinit var mUserManager: AccountService

    init {
        ComponentProxy.getInstance().inject(this)
    }

    private fun createDivider(): View {
        return View(context).apply {
            // Full-width strip whose 2dp height is converted to pixels for the current screen
            // density.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(2f))
            setBackgroundResource(R.drawable.bg_tl_tire_divide)
        }
    }

    private fun createRewardView(rewardDO: MiningRewardDO): TLMiningRewardView {
        return TLMiningRewardView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            updateRewardDO(rewardDO)
        }
    }

    override fun onCreated() {
        itemView.setOnClickListener {
            // The config is read on every click, not at bind time, so a change to the mining
            // setting after binding still picks the right screen.
            val userConfig = mUserManager.userConfigManager.userConfig
            if (userConfig.isMiningEnable) {
                MiningIncomeActivity.start(context)
            } else {
                MiningSelectionActivity.firstStart(context)
            }
        }
    }

    override fun onBind(item: TLMiningRewardEntity) {
        // Holders are reused for different items, so the old reward rows must be removed first or
        // they would pile up across binds.
        mReward.removeAllViews()

        val size = item.mRewardList.size
        if (size > 0) {
            (0 until size).forEach { index ->
                mReward.addView(createRewardView(item.mRewardList[index]))
                // Dividers only between rewards, not after the last one
                if (index < size - 1) {
                    // With 3 rewards this adds reward, divider, reward, divider, reward, giving 5
                    // children in total.
                    mReward.addView(createDivider())
                }
            }
        }

    }
}
