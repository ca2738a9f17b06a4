// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a data set as the charts and renderers read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface IDataSet<T extends Entry> {

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    void calcMinMax();

    T getEntryForIndex(int index);

    int getEntryIndex(T e);

    /** The index of the entry at xValue, or the nearest one by rounding; -1 when empty. */
    int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding);

    T getEntryForXValue(float xValue, float closestToY);

    List<T> getEntriesForXValue(float xValue);

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    int getColor(int index);

    boolean isVisible();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    void setValueFormatter(IValueFormatter formatter);

    IValueFormatter getValueFormatter();

    void setValueTextColor(int color);

    int getValueTextColor();

    int getValueTextColor(int index);

    void setValueTextSize(float size);

    float getValueTextSize();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    MPPointF getIconsOffset();
}
