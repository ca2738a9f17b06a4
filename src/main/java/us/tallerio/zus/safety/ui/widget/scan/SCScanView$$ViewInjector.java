/*
 * Butter Knife injector for SCScanView. inject() looks up each view by id in the given source and
 * stores it in the matching package-visible field of the target, and reset() clears those same
 * fields. It matches the @InjectView annotations in SCScanView one to one.
 */
package us.tallerio.zus.safety.ui.widget.scan;

import android.view.View;

import us.tallerio.zus.R;

// Generated code from Butter Knife. Do not modify!
public class SCScanView$$ViewInjector<T extends us.tallerio.zus.safety.ui.widget.scan.SCScanView> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout. The quoted field name
    // is used only in that failure message.
    view = finder.findRequiredView(source, R.id.iv_car, "field 'mIvCar'");
    // castView casts the found view to the field's declared type before it is stored.
    target.mIvCar = finder.castView(view, R.id.iv_car, "field 'mIvCar'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.step_item_obd_bg, "field 'mStepItemObdBg'");
    // Step backgrounds are declared as plain View, so they are stored without a cast.
    target.mStepItemObdBg = view;
    view = finder.findRequiredView(source, R.id.step_item_obd, "field 'mStepItemObd'");
    target.mStepItemObd = finder.castView(view, R.id.step_item_obd, "field 'mStepItemObd'");
    view = finder.findRequiredView(source, R.id.step_item_zus_bg, "field 'mStepItemZusBg'");
    target.mStepItemZusBg = view;
    view = finder.findRequiredView(source, R.id.step_item_zus, "field 'mStepItemZus'");
    target.mStepItemZus = finder.castView(view, R.id.step_item_zus, "field 'mStepItemZus'");
    view = finder.findRequiredView(source, R.id.step_item_tpms_bg, "field 'mStepItemTpmsBg'");
    target.mStepItemTpmsBg = view;
    view = finder.findRequiredView(source, R.id.step_item_tpms, "field 'mStepItemTpms'");
    target.mStepItemTpms = finder.castView(view, R.id.step_item_tpms, "field 'mStepItemTpms'");
    view = finder.findRequiredView(source, R.id.step_item_bcam_bg, "field 'mStepItemBcamBg'");
    target.mStepItemBcamBg = view;
    view = finder.findRequiredView(source, R.id.step_item_bcam, "field 'mStepItemBcam'");
    target.mStepItemBcam = finder.castView(view, R.id.step_item_bcam, "field 'mStepItemBcam'");
    view = finder.findRequiredView(source, R.id.rv_scan, "field 'mRvScan'");
    target.mRvScan = finder.castView(view, R.id.rv_scan, "field 'mRvScan'");
  }

  /**
   * Nulls every injected field so the target no longer holds its views.
   */
  @Override public void reset(T target) {
    target.mIvCar = null;
    target.mTvStatus = null;
    target.mStepItemObdBg = null;
    target.mStepItemObd = null;
    target.mStepItemZusBg = null;
    target.mStepItemZus = null;
    target.mStepItemTpmsBg = null;
    target.mStepItemTpms = null;
    target.mStepItemBcamBg = null;
    target.mStepItemBcam = null;
    target.mRvScan = null;
  }
}
