/*
 * Butter Knife injector for ScanItemViewHolder. inject() finds the icon, title and subtitle views
 * by id in the row and assigns them to the holder's fields, failing if any id is missing; reset()
 * nulls the same three fields.
 */
package us.tallerio.zus.safety.ui.widget.scan;

import android.view.View;

import us.tallerio.zus.R;

// Generated code from Butter Knife. Do not modify!
public class ScanItemAdapter$ScanItemViewHolder$$ViewInjector<T extends us.tallerio.zus.safety.ui.widget.scan.ScanItemAdapter.ScanItemViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only feeds the failure message.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'mTvSubtitle'");
    target.mTvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'mTvSubtitle'");
  }

  @Override public void reset(T target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
  }
}
