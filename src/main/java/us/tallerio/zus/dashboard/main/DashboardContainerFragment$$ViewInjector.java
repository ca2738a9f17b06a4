/*
 * Binds the name text view and the toolbar layout from the inflated view by resource id, and reset
 * nulls both fields again. Because findRequiredView is used, a missing id fails during inject
 * instead of leaving a field null.
 */
package us.tallerio.zus.dashboard.main;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class DashboardContainerFragment$$ViewInjector<T extends DashboardContainerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tool_bar_layout, "field 'mToolBarLayout'");
    target.mToolBarLayout = finder.castView(view, R.id.tool_bar_layout, "field 'mToolBarLayout'");
  }

  @Override public void reset(T target) {
    target.mTvName = null;
    target.mToolBarLayout = null;
  }
}
