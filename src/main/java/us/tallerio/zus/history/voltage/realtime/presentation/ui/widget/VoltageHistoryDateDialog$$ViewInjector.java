/*
 * Binds the wheel and the submit text view of a VoltageHistoryDateDialog to its fields by resource
 * id. Clicks on the text view are debounced and routed to clickOK, and reset nulls both fields.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class VoltageHistoryDateDialog$$ViewInjector<T extends VoltageHistoryDateDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loopView, "field 'mLoopView'");
    target.mLoopView = finder.castView(view, R.id.loopView, "field 'mLoopView'");
    // Both the field and clickOK depend on this id, so a layout without it fails injection with a
    // message naming both.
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
  }

  @Override public void reset(T target) {
    target.mLoopView = null;
    target.mTextView = null;
  }
}
