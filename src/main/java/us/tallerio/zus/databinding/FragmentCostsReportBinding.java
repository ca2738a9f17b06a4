/*
 * Binds the fragment_costs_report layout, whose root is a NestedScrollView, to thirteen typed
 * child fields: a chart, three value texts, labels, two divider views, a tip row and a list. The
 * inflate overloads create the tree and hand it to bind. bind resolves every child by id in a
 * fixed order and builds the binding only if none is missing; the first missing one aborts with
 * its resource name in the exception. All fields are final and non-null once construction
 * succeeds, so callers can use them without null checks.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class FragmentCostsReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout allMonthMainView;

  @NonNull
  public final BarChart allMonthYearChart;

  @NonNull
  public final DifferentSizeNumberTextView fuelValue;

  @NonNull
  public final DifferentSizeNumberTextView parkingFeeValue;

  @NonNull
  public final DifferentSizeNumberTextView tollsValue;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llFuelNotSettingTips;

  @NonNull
  public final RecyclerView rvCostsMonthList;

  @NonNull
  public final TextView txtAnnualReport;

  @NonNull
  public final TextView txtFuel;

  @NonNull
  public final TextView txtParkingFee;

  @NonNull
  public final TextView txtTolls;

  /**
   * Several parameters share a type: three DifferentSizeNumberTextView, four TextView and two
   * View. Swapping two of them here or at the call in bind compiles silently and binds the wrong
   * views.
   */
  private FragmentCostsReportBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout allMonthMainView, @NonNull BarChart allMonthYearChart,
      @NonNull DifferentSizeNumberTextView fuelValue,
      @NonNull DifferentSizeNumberTextView parkingFeeValue,
      @NonNull DifferentSizeNumberTextView tollsValue, @NonNull View line, @NonNull View lineTwo,
      @NonNull LinearLayout llFuelNotSettingTips, @NonNull RecyclerView rvCostsMonthList,
      @NonNull TextView txtAnnualReport, @NonNull TextView txtFuel,
      @NonNull TextView txtParkingFee, @NonNull TextView txtTolls) {
    this.rootView = rootView;
    this.allMonthMainView = allMonthMainView;
    this.allMonthYearChart = allMonthYearChart;
    this.fuelValue = fuelValue;
    this.parkingFeeValue = parkingFeeValue;
    this.tollsValue = tollsValue;
    this.line = line;
    this.lineTwo = lineTwo;
    this.llFuelNotSettingTips = llFuelNotSettingTips;
    this.rvCostsMonthList = rvCostsMonthList;
    this.txtAnnualReport = txtAnnualReport;
    this.txtFuel = txtFuel;
    this.txtParkingFee = txtParkingFee;
    this.txtTolls = txtTolls;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the layout's own root. The parent
    // only contributes layout params, and attaching happens below when requested. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_costs_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCostsReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.all_month_main_view;
      ConstraintLayout allMonthMainView = ViewBindings.findChildViewById(rootView, id);
      if (allMonthMainView == null) {
        break missingId;
      }

      // The id all_month_view_year_chart fills the field allMonthYearChart; field names do not
      // always repeat their ids, so search by id when changing the layout.
      id = R.id.all_month_view_year_chart;
      BarChart allMonthYearChart = ViewBindings.findChildViewById(rootView, id);
      if (allMonthYearChart == null) {
        break missingId;
      }

      // The three dsnt_ ids fill fuelValue, parkingFeeValue and tollsValue, whose names drop that
      // prefix.
      id = R.id.dsnt_fuel_value;
      DifferentSizeNumberTextView fuelValue = ViewBindings.findChildViewById(rootView, id);
      if (fuelValue == null) {
        break missingId;
      }

      id = R.id.dsnt_parking_fee_value;
      DifferentSizeNumberTextView parkingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingFeeValue == null) {
        break missingId;
      }

      id = R.id.dsnt_tolls_value;
      DifferentSizeNumberTextView tollsValue = ViewBindings.findChildViewById(rootView, id);
      if (tollsValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_fuel_not_setting_tips;
      LinearLayout llFuelNotSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (llFuelNotSettingTips == null) {
        break missingId;
      }

      id = R.id.rv_costs_month_list;
      RecyclerView rvCostsMonthList = ViewBindings.findChildViewById(rootView, id);
      if (rvCostsMonthList == null) {
        break missingId;
      }

      id = R.id.txt_annual_report;
      TextView txtAnnualReport = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualReport == null) {
        break missingId;
      }

      id = R.id.txt_fuel;
      TextView txtFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtFuel == null) {
        break missingId;
      }

      id = R.id.txt_parking_fee;
      TextView txtParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingFee == null) {
        break missingId;
      }

      id = R.id.txt_tolls;
      TextView txtTolls = ViewBindings.findChildViewById(rootView, id);
      if (txtTolls == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast requires the inflated
      // root to be a NestedScrollView.
      return new FragmentCostsReportBinding((NestedScrollView) rootView, allMonthMainView,
          allMonthYearChart, fuelValue, parkingFeeValue, tollsValue, line, lineTwo,
          llFuelNotSettingTips, rvCostsMonthList, txtAnnualReport, txtFuel, txtParkingFee, txtTolls);
    }
    // id is whichever lookup ran last before the break. If txt_fuel is absent but every earlier
    // view exists, the message names txt_fuel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
