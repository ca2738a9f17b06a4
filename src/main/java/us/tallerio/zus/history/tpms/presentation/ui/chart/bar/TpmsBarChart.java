/*
 * Bar chart that sets up its own look and draws a two-line marker for the touched bar. init puts
 * in a CustomXAxis as part of construction. configChart must be called afterwards to style the
 * axes, turn off zooming, attach a TpmsChartMarkerView and install the custom axis and bar
 * renderers. drawMarkers builds the marker text from the entry's y-value and the float stored in
 * its data, each line coloured like its axis.
 */
package us.tallerio.zus.history.tpms.presentation.ui.chart.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.presentation.ui.chart.TpmsChartMarkerView;
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CustomXAxis;

public class TpmsBarChart extends BarChart {

    public TpmsBarChart(Context context) {
        super(context);
    }

    public TpmsBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TpmsBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // The base constructors call init, so this assignment takes effect during construction,
        // before configChart can read getXAxis().
        mXAxis = new CustomXAxis();
        super.init();
    }

    public void configChart() {

        YAxis leftAxis = getAxisLeft();

        leftAxis.setEnabled(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_axis_left));

        // The right axis is turned off and is not drawn. drawMarkers still reads its value
        // formatter and text colour for the second marker line, so these settings matter.
        getAxisRight().setEnabled(false);
        YAxis rightAxis = getAxisRight();

        rightAxis.setEnabled(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_axis_right));

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.chart_grid_line));
        xAxis.setGridLineWidth(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.chart_grid_line));
        xAxis.setAxisLineWidth(1f);
        xAxis.setCenterAxisLabels(true);

    /* Chart configuration */
        getDescription().setEnabled(false);

        setTouchEnabled(true);
        setDoubleTapToZoomEnabled(false);
        setPinchZoom(false);
        setScaleEnabled(false);

        // Extra offsets of 80 on each side narrow the content area that the bars and marker bounds
        // checks use.
        setExtraLeftOffset(80f);
        setExtraRightOffset(80f);

        // setChartView links the marker to this chart; setMarker then makes it the marker that
        // drawMarkers refreshes and draws.
        TpmsChartMarkerView markerView = new TpmsChartMarkerView(getContext(), R.layout.layout_markerview);
        markerView.setChartView(this);
        setMarker(markerView);
        setDrawMarkers(true);

        Legend legend = getLegend();
        legend.setEnabled(false);
        setNoDataText(getResources().getString(R.string.no_data_available));

        // These renderers are built from the current axes, transformer and viewport handler, so
        // configChart has to run after construction, once those exist.
        setRendererLeftYAxis(new YAxisLimitLineRenderer(getViewPortHandler(),
                getAxisLeft(), getTransformer(YAxis.AxisDependency.LEFT)));

        setXAxisRenderer(new TpmsXAxisRenderer(getViewPortHandler(), getXAxis(),
                getTransformer(YAxis.AxisDependency.LEFT)));

        // GradientBarRenderer gets two colours, one for the plain no-value case and one for the
        // warning case.
        setRenderer(new GradientBarRenderer(
                this,
                getAnimator(),
                getViewPortHandler(),
                ContextCompat.getColor(getContext(), R.color.chart_color_no_value),
                ContextCompat.getColor(getContext(), R.color.chart_color_no_value_warning)));
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view, drawing markers is disabled or nothing is highlighted
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        // Each highlighted entry gets its own marker; an entry that fails one of the checks below
        // is skipped and the loop goes on.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

            int entryIndex = set.getEntryIndex(e);

            // Skips entries the x-animation has not revealed yet and bars whose value is 0. With
            // 20 entries at phaseX 0.5 the limit is 10, so entry 12 gets no marker until the
            // animation passes it.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX() || e.getY() == 0)
                continue;

            float[] pos = getMarkerPosition(highlight);

            // pin the marker to the top of the content area, then check bounds
            pos[1] = getViewPortHandler().getContentRect().top;

            // A bar scrolled out of the visible content area gets no marker.
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }

            // A copy is used so that replacing its data with the marker text leaves the original
            // entry's data untouched; that data is read below as a float.
            Entry customEntry = new Entry(e.getX(), e.getY());
            customEntry.setData(e.getData());
            SpannableStringBuilder markerString = new SpannableStringBuilder();
            String leftValue = getAxisLeft().getValueFormatter().getFormattedValue(customEntry.getY(), null);
            // The entry's data must hold a Float here; the cast unboxes it, so a null or non-Float
            // value throws.
            String rightValue = getAxisRight().getValueFormatter().getFormattedValue((float) customEntry.getData(), null);
            markerString.append(leftValue);
            // The left colour covers only the first line. For a left value "32", the span is 0 to
            // 2, the newline sits at index 2, and the right value's span starts at 3.
            markerString.setSpan(new ForegroundColorSpan(getAxisLeft().getTextColor()), 0, markerString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            markerString.append("\n");
            int rightValueStart = markerString.length();
            markerString.append(rightValue);
            markerString.setSpan(new ForegroundColorSpan(getAxisRight().getTextColor()), rightValueStart, markerString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            customEntry.setData(markerString);

            // refreshContent puts the styled text into the TextView; draw then places the view at
            // pos shifted by getOffset.
            mMarker.refreshContent(customEntry, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

}
