/*
 * Binds the title and info text views of a VoltageInfoLayout, or a subclass, to its fields by
 * resource id, and fails when either id is missing. reset sets both fields to null.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class VoltageInfoLayout$$ViewInjector<T extends VoltageInfoLayout> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
  }

  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.mTvInfo = null;
  }
}
