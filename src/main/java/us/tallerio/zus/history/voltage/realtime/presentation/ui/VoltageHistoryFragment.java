/*
 * Shows a vehicle's battery voltage history as a line chart with status text, in either a 24-hour
 * or a 30-day mode. The fragment is built with a data type and vehicle id, creates a presenter in
 * onViewCreated, and asks it to sync. When the sync finishes, it loads daily or period data
 * depending on the mode. The presenter answers through the VoltageHistoryView callbacks, which
 * fill the chart, labels and info layouts or reset them when there is no data. The selected mode
 * in dataType is shared state that the segment control, the refresh event and the no-data view all
 * read.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.inject.Inject;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.dashboard.voltage.chart.VoltageChartRenderer;
import us.tallerio.zus.dashboard.voltage.dialog.VoltageHistoryHelpDF;
import us.tallerio.zus.history.tpms.presentation.ui.format.MetricFormatter;
import us.tallerio.zus.history.tpms.presentation.ui.widget.LoadingDialog;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.chart.ChartData;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.chart.HighestChartData;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.chart.TrendChartData;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.event.VoltageRefreshEvent;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.presenter.VoltageHistoryPresenter;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.presenter.VoltageHistoryPresenterImpl;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.view.VoltageHistoryView;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.FlashImageView;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.VoltageHistoryDateDialog;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.VoltageInfoLayout;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.VoltageStateTextView;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.widget.VoltageTrendInfoLayout;
import us.tallerio.util.ResourceUtils;

public class VoltageHistoryFragment extends BaseFragment implements VoltageHistoryView {

    private static final String ARG_DATA_TYPE = "DATA_TYPE";
    private static final String ARG_VEHICLE_ID = "VEHICLE_ID";

    @InjectView(R.id.segment_group_time)
    SegmentedGroup mSegmentGroupTime;
    @InjectView(R.id.tv_calendar)
    TextView mTvCalendar;
    @InjectView(R.id.tv_voltage_state)
    VoltageStateTextView mTvVoltageState;
    @InjectView(R.id.tv_voltage_warnings)
    VoltageStateTextView mTvVoltageWarnings;
    @InjectView(R.id.img_car)
    ImageView mImgCar;
    @InjectView(R.id.img_battery)
    FlashImageView mImgBattery;
    @InjectView(R.id.vil_highest)
    VoltageInfoLayout mVilHighest;
    @InjectView(R.id.vil_trend)
    VoltageTrendInfoLayout mVilTrend;
    @InjectView(R.id.chart)
    LineChart mLineChart;
    @InjectView(R.id.chart_bottom_line)
    View mChartBottomLine;
    @InjectView(R.id.tv_date_from)
    TextView mTvDateFrom;
    @InjectView(R.id.tv_date_to)
    TextView mTvDateTo;
    @InjectView(R.id.tv_voltage_max)
    TextView mTvVoltageMax;
    @InjectView(R.id.tv_voltage_min)
    TextView mTvVoltageMin;

    /**
     * Delegates to formatChartValue so that every point label on the voltage line uses the same
     * text as the max/min labels. It calls getString, so it only works while the fragment is
     * attached.
     */
    private IValueFormatter valueFormatter = (value, entry, index, handler) -> formatChartValue(value, entry, index, handler);

    /**
     * Only read when no vehicle id argument was given, so it must already be injected by the time
     * onViewCreated runs in that case.
     */
    @Inject
    CurrentVehicleProvider vehicleProvider;

    /**
     * The current mode. It is overwritten from the arguments, changed by the segment control and
     * read when loading, refreshing and showing no data.
     */
    private DataType dataType = DataType.TYPE_30_DAYS;
    private VoltageHistoryPresenter presenter;
    private String vehicleId;
    private LoadingDialog loadingDialog;

    /**
     * Only TYPE_24_HOURS is kept. A null type and any other value both produce a 30-day fragment.
     */
    public static VoltageHistoryFragment createWithType(DataType dataType, @NonNull String vehicleId) {
        if (dataType == null) {
            return buildFragment(DataType.TYPE_30_DAYS, vehicleId);
        } else if (dataType == DataType.TYPE_24_HOURS) {
            return buildFragment(DataType.TYPE_24_HOURS, vehicleId);
        } else {
            return buildFragment(DataType.TYPE_30_DAYS, vehicleId);
        }
    }

    /**
     * The mode and vehicle id travel in the arguments bundle so they survive the fragment being
     * recreated by the system.
     */
    private static VoltageHistoryFragment buildFragment(DataType dataType, @NonNull String vehicleId) {
        VoltageHistoryFragment voltageRealTimeFragment = new VoltageHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA_TYPE, dataType);
        args.putString(ARG_VEHICLE_ID, vehicleId);
        voltageRealTimeFragment.setArguments(args);
        return voltageRealTimeFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voltage_history, container, false);
        // Binds the @InjectView fields and click handlers to the new layout. Every later method
        // that touches a view relies on this having run.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key yields null here, which the next check turns back into the
            // 30-day default.
            dataType = (DataType) bundle.getSerializable(ARG_DATA_TYPE);
            vehicleId = bundle.getString(ARG_VEHICLE_ID);
        }

        if (dataType == null) {
            dataType = DataType.TYPE_30_DAYS;
        }

        // An empty or missing id falls back to the current vehicle from the provider.
        if (TextUtils.isEmpty(vehicleId)) {
            vehicleId = vehicleProvider.get().getId();
        }

        // The presenter has to exist before setupSegmentGroup, because the segment listener calls
        // loadVoltageData, which uses it.
        presenter = new VoltageHistoryPresenterImpl(this, vehicleId);
        setupSegmentGroup();
        setupChart();

        // Loading only starts after the sync reports back through showSyncFinish.
        presenter.syncVoltageData();
    }

    private void setupSegmentGroup() {
        int segmentId = dataType == DataType.TYPE_24_HOURS ?  R.id.rbtn_last24hours : R.id.rbtn_last30days;

        mSegmentGroupTime.setTintColor(ContextCompat.getColor(getContext(), R.color.chart_text_gray), ContextCompat.getColor(getContext(), R.color.black));
        // The initial segment is checked before the listener is attached, so this check does not
        // start a second load alongside the sync.
        mSegmentGroupTime.check(segmentId);
        mSegmentGroupTime.setOnCheckedChangeListener(this::onTimeSegmentChanged);
    }

    /**
     * Any checked id other than the 24-hour button selects 30 days.
     */
    private void onTimeSegmentChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_last24hours) {
            dataType = DataType.TYPE_24_HOURS;
        } else {
            dataType = DataType.TYPE_30_DAYS;
        }

        loadVoltageData();
    }

    private void loadVoltageData() {
        if (DataType.TYPE_24_HOURS == dataType) {
            presenter.getVoltageDaily();
        } else {
            presenter.getVoltagePeriod();
        }
    }

    @OnClick({R.id.tv_calendar})
    void clickCaleandar() {
        showDatePicker();
    }

    /**
     * Sync completion triggers the first load for the current mode.
     */
    @Override
    public void showSyncFinish() {
        loadVoltageData();
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and reused for every later load.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }

        loadingDialog.showProgressDialog(true);
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading or after the dialog is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Resets every data-driven view. The trend layout is only shown, with its own empty state, in
     * 30-day mode.
     */
    @Override
    public void showNoData() {
        mLineChart.setData(null);
        mLineChart.invalidate();

        mTvDateFrom.setVisibility(View.GONE);
        mTvDateTo.setVisibility(View.GONE);

        mImgBattery.showNormal();

        mVilHighest.setHasNoData();
        if (dataType == DataType.TYPE_30_DAYS) {
            mVilTrend.setVisibility(View.VISIBLE);
            mVilTrend.setHasNoData();
        } else {
            mVilTrend.setVisibility(View.GONE);
        }

        mTvVoltageMax.setText("");
        mTvVoltageMin.setText("");

        mTvVoltageState.setText("");

        mTvVoltageWarnings.setText("");
        // Clears the warning icon that showBatteryStateAndWarning adds.
        mTvVoltageWarnings.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void showBatteryState(boolean flash) {
        if (flash) {
            mImgBattery.showFlash();
        } else {
            mImgBattery.showNormal();
        }
    }

    @Override
    public void showBatteryStateAndWarning(boolean hasWarning, float voltage) {
        // above 14.8 V the voltage is treated as abnormally high
        if (voltage > 14.8f) {
            mTvVoltageState.showStateVoltageTooHigh(ResourceUtils.getString(R.string.abnormal));
            mTvVoltageWarnings.showStateVoltageTooHigh(ResourceUtils.getString(R.string.abnormal_desc));
            mTvVoltageWarnings.showIcon();
            return;
        }

        if (hasWarning) {
            mTvVoltageState.showStateBad();
            mTvVoltageWarnings.showStateBad();
            mTvVoltageWarnings.showIcon();
        } else {
            mTvVoltageState.showStateGood();
            mTvVoltageWarnings.showStateGood();
            mTvVoltageWarnings.showIcon();
        }
    }

    @Override
    public void showBatteryTrendWarning(boolean hasTrendWarning, boolean isLowBattery) {
        // Does nothing when there is no trend warning, so the texts set by earlier calls stay as
        // they are. When there is one, the state label is hidden and the warning text has no icon.
        if (hasTrendWarning) {
            mTvVoltageState.setVisibility(View.GONE);
            mTvVoltageWarnings.setStateBad(getWarningText(isLowBattery));
            mTvVoltageWarnings.showNoIcon();
        }
    }

    @Override
    public void showHighestInfo(float highest, boolean hasWarning) {
        // Above 14.8 V the highest value is shown without the warning flag, matching the separate
        // abnormal state shown in showBatteryStateAndWarning.
        if (highest > 14.8f) {
            mVilHighest.setInfo(highest, false);
        } else {
            mVilHighest.setInfo(highest, hasWarning);
        }
        // The highest-value info is paired with hiding the trend layout, and showTrendInfo shows
        // it again.
        mVilTrend.setVisibility(View.GONE);
    }

    @Override
    public void showTrendInfo(float trend, boolean hasWarning) {
        mVilTrend.setInfo(trend, hasWarning);
        mVilTrend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHighestChart(ChartData chartData) {
        // The emptiness check comes before the cast, so an empty list of any ChartData subtype
        // shows the empty state. A non-empty value that is not HighestChartData fails the cast.
        if (chartData.voltages.size() == 0) {
            showNoData();
            return;
        }

        HighestChartData highestData = (HighestChartData) chartData;
        showSingleChart(highestData.voltages, highestData.maxVoltage, highestData.minVoltage, highestData.startTime, highestData.endTime, highestData.hasWarning);
    }

    @Override
    public void showTrendChart(ChartData chartData) {
        // Same rule as showHighestChart, but a non-empty value must be a TrendChartData.
        if (chartData.voltages.size() == 0) {
            showNoData();
            return;
        }

        TrendChartData trendData = (TrendChartData) chartData;
        showCombinedChart(trendData.voltages, trendData.trends, trendData.maxVoltage, trendData.minVoltage, trendData.startTime, trendData.endTime, trendData.hasWarning, trendData.trendWarning);
    }

    private void loadDailyData(long dateInlong) {
        presenter.getVoltageDaily();
    }

    private void loadPeriodData(long start, long end) {
        presenter.getVoltagePeriod();
    }

    /**
     * LASTDAYS loads the period data. Every other picked type loads the daily data.
     */
    private void onDatePicked(VoltageHistoryDateDialog.DateType dateType) {
        if (dateType == VoltageHistoryDateDialog.DateType.LASTDAYS) {
            loadPeriodData(0, 0);
        } else {
            loadDailyData(0);
        }
    }

    private void showDatePicker() {
        // The dialog opens with TODAY preselected. Its two callbacks separately trigger the load
        // and update the calendar label.
        VoltageHistoryDateDialog.getInstance(getActivity(), VoltageHistoryDateDialog.DateType.TODAY, new VoltageHistoryDateDialog.PickDateCallback() {

            @Override
            public void pickDayType(VoltageHistoryDateDialog.DateType dateType) {
                onDatePicked(dateType);
            }

            @Override
            public void pickDateText(String timeText) {
                showPickedDate(timeText);
            }
        }).show();
    }

    private void showPickedDate(String timeText) {
        // An empty text from the dialog is shown as the localized "today" label.
        if (TextUtils.isEmpty(timeText)) {
            mTvCalendar.setText(getString(R.string.dialog_pick_date_today_text));

        } else {
            mTvCalendar.setText(timeText);
        }
    }

    private String formatChartValue(float value, Entry entry, int i, ViewPortHandler chartViewHandler) {
        return formatVoltage(value);
    }

    /**
     * All axes, touch, zoom, the description and the legend are turned off, so the chart is a
     * static picture. A zero min offset lets the line use the full view area. The custom renderer
     * replaces the default line drawing.
     */
    protected void setupChart() {
        mLineChart.getAxisLeft().setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getXAxis().setEnabled(false);

        mLineChart.setTouchEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);

        mLineChart.setMinOffset(0f);

        mLineChart.setNoDataTextColor(getColorById(R.color.white));
        mLineChart.setNoDataText(getResources().getString(R.string.tpms_history_daily_no_data));
        mLineChart.getDescription().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);

        mLineChart.setRenderer(new VoltageChartRenderer(mLineChart, mLineChart.getAnimator(), mLineChart.getViewPortHandler()));
    }

    private void showSingleChart(List<Entry> voltages, float max, float min, long dateFrom, long dateTo, boolean hasWarning) {
        // Clears the values of the previous data before the new LineData replaces it.
        if (mLineChart.getData() != null) {
            mLineChart.getData().clearValues();
        }

        LineDataSet voltageDataSet = createVoltageDataSet(voltages, hasWarning);
        LineData lineData = new LineData(voltageDataSet);

        lineData.setDrawValues(true);
        lineData.setHighlightEnabled(false);
        mLineChart.setData(lineData);

        // The axis range is set before notifyDataSetChanged and invalidate, so the redraw scales
        // the points to the padded range. The left axis stays hidden but still controls the
        // vertical scale.
        updateAxisRange(max, min);
        showDateRange(dateFrom, dateTo);

        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    private void showCombinedChart(List<Entry> voltages, List<Entry> trends, float max, float min, long dateFrom, long dateTo, boolean hasWarning, boolean trendWarning) {
        if (mLineChart.getData() != null) {
            mLineChart.getData().clearValues();
        }

        LineDataSet voltageDataSet = createVoltageDataSet(voltages, hasWarning);
        LineDataSet trendDataSet = createTrendDataSet(trends, trendWarning);
        LineData lineData = new LineData(voltageDataSet, trendDataSet);

        lineData.setDrawValues(true);
        // This has to come after lineData.setDrawValues(true), which applies to every set in the
        // data. Without it, the trend line would get point labels too.
        trendDataSet.setDrawValues(false);
        lineData.setHighlightEnabled(false);
        mLineChart.setData(lineData);

        updateAxisRange(max, min);
        // The combined chart is the 30-day view, so its dates use the month format, while the
        // single chart uses the time format.
        showMonthRange(dateFrom, dateTo);

        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    private LineDataSet createVoltageDataSet(List<Entry> voltages, boolean hasWarning) {
        LineDataSet chartDataSet = new LineDataSet(voltages, "voltages");
        // Both sets use the left axis, the one whose range updateAxisRange sets.
        chartDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        chartDataSet.setDrawIcons(false);

        chartDataSet.setDrawCircles(true);
        chartDataSet.setDrawCircleHole(true);

        chartDataSet.setCircleRadius(4f);
        chartDataSet.setCircleHoleRadius(2.3f);
        chartDataSet.setCircleColorHole(Color.BLACK);

        // Line, dots, value text and fill all switch together between the warning color or
        // background and the normal one.
        chartDataSet.setCircleColor(getVoltageColor(hasWarning));
        chartDataSet.setLineWidth(1f);
        chartDataSet.setColor(getVoltageColor(hasWarning));

        chartDataSet.setHighlightEnabled(false);

        chartDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        chartDataSet.setCubicIntensity(0.15f);

        chartDataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), getBackgroundRes(hasWarning)));
        chartDataSet.setFillAlpha(100);
        chartDataSet.setDrawFilled(true);

        chartDataSet.setDrawValues(true);
        chartDataSet.setValueTextSize(9f);
        chartDataSet.setValueTextColor(getVoltageColor(hasWarning));
        chartDataSet.setValueFormatter(valueFormatter);

        return chartDataSet;
    }

    private LineDataSet createTrendDataSet(List<Entry> trends, boolean hasWarning) {
        LineDataSet trendDataSet = new LineDataSet(trends, "trends");
        trendDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        trendDataSet.setDrawIcons(false);

        trendDataSet.setDrawCircles(false);
        trendDataSet.setDrawCircleHole(false);

        // The trend line has no dots or labels, so it reads as a guide line over the voltage
        // points.
        trendDataSet.setLineWidth(1.5f);
        trendDataSet.setColor(getTrendColor(hasWarning));

        trendDataSet.setHighlightEnabled(false);

        trendDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        trendDataSet.setCubicIntensity(0.15f);

        trendDataSet.setDrawValues(false);

        return trendDataSet;
    }

    private void updateAxisRange(float max, float min) {
        Pair<Float, Float> yPair = computeAxisRange(max, min);

        float yMax = yPair.first.floatValue();
        float yMin = yPair.second.floatValue();

        mLineChart.getAxisLeft().setAxisMaximum(yMax);
        mLineChart.getAxisLeft().setAxisMinimum(yMin);

        // The labels show the real max and min, not the padded axis bounds.
        mTvVoltageMax.setText(formatVoltage(max));
        mTvVoltageMin.setText(formatVoltage(min));
    }

    /**
     * Pads the range by 20% of its span on each side. For example, max 14.0 and min 12.0 give an
     * offset of 0.4, so the axis runs from 11.6 to 14.4. When max equals min the span is 0, and
     * 10% of max is used instead, so 12.5 and 12.5 give 11.25 to 13.75.
     */
    private Pair<Float, Float> computeAxisRange(float max, float min) {
        float offset = Math.abs((max - min) * 0.2f);
        if (Float.compare(offset, 0f) == 0) {
            offset = Math.abs(max * 0.1f);
        }

        float yMin = min - offset;
        Float yMax = max + offset;
        Float yMin1 = yMin;

        // The pair is ordered (max, min), which is how updateAxisRange reads first and second.
        return new Pair<>(yMax, yMin1);
    }

    private void showDateRange(long dateFrom, long dateTo) {
        mTvDateFrom.setVisibility(View.VISIBLE);
        mTvDateTo.setVisibility(View.VISIBLE);
        mTvDateFrom.setText(MetricFormatter.formatTime(dateFrom));
        mTvDateTo.setText(MetricFormatter.formatTime(dateTo));
    }

    private void showMonthRange(long dateFrom, long dateTo) {
        mTvDateFrom.setVisibility(View.VISIBLE);
        mTvDateTo.setVisibility(View.VISIBLE);
        mTvDateFrom.setText(MetricFormatter.formatMonth(dateFrom));
        mTvDateTo.setText(MetricFormatter.formatMonth(dateTo));
    }

    private String formatVoltage(float voltage) {
        // Float.toString writes the value as is. For example, 12.6f gives "12.6", which is placed
        // into the value-and-unit string with the lowercase voltage unit.
        return getString(R.string.chart_axis_value_and_unit, Float.toString(voltage), getResources().getString(R.string.voltage_unit_lowcase));
    }

    @ColorInt
    public int getColorById(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    @ColorInt
    private int getVoltageColor(boolean warning) {
        // Warning uses the warning color for both sets. Otherwise voltage is green and trend
        // (getTrendColor) is blue.
        return getColorById(warning ? R.color.chart_text_warning : R.color.chart_text_green);
    }

    int getTrendColor(boolean warning) {
        return getColorById(warning ? R.color.chart_text_warning : R.color.chart_line_color_blue);
    }

    /**
     * A low battery gets the "check battery" text. Any other trend warning gets the general
     * abnormal text.
     */
    private String getWarningText(boolean isLowBattery) {
        if (isLowBattery) {
            return getResources().getString(R.string.voltage_history_battery_check);
        } else {
            return getResources().getString(R.string.voltage_history_abnormal);
        }
    }

    @OnClick(R.id.tv_voltage_warnings)
    void clickHelp() {
        VoltageHistoryHelpDF helpDF = new VoltageHistoryHelpDF();
        helpDF.show(getFragmentManager(), "help");
    }

    /**
     * Only the 30-day mode reloads on a refresh event. In 24-hour mode the event is ignored.
     */
    public void onEventMainThread(VoltageRefreshEvent event) {
        if (DataType.TYPE_30_DAYS == dataType) {
            presenter.getVoltagePeriod();
        }
    }

    @Override
    protected String getPageName() {
        return AnalyticsEvents.VOLTAGE_HISTORY.getPageName();
    }

    /**
     * Picks the fill drawable under the voltage line, red when a warning is set.
     */
    int getBackgroundRes(boolean isWarning) {
        return isWarning ? R.drawable.chart_background_red : R.drawable.chart_background;
    }
}
