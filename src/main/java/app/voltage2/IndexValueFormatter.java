/*
 * Chart value formatter that labels just one point: the one whose value, truncated to int, equals
 * the stored index.
 */
package app.voltage2;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class IndexValueFormatter implements IValueFormatter {
    private int index;
    private String text;

    public IndexValueFormatter(int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The cast truncates toward zero, so with index 3 the values 3.0 and 3.9 show text while
        // 2.9 shows an empty string.
        return (int) value == index ? text : "";
    }
}
