/*
 * Binds the mining reward LinearLayout of a TLMiningRewardView from the inflated layout by the id
 * ll_mining_reward, and sets the field back to null in reset, after which it must not be used.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLMiningRewardView$$ViewInjector<T extends TLMiningRewardView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_mining_reward, "field 'mLlMiningReward'");
    target.mLlMiningReward = finder.castView(view, R.id.ll_mining_reward, "field 'mLlMiningReward'");
  }

  @Override public void reset(T target) {
    target.mLlMiningReward = null;
  }
}
