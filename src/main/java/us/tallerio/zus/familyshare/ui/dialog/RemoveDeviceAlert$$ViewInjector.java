/*
 * Binds the three views of the remove-device dialog onto its fields and sends taps on the cancel
 * and remove buttons to cancelRemove() and removeDevice(); reset() clears the same fields again.
 */
package us.tallerio.zus.familyshare.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class RemoveDeviceAlert$$ViewInjector<T extends RemoveDeviceAlert> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the inflated layout, and the quoted text names
    // the field in that error, so a layout without any of these ids fails here instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.dialog_remove_device_tips, "field 'dialogTips'");
    target.dialogTips = finder.castView(view, R.id.dialog_remove_device_tips, "field 'dialogTips'");
    view = finder.findRequiredView(source, R.id.dialog_remove_device_cancel, "field 'btnCancel' and method 'cancelRemove'");
    target.btnCancel = finder.castView(view, R.id.dialog_remove_device_cancel, "field 'btnCancel'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.cancelRemove();
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_remove_device_remove, "field 'btnRemove' and method 'removeDevice'");
    target.btnRemove = finder.castView(view, R.id.dialog_remove_device_remove, "field 'btnRemove'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.removeDevice();
        }
      });
  }

  /**
   * Nulls every bound field so the dialog keeps no references to views that have been released.
   */
  @Override public void reset(T target) {
    target.dialogTips = null;
    target.btnCancel = null;
    target.btnRemove = null;
  }
}
