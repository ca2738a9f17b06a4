/*
 * Renders a mileage card from a TLMileageEntity. bindData builds one styled line from the miles
 * value and its unit, shows the trip count text, and shows the per-hour trip chart only when the
 * entity reports trips. A tap asks PageEvents to show the mileage page, whatever the data. The
 * textBuilder field is cleared at the start of each bind, so rebinding with new data replaces the
 * previous line rather than appending to it.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import config.PageEvents;
import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.timeline.utils.SpanStyler;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.timeline.data.entity.TLMileageEntity;

public class TLMileageView extends TLBaseView<TLMileageEntity> {
    @InjectView(R.id.tv_miles)
    TextView mTvMiles;
    @InjectView(R.id.tv_trips)
    TextView mTvTrips;
    @InjectView(R.id.mileageView)
    TLCustomChartView mTLCustomChartView;

    public TLMileageView(@NonNull Context context) {
        super(context);
    }

    public TLMileageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TLMileageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_widget_mileage;
    }

    @Override
    protected void bindData() {
        textBuilder.clear();
        String miles = data.getMilesStr();
        // By these arguments the value gets the green color and size 28. The unit, after a single
        // space, gets 13 dip through AbsoluteSizeSpan with dip set to true, and gray.
        SpanStyler.INSTANCE.setValueStyle(miles, ResourceUtils.getColor(R.color.tl_color_green), 28, textBuilder);
        textBuilder.append(" ");
        SpanStyler.INSTANCE.appendWithSpan(data.getUnit(), textBuilder, new AbsoluteSizeSpan(13, true),
                new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
        mTvMiles.setText(textBuilder);

        mTvTrips.setText(data.getTripsStr());
        if (!data.hasTrips()) {
            mTLCustomChartView.setVisibility(View.GONE);
        } else {
            // No labels array is passed here, unlike the weekly card, which passes
            // R.array.tl_mileage_weekly_chart_view.
            mTLCustomChartView.setTripPerHour(data.getTripPerHour(), null);
            mTLCustomChartView.setVisibility(View.VISIBLE);
        }

        setOnClickListener((view) -> openMileageTab(view));
    }

    /**
     * The view argument is unused. The tap shows the mileage page of the main screen.
     */
    private static void openMileageTab(View view) {
        PageEvents.INSTANCE.showPage(StartupScreen.Mileage);
    }

}
