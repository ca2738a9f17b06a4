/*
 * Binds CommonPushDialog's content image and wires its two click handlers. The image view fills
 * mImgContent and calls clickImg, while the close view only calls clickGo. Both listeners ignore
 * rapid repeated taps.
 */
package us.tallerio.zus.app.common.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class CommonPushDialog$$ViewInjector<T extends CommonPushDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_content, "field 'mImgContent' and method 'clickImg'");
    target.mImgContent = (ImageView) finder.castView(view, R.id.img_content, "field 'mImgContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickImg();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_close, "method 'clickGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickGo();
      }
    });
  }

  /**
   * Only mImgContent is stored as a field; the close view was never kept, so there is nothing else
   * to clear.
   */
  @Override public void reset(T target) {
    target.mImgContent = null;
  }
}
