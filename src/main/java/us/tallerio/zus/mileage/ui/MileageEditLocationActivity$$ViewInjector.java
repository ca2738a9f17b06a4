/*
 * Binds the three views that MileageEditLocationActivity reads from its layout: the map and the
 * start and end time labels. inject looks each one up by id with ButterKnife's required-view
 * lookup, which fails with the quoted field name if the id is absent, and casts it to the field's
 * type; reset clears the same fields.
 */
package us.tallerio.zus.mileage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.sdk.map.UniversalMapView;
import us.tallerio.zus.R;

public class MileageEditLocationActivity$$ViewInjector<T extends MileageEditLocationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tvMileageStartTime, "field 'tvMileageStartTime'");
    target.tvMileageStartTime = finder.castView(view, R.id.tvMileageStartTime, "field 'tvMileageStartTime'");
    view = finder.findRequiredView(source, R.id.tvMileageEndTime, "field 'tvMileageEndTime'");
    target.tvMileageEndTime = finder.castView(view, R.id.tvMileageEndTime, "field 'tvMileageEndTime'");
  }

  @Override public void reset(T target) {
    target.mMapView = null;
    target.tvMileageStartTime = null;
    target.tvMileageEndTime = null;
  }
}
