// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): what renderers read from any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData getData();

    int getMaxVisibleCount();
}
