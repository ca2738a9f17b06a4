/*
 * Renders the weekly mileage card from a TLMileageWeeklyEntity in the same shape as TLMileageView:
 * a styled miles-and-unit line, the trips text and a chart. Here the chart is fed per-day trip
 * values with labels from a string array, and it is hidden when that per-day data is null. A tap
 * shows the mileage page through PageEvents regardless of the bound data.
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
import us.tallerio.zus.timeline.data.entity.TLMileageWeeklyEntity;

public class TLMileageWeeklyView extends TLBaseView<TLMileageWeeklyEntity> {
    @InjectView(R.id.tv_miles)
    TextView mTvMiles;
    @InjectView(R.id.mileageView)
    TLCustomChartView mTLCustomChartView;
    @InjectView(R.id.tv_trips)
    TextView mTvTrips;

    public TLMileageWeeklyView(@NonNull Context context) {
        super(context);
    }

    public TLMileageWeeklyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TLMileageWeeklyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_widget_mileage_weekly;
    }

    @Override
    protected void bindData() {
        // Clearing first matters because textBuilder is kept across binds. Without it, a rebind
        // would append a second value and unit after the old ones.
        textBuilder.clear();
        String miles = data.getMilesStr();
        SpanStyler.INSTANCE.setValueStyle(miles, ResourceUtils.getColor(R.color.tl_color_green), 28, textBuilder);
        textBuilder.append(" ");
        SpanStyler.INSTANCE.appendWithSpan(data.getUnit(), textBuilder, new AbsoluteSizeSpan(13, true),
                new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
        mTvMiles.setText(textBuilder);
        mTvTrips.setText(data.getTripsStr());
        // Only a null value hides the chart; any non-null value is passed on and the chart is made
        // visible.
        if (data.getTripPerDay() == null) {
            mTLCustomChartView.setVisibility(View.GONE);
        } else {
            // setTripPerHour is reused for the per-day values, with labels taken from
            // R.array.tl_mileage_weekly_chart_view.
            mTLCustomChartView.setTripPerHour(data.getTripPerDay(), getResources().getStringArray(R.array.tl_mileage_weekly_chart_view));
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
