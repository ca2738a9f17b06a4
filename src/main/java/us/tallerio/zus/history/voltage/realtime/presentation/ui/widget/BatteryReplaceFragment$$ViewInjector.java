/*
 * Binds the three views of a BatteryReplaceFragment's layout to its fields by resource id, and
 * sends debounced clicks on the submit text view to clickOK. reset clears the same three fields to
 * null, so the fragment keeps no view references after its views go away.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class BatteryReplaceFragment$$ViewInjector<T extends BatteryReplaceFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loopView, "field 'mLoopView'");
    target.mLoopView = finder.castView(view, R.id.loopView, "field 'mLoopView'");
    // The description names both the field and the click method, so a layout without this id
    // reports both in the failure message.
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView' and method 'clickOK'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickOK();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void reset(T target) {
    target.mLoopView = null;
    target.mTextView = null;
    target.mTvTitle = null;
  }
}
