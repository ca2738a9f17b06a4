// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): draws the bars (stacked ones in their stack colours), value texts and highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** The bar (or stack part) from y1 to y2 at x, in pixels, into mBarRect. */
    protected void prepareBarRect(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        float[] pts = {x - barWidthHalf, y1, x + barWidthHalf, y2};
        trans.pointValuesToPixel(pts);
        mBarRect.set(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]));
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] vals = e.getYVals();
            if (vals == null) {
                prepareBarRect(e.getX(), 0f, e.getY() * phaseY, half, trans);
                mRenderPaint.setColor(dataSet.getColor(j));
                drawBar(c);
                continue;
            }
            float positive = 0f;
            float negative = 0f;
            for (int k = 0; k < vals.length; k++) {
                float from;
                if (vals[k] >= 0f) {
                    from = positive;
                    positive += vals[k];
                } else {
                    from = negative;
                    negative += vals[k];
                }
                prepareBarRect(e.getX(), from * phaseY, (from + vals[k]) * phaseY, half, trans);
                mRenderPaint.setColor(dataSet.getColor(k));
                drawBar(c);
            }
        }
    }

    private void drawBar(Canvas c) {
        if (mViewPortHandler.isInBoundsLeft(mBarRect.right) && mViewPortHandler.isInBoundsRight(mBarRect.left)) {
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        BarData barData = mChart.getBarData();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet dataSet = barData.getDataSetByIndex(i);
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry e = dataSet.getEntryForIndex(j);
                float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (mViewPortHandler.isInBoundsX(pt[0])) {
                    float offset = e.getY() >= 0 ? -mValuePaint.descent() - 4f : mValuePaint.getTextSize();
                    drawValue(c, dataSet.getValueFormatter(), e.getY(), e, i, pt[0], pt[1] + offset,
                            dataSet.getValueTextColor(j));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            prepareBarRect(e.getX(), 0f, e.getY() * mAnimator.getPhaseY(), barData.getBarWidth() / 2f, trans);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(mBarRect, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }
}
