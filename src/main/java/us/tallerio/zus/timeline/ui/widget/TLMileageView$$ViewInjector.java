/*
 * Assigns the miles and trips TextViews and the mileageView chart of a TLMileageView from the
 * inflated layout, and reset sets all three to null. castView converts the found view to the field
 * type, so the view with id mileageView must be a TLCustomChartView or injection fails.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLMileageView$$ViewInjector<T extends TLMileageView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_miles, "field 'mTvMiles'");
    target.mTvMiles = finder.castView(view, R.id.tv_miles, "field 'mTvMiles'");
    view = finder.findRequiredView(source, R.id.tv_trips, "field 'mTvTrips'");
    target.mTvTrips = finder.castView(view, R.id.tv_trips, "field 'mTvTrips'");
    view = finder.findRequiredView(source, R.id.mileageView, "field 'mTLCustomChartView'");
    target.mTLCustomChartView = finder.castView(view, R.id.mileageView, "field 'mTLCustomChartView'");
  }

  @Override public void reset(T target) {
    target.mTvMiles = null;
    target.mTvTrips = null;
    target.mTLCustomChartView = null;
  }
}
