/*
 * Binds the views of a voltage history fragment's inflated layout to its fields and wires two
 * click handlers, and later clears those fields again. inject looks up each view by resource id
 * from the source, casts it to the field's type and stores it on the target. Two views also get
 * debounced click listeners that call back into the target. reset must run once the view hierarchy
 * is gone so the fragment stops holding the detached views.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;

import info.hoang8f.android.segmented.SegmentedGroup;

import us.tallerio.zus.R;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.FlashImageView;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.VoltageInfoLayout;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.VoltageStateTextView;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.VoltageTrendInfoLayout;

public class VoltageHistoryFragment$$ViewInjector<T extends VoltageHistoryFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails at once with the quoted field
   * description in its error, instead of leaving a null field that breaks later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSegmentGroupTime = (SegmentedGroup) finder.castView(finder.findRequiredView(source, R.id.segment_group_time, "field 'mSegmentGroupTime'"), R.id.segment_group_time, "field 'mSegmentGroupTime'");
    View view;
    // The description names both the field and the click method because this one view both fills
    // mTvCalendar and triggers clickCaleandar.
    view = finder.findRequiredView(source, R.id.tv_calendar, "field 'mTvCalendar' and method 'clickCaleandar'");
    target.mTvCalendar = (TextView) finder.castView(view, R.id.tv_calendar, "field 'mTvCalendar'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the date picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickCaleandar();
        }
      });
    target.mTvVoltageState = (VoltageStateTextView) finder.castView(finder.findRequiredView(source, R.id.tv_voltage_state, "field 'mTvVoltageState'"), R.id.tv_voltage_state, "field 'mTvVoltageState'");
    // Same pattern as the calendar view: one lookup serves both the mTvVoltageWarnings field and
    // the clickHelp handler.
    view = finder.findRequiredView(source, R.id.tv_voltage_warnings, "field 'mTvVoltageWarnings' and method 'clickHelp'");
    target.mTvVoltageWarnings = (VoltageStateTextView) finder.castView(view, R.id.tv_voltage_warnings, "field 'mTvVoltageWarnings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickHelp();
        }
      });
    target.mImgCar = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_car, "field 'mImgCar'"), R.id.img_car, "field 'mImgCar'");
    target.mImgBattery = (FlashImageView) finder.castView(finder.findRequiredView(source, R.id.img_battery, "field 'mImgBattery'"), R.id.img_battery, "field 'mImgBattery'");
    target.mVilHighest = (VoltageInfoLayout) finder.castView(finder.findRequiredView(source, R.id.vil_highest, "field 'mVilHighest'"), R.id.vil_highest, "field 'mVilHighest'");
    target.mVilTrend = (VoltageTrendInfoLayout) finder.castView(finder.findRequiredView(source, R.id.vil_trend, "field 'mVilTrend'"), R.id.vil_trend, "field 'mVilTrend'");
    target.mLineChart = (LineChart) finder.castView(finder.findRequiredView(source, R.id.chart, "field 'mLineChart'"), R.id.chart, "field 'mLineChart'");
    // No cast here because mChartBottomLine is declared as a plain View.
    target.mChartBottomLine = finder.findRequiredView(source, R.id.chart_bottom_line, "field 'mChartBottomLine'");
    target.mTvDateFrom = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_date_from, "field 'mTvDateFrom'"), R.id.tv_date_from, "field 'mTvDateFrom'");
    target.mTvDateTo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_date_to, "field 'mTvDateTo'"), R.id.tv_date_to, "field 'mTvDateTo'");
    target.mTvVoltageMax = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_voltage_max, "field 'mTvVoltageMax'"), R.id.tv_voltage_max, "field 'mTvVoltageMax'");
    target.mTvVoltageMin = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_voltage_min, "field 'mTvVoltageMin'"), R.id.tv_voltage_min, "field 'mTvVoltageMin'");
  }

  /**
   * Nulls every field that inject set. The click listeners stay on the views themselves and are
   * released along with them.
   */
  @Override public void reset(T target) {
    target.mSegmentGroupTime = null;
    target.mTvCalendar = null;
    target.mTvVoltageState = null;
    target.mTvVoltageWarnings = null;
    target.mImgCar = null;
    target.mImgBattery = null;
    target.mVilHighest = null;
    target.mVilTrend = null;
    target.mLineChart = null;
    target.mChartBottomLine = null;
    target.mTvDateFrom = null;
    target.mTvDateTo = null;
    target.mTvVoltageMax = null;
    target.mTvVoltageMin = null;
  }
}
