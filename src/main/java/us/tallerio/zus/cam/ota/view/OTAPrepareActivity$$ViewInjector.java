/*
 * Binds the activity's update button and four check-item views, and routes their clicks to the
 * activity's handlers. inject finds each view in source, stores the button and an array of the
 * four items in target's fields, and attaches a click listener to each view. reset only clears the
 * two fields and leaves the listeners in place. Each lookup fails with the given description if
 * the layout lacks that view.
 */
package us.tallerio.zus.cam.ota.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ota.widget.UpdateCheckItemView;

public class OTAPrepareActivity$$ViewInjector<T extends OTAPrepareActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_update_now, "field 'mBtnUpdateNow' and method 'updateNow'");
    target.mBtnUpdateNow = finder.castView(view, R.id.btn_update_now, "field 'mBtnUpdateNow'");
    // DebouncingOnClickListener drops a repeat click until the first one has been handled, so a
    // double tap calls updateNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateNow();
      }
    });
    view = finder.findRequiredView(source, R.id.item_check_bluetooth, "method 'onCheckBluetoothClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBluetoothClick();
      }
    });
    view = finder.findRequiredView(source, R.id.item_check_wifi, "method 'onCheckWifiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckWifiClick();
      }
    });
    view = finder.findRequiredView(source, R.id.item_check_charge, "method 'onCheckChargeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChargeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.item_check_battery, "method 'onCheckBatteryClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBatteryClick();
      }
    });
    // The array order is bluetooth, wifi, charge, battery. The activity indexes the state list by
    // this position, so index 2 is always the charge item. The same four views already received
    // click listeners above and are looked up again here.
    target.mCheckItems = ButterKnife.Finder.arrayOf(
        (UpdateCheckItemView) finder.findRequiredView(source, R.id.item_check_bluetooth, "field 'mCheckItems'"), 
        (UpdateCheckItemView) finder.findRequiredView(source, R.id.item_check_wifi, "field 'mCheckItems'"), 
        (UpdateCheckItemView) finder.findRequiredView(source, R.id.item_check_charge, "field 'mCheckItems'"), 
        (UpdateCheckItemView) finder.findRequiredView(source, R.id.item_check_battery, "field 'mCheckItems'"));
  }

  @Override
  public void reset(T target) {
    target.mBtnUpdateNow = null;
    target.mCheckItems = null;
  }
}
