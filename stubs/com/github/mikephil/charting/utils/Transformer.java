// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): maps values to pixels in the content area (and back) for one y axis.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float xMin = 0f;
    private float deltaX = 1f;
    private float yMin = 0f;
    private float deltaY = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    private static float nonZero(float delta) {
        return delta == 0f || Float.isNaN(delta) || Float.isInfinite(delta) ? 1f : delta;
    }

    /** The value window shown: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = nonZero(deltaX);
        this.yMin = yChartMin;
        this.deltaY = nonZero(deltaY);
    }

    /** Inverted: the y values grow downwards. */
    public void prepareMatrixOffset(boolean inverted) {
        this.inverted = inverted;
    }

    public void pointValuesToPixel(float[] pts) {
        float left = mViewPortHandler.contentLeft(), width = mViewPortHandler.contentWidth();
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        float height = mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = left + (pts[i] - xMin) / deltaX * width;
            float share = (pts[i + 1] - yMin) / deltaY * height;
            pts[i + 1] = inverted ? top + share : bottom - share;
        }
    }

    public void pixelsToValue(float[] pixels) {
        float left = mViewPortHandler.contentLeft(), width = nonZero(mViewPortHandler.contentWidth());
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        float height = nonZero(mViewPortHandler.contentHeight());
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = xMin + (pixels[i] - left) / width * deltaX;
            float share = inverted ? pixels[i + 1] - top : bottom - pixels[i + 1];
            pixels[i + 1] = yMin + share / height * deltaY;
        }
    }

    /** Pixel pairs (x, y) of the entries from..to, as far as the x phase reveals them. */
    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = ((int) ((to - from) * phaseX) + 1) * 2;
        float[] values = new float[Math.max(count, 0)];
        for (int j = 0; j < values.length; j += 2) {
            Entry e = data.getEntryForIndex(j / 2 + from);
            if (e != null) {
                values[j] = e.getX();
                values[j + 1] = e.getY() * phaseY;
            }
        }
        pointValuesToPixel(values);
        return values;
    }
}
