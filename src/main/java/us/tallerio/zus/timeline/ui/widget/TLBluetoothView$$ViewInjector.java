/*
 * Binds the title and content TextViews of a TLBluetoothView from its inflated layout and sets
 * both back to null in reset. inject must run before bindData touches those fields, and after
 * reset they must not be used.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLBluetoothView$$ViewInjector<T extends TLBluetoothView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
