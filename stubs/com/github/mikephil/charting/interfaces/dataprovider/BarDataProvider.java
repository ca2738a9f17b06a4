// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): what the bar renderer reads from a BarChart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    BarData getBarData();

    boolean isHighlightFullBarEnabled();
}
