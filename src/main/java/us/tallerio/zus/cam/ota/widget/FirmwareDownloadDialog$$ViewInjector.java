/*
 * Binds the download dialog's image and state text into its fields, failing with the field
 * description if either view is missing; reset sets both fields back to null.
 */
package us.tallerio.zus.cam.ota.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class FirmwareDownloadDialog$$ViewInjector<T extends FirmwareDownloadDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mImgDownload = finder.castView((View) finder.findRequiredView(source, R.id.img_download, "field 'mImgDownload'"), R.id.img_download, "field 'mImgDownload'");
    target.mTvState = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'"), R.id.tv_state, "field 'mTvState'");
  }

  @Override
  public void reset(T target) {
    target.mImgDownload = null;
    target.mTvState = null;
  }
}
