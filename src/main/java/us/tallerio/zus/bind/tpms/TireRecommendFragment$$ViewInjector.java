/*
 * Binds the tire recommendation fragment's views from a source view or activity. inject looks up
 * each required view by id, casts it into the target's field and hooks the cancel and save buttons
 * to clickCancel and clickSave. reset clears every bound field to null.
 */
package us.tallerio.zus.bind.tpms;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TireRecommendFragment$$ViewInjector<T extends us.tallerio.zus.bind.tpms.TireRecommendFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain all six ids.
    view = finder.findRequiredView(source, us.tallerio.zus.R.id.img_tips, "field 'mImgTips'");
    target.mImgTips = finder.castView(view, us.tallerio.zus.R.id.img_tips, "field 'mImgTips'");
    view = finder.findRequiredView(source, us.tallerio.zus.R.id.tv_error, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, us.tallerio.zus.R.id.tv_error, "field 'mTvTips'");
    view = finder.findRequiredView(source, us.tallerio.zus.R.id.rpl_front, "field 'mRplFront'");
    target.mRplFront = finder.castView(view, us.tallerio.zus.R.id.rpl_front, "field 'mRplFront'");
    view = finder.findRequiredView(source, us.tallerio.zus.R.id.rpl_rear, "field 'mRplRear'");
    target.mRplRear = finder.castView(view, us.tallerio.zus.R.id.rpl_rear, "field 'mRplRear'");
    view = finder.findRequiredView(source, us.tallerio.zus.R.id.btn_cancel, "field 'mBtnCancel' and method 'clickCancel'");
    target.mBtnCancel = finder.castView(view, us.tallerio.zus.R.id.btn_cancel, "field 'mBtnCancel'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap runs clickCancel
    // once; the save button below gets the same guard.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickCancel();
        }
      });
    view = finder.findRequiredView(source, us.tallerio.zus.R.id.btn_save, "field 'mBtnSave' and method 'clickSave'");
    target.mBtnSave = finder.castView(view, us.tallerio.zus.R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickSave();
        }
      });
  }

  /**
   * Nulls the same six fields inject set, dropping the fragment's references to the old view
   * hierarchy.
   */
  @Override public void reset(T target) {
    target.mImgTips = null;
    target.mTvTips = null;
    target.mRplFront = null;
    target.mRplRear = null;
    target.mBtnCancel = null;
    target.mBtnSave = null;
  }
}
