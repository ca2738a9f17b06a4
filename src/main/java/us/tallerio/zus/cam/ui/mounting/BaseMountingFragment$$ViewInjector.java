/*
 * Connects the mounting layout to BaseMountingFragment. inject finds each of the six views by id,
 * failing on a missing one, and stores it in the matching field. The previous and next buttons
 * also get debouncing click listeners that call btnPreClick and btnNextClick, so clicks that
 * arrive in quick succession are dropped. reset nulls all six fields but leaves the listeners on
 * the views.
 */
package us.tallerio.zus.cam.ui.mounting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class BaseMountingFragment$$ViewInjector<T extends BaseMountingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_mounting_img, "field 'mountingImg'");
    target.mountingImg = finder.castView(view, R.id.base_mounting_img, "field 'mountingImg'");
    view = finder.findRequiredView(source, R.id.base_mounting_img_desc, "field 'mountingImgDesc'");
    target.mountingImgDesc = finder.castView(view, R.id.base_mounting_img_desc, "field 'mountingImgDesc'");
    view = finder.findRequiredView(source, R.id.base_mounting_content, "field 'mountingContent'");
    target.mountingContent = finder.castView(view, R.id.base_mounting_content, "field 'mountingContent'");
    view = finder.findRequiredView(source, R.id.base_mounting_previous, "field 'btnPrevious' and method 'btnPreClick'");
    target.btnPrevious = finder.castView(view, R.id.base_mounting_previous, "field 'btnPrevious'");
    // The listener captures the final target, so each click reaches the fragment instance injected
    // here, whichever view instance is clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnPreClick();
      }
    });
    // The description mentions both the field and the click method because this single view serves
    // as both.
    view = finder.findRequiredView(source, R.id.base_mounting_next, "field 'btnNext' and method 'btnNextClick'");
    target.btnNext = finder.castView(view, R.id.base_mounting_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.base_mounting_video, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.base_mounting_video, "field 'mVideoView'");
  }

  @Override public void reset(T target) {
    target.mountingImg = null;
    target.mountingImgDesc = null;
    target.mountingContent = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.mVideoView = null;
  }
}
