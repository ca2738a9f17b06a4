/*
 * Binds activity_voltage_history, a scrolling screen whose fields hold an ad view, a tips card, a
 * list, time and voltage text views and two VoltageChartViewGroup instances. inflate creates the
 * tree and delegates to bind, which looks up all eight children by id in a fixed order and builds
 * the binding only once every one is found. A missing child stops the search and raises a
 * NullPointerException carrying the resource name of that id, and the root must be a
 * NestedScrollView.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ad.NativeAdView;
import us.tallerio.zus.dashboard.voltage.widget.VoltageChartViewGroup;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;
import us.tallerio.zus.widgets.TipsImageCardView;

public final class ActivityVoltageHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TipsImageCardView cellTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitleVoltage;

  @NonNull
  public final DifferentSizeNumberTextView txtVoltage;

  /**
   * trend24HoursChart and trend30DayChart share one type; they are told apart only by the ids
   * vc_trend_24_hours and vc_trend_30_day used in bind.
   */
  @NonNull
  public final VoltageChartViewGroup trend24HoursChart;

  @NonNull
  public final VoltageChartViewGroup trend30DayChart;

  private ActivityVoltageHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull NativeAdView adView, @NonNull TipsImageCardView cellTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTime,
      @NonNull TextView txtTitleVoltage, @NonNull DifferentSizeNumberTextView txtVoltage,
      @NonNull VoltageChartViewGroup trend24HoursChart,
      @NonNull VoltageChartViewGroup trend30DayChart) {
    this.rootView = rootView;
    this.adView = adView;
    this.cellTips = cellTips;
    this.recyclerView = recyclerView;
    this.txtTime = txtTime;
    this.txtTitleVoltage = txtTitleVoltage;
    this.txtVoltage = txtVoltage;
    this.trend24HoursChart = trend24HoursChart;
    this.trend30DayChart = trend30DayChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoltageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; without a parent the inflater has no container
    // from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoltageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, is used only to
    // build layout params for the root. Because inflate with attaching would return the parent
    // instead, attaching separately through addView makes sure bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.activity_voltage_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoltageHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was not found.
    // Example: if adView and cell_tips exist but recycler_view does not, the block breaks with id
    // equal to R.id.recycler_view and the message names that resource.
    missingId: {
      id = R.id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cell_tips;
      TipsImageCardView cellTips = ViewBindings.findChildViewById(rootView, id);
      if (cellTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title_voltage;
      TextView txtTitleVoltage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVoltage == null) {
        break missingId;
      }

      id = R.id.txt_voltage;
      DifferentSizeNumberTextView txtVoltage = ViewBindings.findChildViewById(rootView, id);
      if (txtVoltage == null) {
        break missingId;
      }

      id = R.id.vc_trend_24_hours;
      VoltageChartViewGroup trend24HoursChart = ViewBindings.findChildViewById(rootView, id);
      if (trend24HoursChart == null) {
        break missingId;
      }

      id = R.id.vc_trend_30_day;
      VoltageChartViewGroup trend30DayChart = ViewBindings.findChildViewById(rootView, id);
      if (trend30DayChart == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every @NonNull field is set;
      // the cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityVoltageHistoryBinding((NestedScrollView) rootView, adView, cellTips,
          recyclerView, txtTime, txtTitleVoltage, txtVoltage, trend24HoursChart, trend30DayChart);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
