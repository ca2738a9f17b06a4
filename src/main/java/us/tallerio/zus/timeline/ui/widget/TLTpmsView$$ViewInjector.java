/*
 * Binds the four tire widgets of TLTpmsView. inject finds each TLWidgetTpmsTireView by resource id
 * in the source through ButterKnife's Finder and assigns it to the target. reset sets all four
 * fields to null so the target drops the views.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLTpmsView$$ViewInjector<T extends us.tallerio.zus.timeline.ui.widget.TLTpmsView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup carries the field name so that a missing id is reported against the right tire
    // field.
    target.mTlTireFl = finder.castView((View) finder.findRequiredView(source, R.id.tl_tire_fl, "field 'mTlTireFl'"), R.id.tl_tire_fl, "field 'mTlTireFl'");
    target.mTlTireFr = finder.castView((View) finder.findRequiredView(source, R.id.tl_tire_fr, "field 'mTlTireFr'"), R.id.tl_tire_fr, "field 'mTlTireFr'");
    target.mTlTireRl = finder.castView((View) finder.findRequiredView(source, R.id.tl_tire_rl, "field 'mTlTireRl'"), R.id.tl_tire_rl, "field 'mTlTireRl'");
    target.mTlTireRr = finder.castView((View) finder.findRequiredView(source, R.id.tl_tire_rr, "field 'mTlTireRr'"), R.id.tl_tire_rr, "field 'mTlTireRr'");
  }

  @Override public void reset(T target) {
    target.mTlTireFl = null;
    target.mTlTireFr = null;
    target.mTlTireRl = null;
    target.mTlTireRr = null;
  }
}
