/*
 * Connects clicks on button_map_mode_ok to the dialog's click method through a debouncing
 * listener; no field is bound, so reset is empty, and findRequiredView fails if the button is
 * missing.
 */
package us.tallerio.zus.galnedex.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class PoorGpsInfoDialog$$ViewInjector<T extends PoorGpsInfoDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_map_mode_ok, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override public void reset(T target) {
  }
}
