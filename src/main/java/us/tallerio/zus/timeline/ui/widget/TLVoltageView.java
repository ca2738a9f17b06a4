package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.timeline.util.ChartHelper;
import us.tallerio.zus.timeline.util.TimelineSpans;
import us.tallerio.zus.timeline.data.model.VoltageData;
import us.tallerio.util.ResourceUtils;

/**
 * Card showing the lowest-to-highest voltage range and, when history exists, a line chart of that
 * history.
 */
public class TLVoltageView extends TLBaseView<VoltageData> {

  @InjectView(R.id.tv_voltage)
  TextView mTvVoltage;
  @InjectView(R.id.chart_voltage)
  LineChart mChartVoltage;

  public TLVoltageView(@NonNull Context context) {
    super(context);
  }

  public TLVoltageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TLVoltageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void bindData() {
    // The builder is a field kept between binds, so without clearing each bind would append to the
    // old text.
    spannableBuilder.clear();
    // The values become text by string concatenation. The finished line reads like "11.8 ~ 14.2
    // v", and each number is red when its warning flag is set, otherwise green.
    String lowestVoltage = data.lowestVoltage + "";
    String highestVoltage = data.highestVoltage + "";

    if (data.lowestVoltageWarning()) {
      TimelineSpans.rewardTextStyler.setValueStyle(lowestVoltage, ResourceUtils.getColor(R.color.tl_color_red), 28, spannableBuilder);
    }else {
      TimelineSpans.rewardTextStyler.setValueStyle(lowestVoltage, ResourceUtils.getColor(R.color.tl_color_green), 28, spannableBuilder);
    }

    spannableBuilder.append(" ");
    // Separators and the unit are 13dp gray, since AbsoluteSizeSpan is given dip = true.
    TimelineSpans.rewardTextStyler.appendWithSpan("~", spannableBuilder, new AbsoluteSizeSpan(13, true),
        new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
    spannableBuilder.append(" ");

    if (data.highestVoltageWarning()) {
      TimelineSpans.rewardTextStyler.setValueStyle(highestVoltage, ResourceUtils.getColor(R.color.tl_color_red), 28, spannableBuilder);
    }else {
      TimelineSpans.rewardTextStyler.setValueStyle(highestVoltage, ResourceUtils.getColor(R.color.tl_color_green), 28, spannableBuilder);
    }
    spannableBuilder.append(" ");

    TimelineSpans.rewardTextStyler.appendWithSpan("v", spannableBuilder, new AbsoluteSizeSpan(13, true),
        new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
    mTvVoltage.setText(spannableBuilder);

    List<Float> voltageHistory = data.voltageHistory;
    // Null or empty history hides the chart. The else branch makes it visible again for a view
    // bound earlier without history.
    if (voltageHistory == null || voltageHistory.isEmpty()) {
      mChartVoltage.setVisibility(View.GONE);
    } else {
      LineChart chart = ChartHelper.initChart(mChartVoltage);
      List<Entry> chartData = new ArrayList<>();
      // X is the sample index and Y is the voltage, so [12.1, 12.4] becomes (0, 12.1) and (1,
      // 12.4).
      for (int i = 0; i < voltageHistory.size(); i++) {
        chartData.add(new Entry(i, voltageHistory.get(i)));
      }
      ChartHelper.setChartData(chart, chartData);
      mChartVoltage.setVisibility(View.VISIBLE);
    }

    setOnClickListener(this::openBatteryMonitor);
  }

  private void openBatteryMonitor(View v) {
    new AppNavigator(getContext()).openBatteryMonitor();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tl_widget_voltage;
  }
}
