/*
 * Binds the four views that TLParkingView marks with @InjectView. inject looks each one up by
 * resource id in the given source through ButterKnife's Finder, casts it to the field's type and
 * stores it on the target. reset sets the same four fields back to null, so the target stops
 * holding references to those views.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLParkingView$$ViewInjector<T extends us.tallerio.zus.timeline.ui.widget.TLParkingView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView is passed the quoted field name so that a missing id can be reported
    // against this field.
    target.mTvParkingTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_parking_time, "field 'mTvParkingTime'"), R.id.tv_parking_time, "field 'mTvParkingTime'");
    target.mTvParkingAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_parking_address, "field 'mTvParkingAddress'"), R.id.tv_parking_address, "field 'mTvParkingAddress'");
    target.mImgParking = finder.castView((View) finder.findRequiredView(source, R.id.img_parking, "field 'mImgParking'"), R.id.img_parking, "field 'mImgParking'");
    target.mIvLoading = finder.castView((View) finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'"), R.id.iv_loading, "field 'mIvLoading'");
  }

  @Override public void reset(T target) {
    target.mTvParkingTime = null;
    target.mTvParkingAddress = null;
    target.mImgParking = null;
    target.mIvLoading = null;
  }
}
