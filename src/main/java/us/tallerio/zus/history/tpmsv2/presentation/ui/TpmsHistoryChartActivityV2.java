/*
 * Draws one tire's pressure and temperature history as two overlaid line series on a single chart,
 * with pressure against the left axis and temperature against the right. setupComponent prepares
 * the chart once: axis labels, the x axis and touch are switched off, and the unit-aware
 * formatters and a custom renderer are installed. The daily and period render hooks both pass the
 * fields of a TpmsHistoryData into setLineChartData. That method reuses or builds the two
 * datasets, then either shows a no-data state or fits each axis to the readings, places the
 * recommended-value markers and fills the date labels. The chart, label views and
 * tpmsConfigManager all come from the base activity.
 */
package us.tallerio.zus.history.tpmsv2.presentation.ui;

import android.graphics.Color;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.domain.model.TireIndexFormatter;
import us.tallerio.zus.history.tpms.presentation.ui.chart.renderer.ChartRenderer;
import us.tallerio.zus.history.tpms.presentation.ui.format.MetricFormatter;
import us.tallerio.zus.history.tpms.presentation.ui.format.TpmsValueFormatter;
import us.tallerio.zus.history.tpmsv2.model.TpmsHistoryData;

public class TpmsHistoryChartActivityV2 extends TpmsHistoryActivityV2 {




    /**
     * Reads the pressure unit from tpmsConfigManager on every call, so a unit change shows at the
     * next redraw. It is also called directly with a null axis to fill the highest/lowest labels
     * and the recommended-pressure text.
     */
    private IAxisValueFormatter pressureFormatter = new IAxisValueFormatter() {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

          return  getString(R.string.chart_axis_value_and_unit,
                  TpmsValueFormatter.toStringWithUnit(value,tpmsConfigManager.getPressureUnit()),
                  MetricFormatter.formatUnitSymbol(tpmsConfigManager.getPressureUnit()));
        }
    };
    /**
     * Temperature counterpart of pressureFormatter. updateTemperatureLimitLine reaches it back
     * through the right axis.
     */
    private IAxisValueFormatter temperatureFormatter = new IAxisValueFormatter() {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {


            return  getString(R.string.chart_axis_value_and_unit,
                    TpmsValueFormatter.toStringWithUnit(value,tpmsConfigManager.getTemperatureUnit()),
                    MetricFormatter.formatUnitSymbol(tpmsConfigManager.getTemperatureUnit()));

        }
    };


    /**
     * Runs before any rendering. The chart is static and shows values through separate text views
     * rather than axis labels.
     */
    @Override
    protected void setupComponent() {

        YAxis leftAxis = mLineChart.getAxisLeft();
        // Both y axes stay enabled so each dataset scales against its own axis range, while the
        // labels, grid and axis line are hidden.
        leftAxis.setEnabled(true);

        leftAxis.setDrawLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.chart_axis_left));


        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.chart_axis_right));




        XAxis xAxisBottom = mLineChart.getXAxis();
        // The x axis is disabled entirely; the time span is shown by mTvDateFrom/mTvDateTo
        // instead.
        xAxisBottom.setEnabled(false);
        xAxisBottom.setDrawLabels(false);
        xAxisBottom.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBottom.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.white));
        xAxisBottom.setAvoidFirstLastClipping(true);
        xAxisBottom.setDrawGridLines(false);
        xAxisBottom.setGridColor(ContextCompat.getColor(getBaseContext(),R.color.chart_grid_line));
        xAxisBottom.setGridLineWidth(1);
        xAxisBottom.setDrawAxisLine(false);
        xAxisBottom.setAxisLineColor(ContextCompat.getColor(getBaseContext(),R.color.chart_grid_line));
        xAxisBottom.setAxisLineWidth(1);
        xAxisBottom.setCenterAxisLabels(false);



        // No touch, zoom or scaling, so the viewport always shows the full range set by the update
        // methods. Min offset 0 lets the plot fill the view.
        mLineChart.setTouchEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setMinOffset(0f);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);

        mLineChart.setNoDataTextColor(getColorById(R.color.white));


        // These must be installed before rendering, because updateTemperatureLimitLine formats its
        // label through the right axis's formatter.
        mLineChart.getAxisLeft().setValueFormatter(pressureFormatter);
        mLineChart.getAxisRight().setValueFormatter(temperatureFormatter);


        mLineChart.setRenderer(new ChartRenderer(mLineChart,  mLineChart.getAnimator(),  mLineChart.getViewPortHandler()));






    }



    /**
     * Null data is ignored, leaving whatever the chart last showed.
     */
    @Override
    protected void renderDailyChart(TpmsHistoryData tpmsHistoryData) {
        if (tpmsHistoryData == null) {
            return;
        }

        setLineChartData(tpmsHistoryData.pressureEntries,tpmsHistoryData.temperatureEntries,
                tpmsHistoryData.startTime,tpmsHistoryData.endTime,
                tpmsHistoryData.pressureHighest,tpmsHistoryData.pressureLowest,tpmsHistoryData.recommendedPressure,
                tpmsHistoryData.temperatureHighest,tpmsHistoryData.temperatureLowest,tpmsHistoryData.recommendedTemperature,tpmsHistoryData.tireIndex);

    }

    /**
     * Same forwarding as the daily hook; only the date labels differ, decided later by
     * isCurrentDailyType.
     */
    @Override
    protected void renderPeriodChart(TpmsHistoryData tpmsHistoryData) {
        if (tpmsHistoryData == null) {
            return;
        }
        setLineChartData(tpmsHistoryData.pressureEntries,tpmsHistoryData.temperatureEntries,
                tpmsHistoryData.startTime,tpmsHistoryData.endTime,
                tpmsHistoryData.pressureHighest,tpmsHistoryData.pressureLowest,tpmsHistoryData.recommendedPressure,
                tpmsHistoryData.temperatureHighest,tpmsHistoryData.temperatureLowest,tpmsHistoryData.recommendedTemperature,tpmsHistoryData.tireIndex);


    }





    /**
     * Both entry lists must be non-null, since their sizes are read. Highest, lowest and
     * recommended values are passed separately rather than derived from the entries.
     */
    public void setLineChartData(List<Entry> pressureEntries, List<Entry> temperatureEntries,
                                 long startTime, long endTime,
                                 float pressureHighest,float pressureLowest,float recommendedPressure,
                                 float temperatureHighest, float temperatureLowest,float recommendedTemperature,
                                 int tireIndex) {



        // dataset
        if (mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0) {
            // Datasets are found by the labels given when they were built, with case ignored. Only
            // their values are replaced, so styling set on first build is kept.
            LineDataSet pressureDataSet = (LineDataSet) mLineChart.getData().getDataSetByLabel("pressure", true);
            pressureDataSet.setValues(pressureEntries);


            LineDataSet temperatureDataSet = (LineDataSet) mLineChart.getData().getDataSetByLabel("temperature", true);
            temperatureDataSet.setValues(temperatureEntries);
            mLineChart.getData().notifyDataChanged();

        } else {


            // First build, or rebuild after the empty branch below cleared the chart's data.
            // Pressure binds to the left axis with a green line and filled area.
            LineDataSet pressureDataSet = new LineDataSet(pressureEntries, "pressure");
            pressureDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            pressureDataSet.setDrawIcons(false);

            pressureDataSet.setDrawCircles(false);
            pressureDataSet.setDrawCircleHole(false);
            pressureDataSet.setCircleHoleRadius(4f);
            pressureDataSet.setCircleHoleRadius(2.3f);
            pressureDataSet.setCircleColorHole(Color.BLACK);
            pressureDataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.chart_drawable_pressure));
            pressureDataSet.setFillAlpha(20);
            pressureDataSet.setDrawFilled(true);

            pressureDataSet.setLineWidth(1f);
            pressureDataSet.setColor(getColorById(R.color.chart_line_color_green));
            pressureDataSet.setHighlightEnabled(true);

            // Cubic smoothing at intensity 0.15 rounds the line between samples.
            pressureDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            pressureDataSet.setCubicIntensity(0.15f);

            pressureDataSet.setDrawValues(false);
            pressureDataSet.setDrawVerticalHighlightIndicator(true);
            pressureDataSet.setDrawHorizontalHighlightIndicator(false);


            pressureDataSet.setHighlightLineWidth(0.5f);
            pressureDataSet.setHighLightColor(getColorById(R.color.chart_line_highlight));



            // Temperature binds to the right axis, so its axis range is set independently of
            // pressure.
            LineDataSet temperatureDataSet = new LineDataSet(temperatureEntries, "temperature");
            temperatureDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            temperatureDataSet.setDrawIcons(false);
            temperatureDataSet.setDrawCircles(false);
            temperatureDataSet.setDrawCircleHole(false);
            temperatureDataSet.setHighlightEnabled(true);
            temperatureDataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.chart_background_temp));
            temperatureDataSet.setFillAlpha(20);
            temperatureDataSet.setDrawFilled(true);

            temperatureDataSet.setLineWidth(1f);
            temperatureDataSet.setColor(getColorById(R.color.chart_line_color_blue));

            temperatureDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            temperatureDataSet.setCubicIntensity(0.15f);

            temperatureDataSet.setDrawValues(false);
            temperatureDataSet.setDrawVerticalHighlightIndicator(true);
            temperatureDataSet.setDrawHorizontalHighlightIndicator(false);


            temperatureDataSet.setHighlightLineWidth(0.5f);
            temperatureDataSet.setHighLightColor(getColorById(R.color.chart_line_highlight));


            LineData lineData = new LineData(pressureDataSet,temperatureDataSet);
            lineData.setDrawValues(false);
            lineData.setHighlightEnabled(true);

            mLineChart.setData(lineData);
        }



        // The chart is hidden only when both series are empty. With one empty series the chart
        // still shows, and both axes are fitted from the passed extremes.
        if (pressureEntries.size() == 0 && temperatureEntries.size() == 0) {
            // Clearing the data makes the chart draw its no-data text, and forces the next call to
            // rebuild both datasets.
            mLineChart.setData(null);
            mLineChart.setNoDataText(getResources().getString(R.string.tpms_history_daily_no_data));
            setChartVisibility(View.INVISIBLE);
        } else {
            setChartVisibility(View.VISIBLE);

            updatePressureAxis(tireIndex,pressureHighest,pressureLowest);
            updatePressureLimitLine(pressureHighest,pressureLowest,recommendedPressure);


            updateTemperatureAxis(temperatureHighest,temperatureLowest,recommendedTemperature);
            updateTemperatureLimitLine(temperatureHighest,temperatureLowest,recommendedTemperature);

            updateDateRange(startTime,endTime);

        }





        // Recomputes data bounds after the values or axis ranges changed, then redraws.
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }


    /**
     * Fits the left axis around the pressure extremes and fills the highest/lowest labels.
     */
    private void updatePressureAxis(int tireIndex ,float pressureHighest, float pressureLowest) {


        // Both extremes at 0 is treated as no reading. The recommended pressure for this tire
        // becomes the top, so the axis gets a nonzero span.
        if (Float.compare(pressureHighest,0f)==0
                &&Float.compare(pressureHighest,pressureLowest)==0) {

            pressureHighest = tpmsConfigManager.getRecommendPressure(TireIndexFormatter.formatTireIndex(tireIndex));
        }


        Pair<Float,Float> pair = calculateAxisRange(pressureHighest,pressureLowest);


        // Extra 10% headroom on top only. Example: highest 240, lowest 220 gives span 4 and range
        // 244/216, so the axis runs 216 to 268.4.
        float pressureMax = pair.first * 1.1f ;
        float pressureMin = pair.second ;


        mLineChart.getAxisLeft().setAxisMaximum(pressureMax);
        mLineChart.getAxisLeft().setAxisMinimum(pressureMin);
        mLineChart.getAxisLeft().setLabelCount(2, true);




        // The labels show the raw extremes, or the substituted top, not the padded axis ends.
        mTvPressureHighest.setText(pressureFormatter.getFormattedValue(pressureHighest,null));
        mTvPressureLowest.setText((pressureFormatter.getFormattedValue(pressureLowest,null)));


    }



    /**
     * Same fitting for the right axis, without the 10% top headroom.
     */
    private void updateTemperatureAxis(float temperatureHighest, float temperatureLowest,float recommendedTemperature) {

        if ( Float.compare(temperatureHighest,0f)==0
                &&Float.compare(temperatureHighest,temperatureLowest)==0 ) {

           // Fallback top when both extremes are 0. Example: 25 with lowest 0 gives span 5 and an
           // axis from -5 to 30.
           temperatureHighest = tpmsConfigManager.getTemperature();
        }




        Pair<Float,Float> pair = calculateAxisRange(temperatureHighest,temperatureLowest);

        float temperatureMax = pair.first;
        float temperatureMin = pair.second;


        // An axis that is wholly negative is drawn inverted. Example: highest -5, lowest -15 gives
        // span 2 and range -3 to -17, so the axis is inverted.
        if (temperatureMax<0f && temperatureMin < 0f ) {
            mLineChart.getAxisRight().setInverted(true);
        } else {
            mLineChart.getAxisRight().setInverted(false);
        }


        mLineChart.getAxisRight().setAxisMaximum(temperatureMax);
        mLineChart.getAxisRight().setAxisMinimum(temperatureMin);
        mLineChart.getAxisRight().setLabelCount(2, true);



        // The temperature labels are filled only when the base activity's method type reports
        // isOriginal; otherwise they are blanked.
        if (getMethodType().isOriginal()) {
            mTvTemperatureHighest.setText(temperatureFormatter.getFormattedValue(temperatureHighest, null));
            mTvTemperatureLowest.setText(temperatureFormatter.getFormattedValue(temperatureLowest, null));

        } else {
            mTvTemperatureHighest.setText("");
            mTvTemperatureLowest.setText("");
        }





    }



    /**
     * Pads the range by 20% of its width on each side and returns (top, bottom). Example: 240/220
     * gives (244, 216). When max equals min, the pad falls back to 10% of max, e.g. 30/30 gives
     * (33, 27); 0/0 stays (0, 0).
     */
    private Pair<Float,Float> calculateAxisRange(float max , float min) {
        float span = Math.abs(max - min) * 0.2f;

        if (Float.compare(span,0f)==0) {
            span = Math.abs(max * 0.1f);
        }


        min = min - span;
        max = max + span;

        return new Pair<>(max,min);
    }




    /**
     * Earlier limit lines are removed first, so repeated renders never stack markers.
     */
    private void updatePressureLimitLine(float pressureHighest, float pressureLowest,float recommendedPressure) {
        mLineChart.getAxisLeft().removeAllLimitLines();

        String detail = getString(R.string.tpms_history_chart_limit_line_recommended,pressureFormatter.getFormattedValue(recommendedPressure,null));


        // A strictly interior recommended value is drawn on the chart. Otherwise it is shown in a
        // text view above or below the plot.
        if (recommendedPressure > pressureLowest && recommendedPressure < pressureHighest  ) {

            LimitLine ll = new LimitLine(recommendedPressure,detail);
            // Dashes are 6 px on and 15 px off, with no phase.
            ll.enableDashedLine(6f,15f,0f);
            ll.setEnabled(true);
            ll.setLineWidth(1f);
            ll.setTextColor(getColorById(R.color.chart_text_green));
            ll.setLineColor(getColorById(R.color.chart_axis_left));
            ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            mLineChart.getAxisLeft().addLimitLine(ll);

            // The outside labels are hidden because the in-chart line already carries the text.
            mLimitLineBottom.setVisibility(View.GONE);
            mLimitLineTop.setVisibility(View.GONE);
            return ;
        }



        // Above the highest reading, the text goes in the top label.
        if (recommendedPressure > pressureHighest) {
            mLimitLineTop.setText(detail);
            mLimitLineTop.setVisibility(View.VISIBLE);
            mLimitLineBottom.setVisibility(View.GONE);

        } else {
            mLimitLineTop.setVisibility(View.GONE);
            mLimitLineBottom.setText(detail);
            mLimitLineBottom.setVisibility(View.VISIBLE);

        }


    }





    /**
     * Unlike pressure, an out-of-range recommended temperature shows no marker at all.
     */
    private void updateTemperatureLimitLine(float temperatureHighest, float temperatureLowest,float recommendedTemperature) {
        mLineChart.getAxisRight().removeAllLimitLines();





        // The bounds are inclusive. A recommended value of Float.MAX_VALUE is never drawn.
        if (recommendedTemperature >= temperatureLowest
                && recommendedTemperature <= temperatureHighest
                && recommendedTemperature!=Float.MAX_VALUE) {
            LimitLine ll = new LimitLine(recommendedTemperature,mLineChart.getAxisRight().getValueFormatter().getFormattedValue(recommendedTemperature,null));
            // A zero-width transparent line leaves only the formatted value visible, at the top
            // right.
            ll.setLineWidth(0f);
            ll.setTextColor(getColorById(R.color.chart_text_blue));
            ll.setLineColor(getColorById(R.color.transparent));
            ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            mLineChart.getAxisRight().addLimitLine(ll);
        }

    }


    /**
     * Daily mode labels the ends with times; any other mode labels them with months.
     */
    private void updateDateRange(long startTime,long endTime) {
        if (isCurrentDailyType()) {
            updateDailyDateLabels(startTime,endTime);

        } else {
            updateMonthDateLabels(startTime,endTime);
        }
    }

    /**
     * Both date views are made visible, since the chart may have been hidden before.
     */
    private void updateDailyDateLabels(long startTime,long endTime) {
        mTvDateFrom.setVisibility(View.VISIBLE);
        mTvDateTo.setVisibility(View.VISIBLE);

        mTvDateFrom.setText(MetricFormatter.formatTime( startTime));
        mTvDateTo.setText(MetricFormatter.formatTime(endTime));

    }




    /**
     * Month-formatted version of updateDailyDateLabels.
     */
    private void updateMonthDateLabels(long startTime,long endTime) {
        mTvDateFrom.setVisibility(View.VISIBLE);
        mTvDateTo.setVisibility(View.VISIBLE);
        mTvDateFrom.setText(MetricFormatter.formatMonth(startTime));
        mTvDateTo.setText(MetricFormatter.formatMonth(endTime));

    }


    /**
     * The top and bottom layouts around the chart are switched together.
     */
    private void setChartVisibility(int visibility) {
        mRlChartBottom.setVisibility(visibility);
        mRlChartTop.setVisibility(visibility);
    }


    /**
     * Puts the tire index into the "from" label and "1" into the "to" label, using the same string
     * resource for both.
     */
    private void setTireDateLabels(int tireIndex) {
        mTvDateFrom.setText(getResources().getString(R.string.tpms_history_chart_label_date, Integer.toString(tireIndex)));
        mTvDateTo.setText(getResources().getString(R.string.tpms_history_chart_label_date, "1"));
    }



    /**
     * Resolves a color resource against the base context.
     */
    @ColorInt
    public int getColorById(@ColorRes int id) {
        return ContextCompat.getColor(getBaseContext(), id);
    }




}
