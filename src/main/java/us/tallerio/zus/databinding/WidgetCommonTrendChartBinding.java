/*
 * Binds the trend chart widget: the app's CustomLineChart, a divider, a title, a description and
 * start and end date texts from the widget_common_trend_chart layout. inflate puts the layout's
 * views inside the caller's parent and binds to it, so the parent is the stored root. bind
 * resolves the six ids in order and throws a NullPointerException naming the first missing one, so
 * any binding it returns has all six fields set.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CustomLineChart;

public final class WidgetCommonTrendChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomLineChart chartView;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView chartTitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView startDateText;

  private WidgetCommonTrendChartBinding(@NonNull View rootView,
      @NonNull CustomLineChart chartView, @NonNull View dividerView,
      @NonNull TextView chartTitleText, @NonNull TextView descText, @NonNull TextView endDateText,
      @NonNull TextView startDateText) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.dividerView = dividerView;
    this.chartTitleText = chartTitleText;
    this.descText = descText;
    this.endDateText = endDateText;
    this.startDateText = startDateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonTrendChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with the message "parent"; the views cannot be
    // inflated without a container to receive them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_common_trend_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCommonTrendChartBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The order is chartView, divider, tv_chart_title, tv_desc, tv_end_date, tv_start_date; if
    // chartView is found but divider is not, the break leaves id at R.id.divider and the later
    // four are never looked up.
    missingId: {
      id = R.id.chartView;
      CustomLineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView chartTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chartTitleText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      return new WidgetCommonTrendChartBinding(rootView, chartView, dividerView, chartTitleText,
          descText, endDateText, startDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
