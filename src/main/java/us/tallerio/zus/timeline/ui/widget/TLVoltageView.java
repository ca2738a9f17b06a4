/*
 * Battery-voltage card. bindData builds a styled "low ~ high v" string in the inherited
 * textBuilder, colouring each bound red when the entity flags a warning for it and green
 * otherwise. It then plots the voltage history on a line chart, or hides the chart when there is
 * no history. A tap opens the battery monitor.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.timeline.utils.ChartUtils;
import us.tallerio.zus.timeline.utils.SpanStyler;
import us.tallerio.zus.timeline.data.entity.TLVoltageEntity;
import us.tallerio.util.ResourceUtils;

public class TLVoltageView extends TLBaseView<TLVoltageEntity> {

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
    // textBuilder is inherited and reused on every bind, so clearing it keeps text from an earlier
    // bind from staying in front of the new one.
    textBuilder.clear();
    // Concatenating with an empty string turns each value into its text form before styling.
    String lowestVoltage = data.getLowestVoltage() + "";
    String highestVoltage = data.getHighestVoltage() + "";

    if (data.lowestVoltageWarning()) {
      // Values are drawn at size 28, while the separators below use 13 dip in gray.
      SpanStyler.INSTANCE.setValueStyle(lowestVoltage, ResourceUtils.getColor(R.color.tl_color_red), 28, textBuilder);
    }else {
      SpanStyler.INSTANCE.setValueStyle(lowestVoltage, ResourceUtils.getColor(R.color.tl_color_green), 28, textBuilder);
    }

    // The pieces append in the order value, space, "~", space, value, space, "v". For example,
    // bounds shown as 11.8 and 14.2 give "11.8 ~ 14.2 v".
    textBuilder.append(" ");
    SpanStyler.INSTANCE.appendWithSpan("~", textBuilder, new AbsoluteSizeSpan(13, true),
        new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
    textBuilder.append(" ");

    if (data.highestVoltageWarning()) {
      SpanStyler.INSTANCE.setValueStyle(highestVoltage, ResourceUtils.getColor(R.color.tl_color_red), 28, textBuilder);
    }else {
      SpanStyler.INSTANCE.setValueStyle(highestVoltage, ResourceUtils.getColor(R.color.tl_color_green), 28, textBuilder);
    }
    textBuilder.append(" ");

    SpanStyler.INSTANCE.appendWithSpan("v", textBuilder, new AbsoluteSizeSpan(13, true),
        new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
    mTvVoltage.setText(textBuilder);

    List<Float> voltageHistory = data.getVoltages();
    // A null or empty history hides the chart instead of plotting nothing.
    if (voltageHistory == null || voltageHistory.isEmpty()) {
      mChartVoltage.setVisibility(View.GONE);
    } else {
      LineChart chart = ChartUtils.INSTANCE.initChart(mChartVoltage);
      List<Entry> chartData = new ArrayList<>();
      // The x value is the list index and the y value is the voltage. For example, [12.1, 12.4]
      // becomes the points (0, 12.1) and (1, 12.4).
      for (int i = 0; i < voltageHistory.size(); i++) {
        chartData.add(new Entry(i, voltageHistory.get(i)));
      }
      ChartUtils.INSTANCE.setChartData(chart, chartData, ResourceUtils.getColor(R.color.tl_color_green));
      // Makes the chart visible again, which matters when an earlier bind with no history had
      // hidden it.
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
