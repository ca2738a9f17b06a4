/*
 * Wires clicks on the attention_confirm view to the dialog's ok method through a debouncing
 * listener; reset has nothing to undo because no view is stored in a field.
 */
package us.tallerio.zus.galnedex.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class GPSTipDialog$$ViewInjector<T extends GPSTipDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.attention_confirm, "method 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override public void reset(T target) {
  }
}
