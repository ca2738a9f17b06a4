/*
 * Fills the miles TextView, the mileageView chart and the trips TextView of a TLMileageWeeklyView
 * from the inflated layout, in that order, and nulls all three in reset. Each lookup is required,
 * so a layout lacking any of these ids fails injection before bindData can run.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLMileageWeeklyView$$ViewInjector<T extends TLMileageWeeklyView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_miles, "field 'mTvMiles'");
    target.mTvMiles = finder.castView(view, R.id.tv_miles, "field 'mTvMiles'");
    view = finder.findRequiredView(source, R.id.mileageView, "field 'mTLCustomChartView'");
    target.mTLCustomChartView = finder.castView(view, R.id.mileageView, "field 'mTLCustomChartView'");
    view = finder.findRequiredView(source, R.id.tv_trips, "field 'mTvTrips'");
    target.mTvTrips = finder.castView(view, R.id.tv_trips, "field 'mTvTrips'");
  }

  @Override public void reset(T target) {
    target.mTvMiles = null;
    target.mTLCustomChartView = null;
    target.mTvTrips = null;
  }
}
