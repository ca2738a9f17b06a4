/*
 * Binds the attention dialog's views: inject finds the checkbox by id and stores it in mCheckbox,
 * and sends OK-button clicks to clickOK through a debouncing listener, while reset clears only the
 * checkbox field.
 */
package us.tallerio.zus.cam.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class BCamAttentionDialog$$ViewInjector<T extends BCamAttentionDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'");
    target.mCheckbox = finder.castView(view, R.id.checkbox, "field 'mCheckbox'");
    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'clickOK'");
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
    target.mCheckbox = null;
  }
}
