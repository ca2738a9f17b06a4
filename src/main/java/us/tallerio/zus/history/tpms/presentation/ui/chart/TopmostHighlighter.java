package us.tallerio.zus.history.tpms.presentation.ui.chart;

import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

import java.util.List;

/**
 * When several data sets share an x-value, this picks the one whose point sits highest on screen.
 */
public class TopmostHighlighter extends ChartHighlighter {


    public TopmostHighlighter(BarLineScatterCandleBubbleDataProvider chart) {
        super(chart);
    }

    /**
     * Returns the highlight at the given x-value that is drawn closest to the top of the chart,
     * or null if there is none.
     */
    @Override
    protected Highlight getHighlightForX(float x, float y, float xPrecision) {

        List<Highlight> closestValues = getHighlightsAtXValue(x, y, xPrecision);

        // No entry near this x. Returning null means nothing gets highlighted.
        if (closestValues.isEmpty()) return null;

        Highlight highlight = closestValues.get(0);
        for(int i=1; i < closestValues.size(); i++){
            Highlight currHighlight =  closestValues.get(i);
            // Screen y grows downward, so the smallest pixel y is the topmost point. The strict
            // comparison keeps the earlier highlight when two are tied.
            if(currHighlight.getYPx() < highlight.getYPx()){
                highlight = currHighlight;
            }
        }

        return highlight;
    }
}
