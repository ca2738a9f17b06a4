// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): draws the slices, the hole, and the value (or percent) and label texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mValuePaint.setColor(Color.WHITE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        if (!set.isVisible() || total == 0f) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float angle = mChart.getRotationAngle();
        for (int j = 0; j < set.getEntryCount(); j++) {
            float sweep = set.getEntryForIndex(j).getY() / total * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(j));
            c.drawArc(box, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        if (!set.isVisible() || total == 0f) {
            return;
        }
        applyValueTextStyle(set);
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        float hole = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float textRadius = mChart.isDrawHoleEnabled() ? hole + (radius - hole) / 2f : radius * 0.75f;
        float angle = mChart.getRotationAngle();
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = e.getY() / total * 360f * mAnimator.getPhaseY();
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = box.centerX() + (float) (textRadius * Math.cos(middle));
            float y = box.centerY() + (float) (textRadius * Math.sin(middle));
            float value = mChart.isUsePercentValuesEnabled() ? e.getY() / total * 100f : e.getY();
            if (set.isDrawValuesEnabled()) {
                drawValue(c, set.getValueFormatter(), value, e, 0, x, y, set.getValueTextColor(j));
            }
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y + mValuePaint.getTextSize(), mValuePaint);
            }
            angle += sweep;
        }
    }

    /** The hole and the translucent ring around it. */
    @Override
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f,
                mTransparentCirclePaint);
        c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // a touched slice is not drawn apart
    }
}
