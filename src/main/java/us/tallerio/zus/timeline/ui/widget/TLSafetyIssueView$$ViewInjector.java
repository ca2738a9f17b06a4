/*
 * Binds the three text views of TLSafetyIssueView. inject finds each one by resource id in the
 * source through ButterKnife's Finder, casts it and assigns it to the matching field of the
 * target. reset nulls those same fields so that the target releases the views.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLSafetyIssueView$$ViewInjector<T extends us.tallerio.zus.timeline.ui.widget.TLSafetyIssueView> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes the quoted field name so that a missing id is reported against that field.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mTvIssueTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_issue_time, "field 'mTvIssueTime'"), R.id.tv_issue_time, "field 'mTvIssueTime'");
    target.mTvIssueError = finder.castView((View) finder.findRequiredView(source, R.id.tv_issue_error, "field 'mTvIssueError'"), R.id.tv_issue_error, "field 'mTvIssueError'");
    target.mTvIssueDesc = finder.castView((View) finder.findRequiredView(source, R.id.tv_issue_desc, "field 'mTvIssueDesc'"), R.id.tv_issue_desc, "field 'mTvIssueDesc'");
  }

  @Override public void reset(T target) {
    target.mTvIssueTime = null;
    target.mTvIssueError = null;
    target.mTvIssueDesc = null;
  }
}
