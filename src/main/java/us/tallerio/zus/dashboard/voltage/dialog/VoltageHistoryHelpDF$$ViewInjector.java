/*
 * Wires the help dialog's OK button to its ok method through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. reset has nothing to clear because
 * no fields are assigned.
 */
package us.tallerio.zus.dashboard.voltage.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class VoltageHistoryHelpDF$$ViewInjector<T extends us.tallerio.zus.dashboard.voltage.dialog.VoltageHistoryHelpDF> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when btn_ok is absent from the inflated view.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.ok();
        }
      });
  }

  @Override
  public void reset(T target) {
  }
}
