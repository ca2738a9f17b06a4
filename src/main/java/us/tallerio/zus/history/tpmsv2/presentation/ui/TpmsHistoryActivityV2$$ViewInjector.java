/*
 * Binds the views of a TpmsHistoryActivityV2 layout to the activity's fields and wires click
 * handlers to its methods. inject looks up each view by resource id, casts it to the field's type
 * and stores it on the target. The four tire views get debounced click listeners that call the
 * matching tire method, and those same views are gathered again into ordered arrays. reset clears
 * the stored references, so the fields hold views only between inject and reset.
 */
package us.tallerio.zus.history.tpmsv2.presentation.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class TpmsHistoryActivityV2$$ViewInjector<T extends TpmsHistoryActivityV2> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView call fails with an error naming the quoted field or method when the id
     * is not found in source, so a layout missing any of these ids stops injection at that line.
     * castView likewise names the field when the view's type does not match.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSegmentGroupTime = finder.castView((View) finder.findRequiredView(source, R.id.segment_group_time, "field 'mSegmentGroupTime'"), R.id.segment_group_time, "field 'mSegmentGroupTime'");
        target.mTvWarnings = finder.castView((View) finder.findRequiredView(source, R.id.tv_warnings, "field 'mTvWarnings'"), R.id.tv_warnings, "field 'mTvWarnings'");
        target.mTHILPressure = finder.castView((View) finder.findRequiredView(source, R.id.THIL_pressure, "field 'mTHILPressure'"), R.id.THIL_pressure, "field 'mTHILPressure'");
        target.mTHILTemperature = finder.castView((View) finder.findRequiredView(source, R.id.THIL_temperature, "field 'mTHILTemperature'"), R.id.THIL_temperature, "field 'mTHILTemperature'");
        View view;
        // The btn_type view is both stored and clickable, so it is looked up once into the shared
        // local and reused for the field and the listener.
        view = (View) finder.findRequiredView(source, R.id.btn_type, "field 'mBtnType' and method 'clickMethodType'");
        target.mBtnType = finder.castView(view, R.id.btn_type, "field 'mBtnType'");
        // DebouncingOnClickListener drops a click that follows another too soon, so a fast double
        // tap toggles the method type once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.clickMethodType();
            }
        });
        target.mLimitLineTop = finder.castView((View) finder.findRequiredView(source, R.id.limit_line_top, "field 'mLimitLineTop'"), R.id.limit_line_top, "field 'mLimitLineTop'");
        target.mTvPressureHighest = finder.castView((View) finder.findRequiredView(source, R.id.tv_pressure_highest, "field 'mTvPressureHighest'"), R.id.tv_pressure_highest, "field 'mTvPressureHighest'");
        target.mTvTemperatureHighest = finder.castView((View) finder.findRequiredView(source, R.id.tv_temperature_highest, "field 'mTvTemperatureHighest'"), R.id.tv_temperature_highest, "field 'mTvTemperatureHighest'");
        target.mLimitLineBottom = finder.castView((View) finder.findRequiredView(source, R.id.limit_line_bottom, "field 'mLimitLineBottom'"), R.id.limit_line_bottom, "field 'mLimitLineBottom'");
        target.mTvPressureLowest = finder.castView((View) finder.findRequiredView(source, R.id.tv_pressure_lowest, "field 'mTvPressureLowest'"), R.id.tv_pressure_lowest, "field 'mTvPressureLowest'");
        target.mTvTemperatureLowest = finder.castView((View) finder.findRequiredView(source, R.id.tv_temperature_lowest, "field 'mTvTemperatureLowest'"), R.id.tv_temperature_lowest, "field 'mTvTemperatureLowest'");
        target.mTvDateFrom = finder.castView((View) finder.findRequiredView(source, R.id.tv_date_from, "field 'mTvDateFrom'"), R.id.tv_date_from, "field 'mTvDateFrom'");
        target.mTvDateTo = finder.castView((View) finder.findRequiredView(source, R.id.tv_date_to, "field 'mTvDateTo'"), R.id.tv_date_to, "field 'mTvDateTo'");
        target.mLineChart = finder.castView((View) finder.findRequiredView(source, R.id.chart, "field 'mLineChart'"), R.id.chart, "field 'mLineChart'");
        target.mRlChartTop = finder.castView((View) finder.findRequiredView(source, R.id.rl_chart_top, "field 'mRlChartTop'"), R.id.rl_chart_top, "field 'mRlChartTop'");
        target.mRlChartBottom = finder.castView((View) finder.findRequiredView(source, R.id.rl_chart_bottom, "field 'mRlChartBottom'"), R.id.rl_chart_bottom, "field 'mRlChartBottom'");
        // The four tire views have no single field of their own; they are looked up here for
        // listeners and again below for the arrays.
        view = (View) finder.findRequiredView(source, R.id.flTire, "method 'clickltTire'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.clickltTire();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.frTire, "method 'clickrtTire'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.clickrtTire();
            }
        });
        // rlTire calls clicklbTire and rrTire calls clickrbTire; the id letters and the method
        // letters differ, so keep this pairing when renaming.
        view = (View) finder.findRequiredView(source, R.id.rlTire, "method 'clicklbTire'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.clicklbTire();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rrTire, "method 'clickrbTire'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.clickrbTire();
            }
        });
        // The array order is fl, fr, rr, rl, so positions 0 to 3 line up with the activity's
        // TIRE_LEFT_TOP, TIRE_RIGHT_TOP, TIRE_RIGHT_BOTTOM and TIRE_LEFT_BOTTOM. Reordering these
        // ids would make showTireStatus highlight the wrong tire.
        target.mTireViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.flTire, "field 'mTireViews'"), (ImageView) finder.findRequiredView(source, R.id.frTire, "field 'mTireViews'"), (ImageView) finder.findRequiredView(source, R.id.rrTire, "field 'mTireViews'"), (ImageView) finder.findRequiredView(source, R.id.rlTire, "field 'mTireViews'"));
        // The flash views follow the same order, so mTireFlashViews[i] is the overlay for
        // mTireViews[i].
        target.mTireFlashViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.flTire_flash, "field 'mTireFlashViews'"), (ImageView) finder.findRequiredView(source, R.id.frTire_flash, "field 'mTireFlashViews'"), (ImageView) finder.findRequiredView(source, R.id.rrTire_flash, "field 'mTireFlashViews'"), (ImageView) finder.findRequiredView(source, R.id.rlTire_flash, "field 'mTireFlashViews'"));
    }

    /**
     * Only field references are cleared. The click listeners set in inject stay on the views and
     * still reach the target through the captured reference.
     */
    @Override public void reset(T target) {
        target.mSegmentGroupTime = null;
        target.mTvWarnings = null;
        target.mTHILPressure = null;
        target.mTHILTemperature = null;
        target.mBtnType = null;
        target.mLimitLineTop = null;
        target.mTvPressureHighest = null;
        target.mTvTemperatureHighest = null;
        target.mLimitLineBottom = null;
        target.mTvPressureLowest = null;
        target.mTvTemperatureLowest = null;
        target.mTvDateFrom = null;
        target.mTvDateTo = null;
        target.mLineChart = null;
        target.mRlChartTop = null;
        target.mRlChartBottom = null;
        target.mTireViews = null;
        target.mTireFlashViews = null;
    }
}
