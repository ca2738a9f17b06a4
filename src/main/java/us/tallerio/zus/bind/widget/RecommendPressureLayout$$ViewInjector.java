/*
 * Fills the three view fields of RecommendPressureLayout from its inflated hierarchy by id, and
 * clears them again in reset. The fields are package-private, which lets this same-package class
 * assign them directly.
 */
package us.tallerio.zus.bind.widget;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingEditView;

public class RecommendPressureLayout$$ViewInjector<T extends us.tallerio.zus.bind.widget.RecommendPressureLayout> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the required
    // view is not found.
    view = finder.findRequiredView(source, R.id.tv_tire_name, "field 'mTvTireName'");
    target.mTvTireName = finder.castView(view, R.id.tv_tire_name, "field 'mTvTireName'");
    view = finder.findRequiredView(source, R.id.etv_pressure, "field 'mEtvPressure'");
    target.mEtvPressure = finder.castView(view, R.id.etv_pressure, "field 'mEtvPressure'");
    view = finder.findRequiredView(source, R.id.spinner_unit, "field 'mSpinnerUnit'");
    target.mSpinnerUnit = finder.castView(view, R.id.spinner_unit, "field 'mSpinnerUnit'");
  }

  @Override public void reset(T target) {
    target.mTvTireName = null;
    target.mEtvPressure = null;
    target.mSpinnerUnit = null;
  }
}
