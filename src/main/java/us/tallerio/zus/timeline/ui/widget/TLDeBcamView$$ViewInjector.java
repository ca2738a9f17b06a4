/*
 * Binds the single state TextView of a TLDeBcamView from the inflated layout and nulls it in
 * reset; bindData relies on this having run first.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLDeBcamView$$ViewInjector<T extends TLDeBcamView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
  }

  @Override public void reset(T target) {
    target.mTvState = null;
  }
}
