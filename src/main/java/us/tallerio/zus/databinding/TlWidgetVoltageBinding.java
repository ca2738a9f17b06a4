/*
 * Wraps the tl_widget_voltage layout: a LinearLayout root containing a LineChart and a TextView,
 * both exposed as public final fields. inflate creates the tree detached and adds it to the parent
 * only on request. It then passes the root to bind, which checks that each child exists before
 * building the binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import us.tallerio.zus.R;

public final class TlWidgetVoltageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the chart view from the imported charting library. The binding only holds it;
   * configuring it and feeding it data is left to callers.
   */
  @NonNull
  public final LineChart chartVoltage;

  @NonNull
  public final TextView tvVoltage;

  private TlWidgetVoltageBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartVoltage,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.chartVoltage = chartVoltage;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlWidgetVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root, not the parent, as the view handed to bind. If
    // attachToParent is true with a null parent, addView below throws.
    View root = inflater.inflate(R.layout.tl_widget_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetVoltageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as chart_voltage, then tv_voltage, stopping at the first one that is missing.
    missingId: {
      id = R.id.chart_voltage;
      LineChart chartVoltage = ViewBindings.findChildViewById(rootView, id);
      if (chartVoltage == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      return new TlWidgetVoltageBinding((LinearLayout) rootView, chartVoltage, tvVoltage);
    }
    // Reached only by break. For example, if chart_voltage was found but tv_voltage was not, the
    // message names tv_voltage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
