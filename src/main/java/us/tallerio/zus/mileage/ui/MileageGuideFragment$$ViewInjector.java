/*
 * Binds MileageGuideFragment's guide view by id through ButterKnife's required lookup and cast,
 * failing with the quoted field name if it is absent; reset sets the field back to null.
 */
package us.tallerio.zus.mileage.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public class MileageGuideFragment$$ViewInjector<T extends MileageGuideFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_view_mileage, "field 'mGuideViewMileage'");
    target.mGuideViewMileage = finder.castView(view, R.id.guide_view_mileage, "field 'mGuideViewMileage'");
  }

  @Override public void reset(T target) {
    target.mGuideViewMileage = null;
  }
}
