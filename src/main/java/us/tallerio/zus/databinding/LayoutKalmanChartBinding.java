/*
 * Binds the chart layout by inflating it into a non-null parent and looking up six views under
 * that parent, with the parent itself becoming the root. bind resolves a CustomLineChart, a plain
 * divider View and four TextViews in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class LayoutKalmanChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up by R.id.chart, not by an id matching the field name; the view must be a
   * CustomLineChart or the lookup's cast fails.
   */
  @NonNull
  public final CustomLineChart kalmanChart;

  /**
   * Typed only as View, so a view of any type under R.id.divider passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView dataEndText;

  @NonNull
  public final TextView dataStartText;

  @NonNull
  public final TextView highestText;

  /**
   * Comes from R.id.txt_title_trend, where the words appear in reverse order from the field name.
   */
  @NonNull
  public final TextView trendTitleText;

  private LayoutKalmanChartBinding(@NonNull View rootView, @NonNull CustomLineChart kalmanChart,
      @NonNull View dividerView, @NonNull TextView dataEndText, @NonNull TextView dataStartText,
      @NonNull TextView highestText, @NonNull TextView trendTitleText) {
    this.rootView = rootView;
    this.kalmanChart = kalmanChart;
    this.dividerView = dividerView;
    this.dataEndText = dataEndText;
    this.dataStartText = dataStartText;
    this.highestText = highestText;
    this.trendTitleText = trendTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKalmanChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate overload attaches the layout's views to it; the returned
    // view is discarded and the parent is bound instead.
    inflater.inflate(R.layout.layout_kalman_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKalmanChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart;
      CustomLineChart kalmanChart = ViewBindings.findChildViewById(rootView, id);
      if (kalmanChart == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.txt_data_end;
      TextView dataEndText = ViewBindings.findChildViewById(rootView, id);
      if (dataEndText == null) {
        break missingId;
      }

      id = R.id.txt_data_start;
      TextView dataStartText = ViewBindings.findChildViewById(rootView, id);
      if (dataStartText == null) {
        break missingId;
      }

      id = R.id.txt_highest;
      TextView highestText = ViewBindings.findChildViewById(rootView, id);
      if (highestText == null) {
        break missingId;
      }

      id = R.id.txt_title_trend;
      TextView trendTitleText = ViewBindings.findChildViewById(rootView, id);
      if (trendTitleText == null) {
        break missingId;
      }

      // All six lookups succeeded, so no field is null.
      return new LayoutKalmanChartBinding(rootView, kalmanChart, dividerView, dataEndText,
          dataStartText, highestText, trendTitleText);
    }
    // The message carries the resource name, of the form package:id/txt_highest, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
