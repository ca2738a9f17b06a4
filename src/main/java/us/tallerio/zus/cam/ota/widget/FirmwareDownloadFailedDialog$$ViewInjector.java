/*
 * Wires the retry and cancel buttons of the download-failure dialog to tryAgain and cancel through
 * debounced listeners. There are no bound fields, so reset has nothing to clear.
 */
package us.tallerio.zus.cam.ota.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class FirmwareDownloadFailedDialog$$ViewInjector<T extends FirmwareDownloadFailedDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.try_again, "method 'tryAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void reset(T target) {
  }
}
