/*
 * Binds the update dialog's state text and state icon into its fields; reset, reached from the
 * dialog's onDetachedFromWindow, sets both back to null.
 */
package us.tallerio.zus.cam.ota.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class FirmwareUpdateDialog$$ViewInjector<T extends FirmwareUpdateDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mTvStateDes = finder.castView((View) finder.findRequiredView(source, R.id.tv_state_des, "field 'mTvStateDes'"), R.id.tv_state_des, "field 'mTvStateDes'");
    target.mIvUpdateState = finder.castView((View) finder.findRequiredView(source, R.id.iv_update_state, "field 'mIvUpdateState'"), R.id.iv_update_state, "field 'mIvUpdateState'");
  }

  @Override
  public void reset(T target) {
    target.mTvStateDes = null;
    target.mIvUpdateState = null;
  }
}
