/*
 * Binds TLVoltageView's text view and line chart. inject finds each one by id in the source
 * through ButterKnife's Finder and casts it to the field's type. reset nulls both fields.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLVoltageView$$ViewInjector<T extends us.tallerio.zus.timeline.ui.widget.TLVoltageView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mTvVoltage = finder.castView((View) finder.findRequiredView(source, R.id.tv_voltage, "field 'mTvVoltage'"), R.id.tv_voltage, "field 'mTvVoltage'");
    target.mChartVoltage = finder.castView((View) finder.findRequiredView(source, R.id.chart_voltage, "field 'mChartVoltage'"), R.id.chart_voltage, "field 'mChartVoltage'");
  }

  @Override public void reset(T target) {
    target.mTvVoltage = null;
    target.mChartVoltage = null;
  }
}
