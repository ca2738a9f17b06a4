/*
 * Binds fragment_tpms_history_trend, a ConstraintLayout root holding a CustomLineChart, three
 * plain View children and nine TextViews, to typed final fields. inflate builds the view tree and
 * hands it to bind. bind looks each child up by ID in the order the fields are declared, returns a
 * new instance only if all thirteen exist, and otherwise throws a NullPointerException naming the
 * first absent one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CustomLineChart;

public final class FragmentTpmsHistoryTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomLineChart chart;

  /**
   * Typed as plain View, so bind accepts any view class under this ID; the same holds for lineMax
   * and lineMin.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View lineMax;

  @NonNull
  public final View lineMin;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDataEnd;

  @NonNull
  public final TextView txtDataStart;

  @NonNull
  public final TextView txtPressureMax;

  @NonNull
  public final TextView txtPressureMin;

  @NonNull
  public final TextView txtTemperatureMax;

  @NonNull
  public final TextView txtTemperatureMin;

  @NonNull
  public final TextView txtTitleTrend;

  @NonNull
  public final TextView txtTrend;

  /**
   * Only bind calls this, after all lookups have returned non-null views.
   */
  private FragmentTpmsHistoryTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLineChart chart, @NonNull View divider, @NonNull View lineMax,
      @NonNull View lineMin, @NonNull TextView txtContent, @NonNull TextView txtDataEnd,
      @NonNull TextView txtDataStart, @NonNull TextView txtPressureMax,
      @NonNull TextView txtPressureMin, @NonNull TextView txtTemperatureMax,
      @NonNull TextView txtTemperatureMin, @NonNull TextView txtTitleTrend,
      @NonNull TextView txtTrend) {
    this.rootView = rootView;
    this.chart = chart;
    this.divider = divider;
    this.lineMax = lineMax;
    this.lineMin = lineMin;
    this.txtContent = txtContent;
    this.txtDataEnd = txtDataEnd;
    this.txtDataStart = txtDataStart;
    this.txtPressureMax = txtPressureMax;
    this.txtPressureMin = txtPressureMin;
    this.txtTemperatureMax = txtTemperatureMax;
    this.txtTemperatureMin = txtTemperatureMin;
    this.txtTitleTrend = txtTitleTrend;
    this.txtTrend = txtTrend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpmsHistoryTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpmsHistoryTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. With attachToParent true
    // it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tpms_history_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpmsHistoryTrendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the constructor and leaves id set to the ID that was being
    // looked up. For example, if chart is present but divider is not, id holds R.id.divider and
    // the message names it.
    missingId: {
      id = R.id.chart;
      // The result is cast to CustomLineChart on assignment, so a view of another class under
      // R.id.chart throws ClassCastException rather than breaking out.
      CustomLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_max;
      View lineMax = ViewBindings.findChildViewById(rootView, id);
      if (lineMax == null) {
        break missingId;
      }

      id = R.id.line_min;
      View lineMin = ViewBindings.findChildViewById(rootView, id);
      if (lineMin == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_data_end;
      TextView txtDataEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtDataEnd == null) {
        break missingId;
      }

      id = R.id.txt_data_start;
      TextView txtDataStart = ViewBindings.findChildViewById(rootView, id);
      if (txtDataStart == null) {
        break missingId;
      }

      id = R.id.txt_pressure_max;
      TextView txtPressureMax = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureMax == null) {
        break missingId;
      }

      id = R.id.txt_pressure_min;
      TextView txtPressureMin = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureMin == null) {
        break missingId;
      }

      id = R.id.txt_temperature_max;
      TextView txtTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureMax == null) {
        break missingId;
      }

      id = R.id.txt_temperature_min;
      TextView txtTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureMin == null) {
        break missingId;
      }

      id = R.id.txt_title_trend;
      TextView txtTitleTrend = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTrend == null) {
        break missingId;
      }

      id = R.id.txt_trend;
      TextView txtTrend = ViewBindings.findChildViewById(rootView, id);
      if (txtTrend == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind is handed a
      // root of another type.
      return new FragmentTpmsHistoryTrendBinding((ConstraintLayout) rootView, chart, divider,
          lineMax, lineMin, txtContent, txtDataEnd, txtDataStart, txtPressureMax, txtPressureMin,
          txtTemperatureMax, txtTemperatureMin, txtTitleTrend, txtTrend);
    }
    // The name comes from the root's Resources, so the ID must be defined there or getResourceName
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
