// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): finds, for a touch point, the entries at the nearest x and picks the one nearest in pixels.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> implements IHighlighter {

    protected T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        float[] pts = {x, y};
        mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).pixelsToValue(pts);
        return getHighlightForX(pts[0], x, y);
    }

    /** Of the entries at the x value, the one drawn nearest to the touched y. */
    protected Highlight getHighlightForX(float xVal, float x, float y) {
        List<Highlight> closestValues = getHighlightsAtXValue(xVal, x, y);
        Highlight closest = null;
        for (Highlight h : closestValues) {
            if (closest == null || Math.abs(h.getYPx() - y) < Math.abs(closest.getYPx() - y)) {
                closest = h;
            }
        }
        return closest;
    }

    /** For each highlightable data set, its entries at the x value nearest to xVal. */
    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        List<Highlight> highlights = new ArrayList<>();
        ChartData<?> data = mChart.getData();
        if (data == null) {
            return highlights;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Entry closest = set.getEntryForXValue(xVal, Float.NaN);
            if (closest == null) {
                continue;
            }
            for (Entry e : set.getEntriesForXValue(closest.getX())) {
                float[] px = {e.getX(), e.getY()};
                mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
                highlights.add(new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency()));
            }
        }
        return highlights;
    }
}
