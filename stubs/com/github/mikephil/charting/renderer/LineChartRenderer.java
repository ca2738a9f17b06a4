// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): draws each line (straight or cubic), its fill, circles, value texts and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** The entries in view as pixel points, as far as the animation phases reveal them. */
    private float[] points(ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        return trans.generateTransformedValuesLine(dataSet, 1f, mAnimator.getPhaseY(), mXBounds.min,
                mXBounds.min + mXBounds.range);
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        float[] pts = points(dataSet);
        if (pts.length < 2) {
            return;
        }
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        float intensity = dataSet.getCubicIntensity();
        for (int j = 2; j < pts.length; j += 2) {
            if (dataSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int prev = j - 2;
                int prevPrev = Math.max(j - 4, 0);
                int next = Math.min(j + 2, pts.length - 2);
                float c1x = pts[prev] + (pts[j] - pts[prevPrev]) * intensity;
                float c1y = pts[prev + 1] + (pts[j + 1] - pts[prevPrev + 1]) * intensity;
                float c2x = pts[j] - (pts[next] - pts[prev]) * intensity;
                float c2y = pts[j + 1] - (pts[next + 1] - pts[prev + 1]) * intensity;
                path.cubicTo(c1x, c1y, c2x, c2y, pts[j], pts[j + 1]);
            } else {
                path.lineTo(pts[j], pts[j + 1]);
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            drawFill(c, dataSet, path, pts[0], pts[pts.length - 2]);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** Fills under the line down to the bottom of the content area. */
    private void drawFill(Canvas c, ILineDataSet dataSet, Path line, float firstX, float lastX) {
        Path fill = new Path(line);
        float bottom = mViewPortHandler.contentBottom();
        fill.lineTo(lastX, bottom);
        fill.lineTo(firstX, bottom);
        fill.close();
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            int color = dataSet.getFillColor();
            mRenderPaint.setColor((dataSet.getFillAlpha() << 24) | (color & 0xffffff));
            c.drawPath(fill, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet = dataSets.get(i);
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(dataSet);
            int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);
            if (!dataSet.isDrawCirclesEnabled()) {
                valOffset = valOffset / 2;
            }
            float[] positions = points(dataSet);
            for (int j = 0; j + 1 < positions.length; j += 2) {
                float x = positions[j];
                float y = positions[j + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }
                Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);
                drawValue(c, dataSet.getValueFormatter(), entry.getY(), entry, i, x, y - valOffset,
                        dataSet.getValueTextColor(j / 2));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0) {
                continue;
            }
            float radius = dataSet.getCircleRadius();
            float holeRadius = dataSet.getCircleHoleRadius();
            boolean hole = dataSet.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f
                    && dataSet.getCircleHoleColor() != ColorTemplate.COLOR_NONE;
            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
            float[] pts = points(dataSet);
            for (int j = 0; j + 1 < pts.length; j += 2) {
                if (!mViewPortHandler.isInBounds(pts[j], pts[j + 1])) {
                    continue;
                }
                mRenderPaint.setColor(dataSet.getCircleColor(j / 2 + mXBounds.min));
                c.drawCircle(pts[j], pts[j + 1], radius, mRenderPaint);
                if (hole) {
                    c.drawCircle(pts[j], pts[j + 1], holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            high.setDraw(pt[0], pt[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
            }
        }
    }
}
