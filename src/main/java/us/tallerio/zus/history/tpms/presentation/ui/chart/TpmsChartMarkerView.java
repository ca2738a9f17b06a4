/*
 * Shows a chart entry's text in a popup centred above the touched point. refreshContent copies a
 * SpannableStringBuilder from the entry's data into the tvContent TextView. getOffset moves the
 * view left by half its width and up by its full height.
 */
package us.tallerio.zus.history.tpms.presentation.ui.chart;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import us.tallerio.zus.R;

public class TpmsChartMarkerView extends MarkerView {

    private TextView contentTextView;

    public TpmsChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentTextView = findViewById(R.id.tvContent);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division on the width: a marker 121 wide and 40 high gives an offset of (-60,
        // -40), which puts its bottom centre on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries whose data is not a SpannableStringBuilder leave the text from the previous
        // entry showing.
        if (e.getData() != null && e.getData() instanceof SpannableStringBuilder) {
            contentTextView.setText((SpannableStringBuilder) e.getData());
        }
        super.refreshContent(e, highlight);
    }
}
