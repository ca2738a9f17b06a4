/*
 * Assigns the content and trip TextViews of a TLMiningView from the inflated layout and clears
 * both in reset. These are the fields bindData writes the styled amount and the percent text into,
 * so inject must run before it.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLMiningView$$ViewInjector<T extends TLMiningView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mining_content, "field 'mTvMiningContent'");
    target.mTvMiningContent = finder.castView(view, R.id.tv_mining_content, "field 'mTvMiningContent'");
    view = finder.findRequiredView(source, R.id.tv_mining_trip, "field 'mTvMiningTrip'");
    target.mTvMiningTrip = finder.castView(view, R.id.tv_mining_trip, "field 'mTvMiningTrip'");
  }

  @Override public void reset(T target) {
    target.mTvMiningContent = null;
    target.mTvMiningTrip = null;
  }
}
