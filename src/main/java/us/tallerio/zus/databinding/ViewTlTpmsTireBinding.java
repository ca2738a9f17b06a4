/*
 * Binds a LineChart from the charting library and a TextView from view_tl_tpms_tire into final
 * fields. inflate fills the given parent with the layout's views and binds that parent. bind fails
 * with a NullPointerException naming the first missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Objects;

import us.tallerio.zus.R;

public final class ViewTlTpmsTireBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView dataText;

  private ViewTlTpmsTireBinding(@NonNull View rootView, @NonNull LineChart chart,
      @NonNull TextView dataText) {
    this.rootView = rootView;
    this.chart = chart;
    this.dataText = dataText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTlTpmsTireBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tl_tpms_tire, parent);
    // Because the parent is bound rather than a returned child, getRoot gives back the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static ViewTlTpmsTireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // chart is checked before tv_data, so when both are missing only chart appears in the message,
    // and tv_data is never searched.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      return new ViewTlTpmsTireBinding(rootView, chart, dataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
