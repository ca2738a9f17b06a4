/*
 * Binds item_all_month_view_month_costs, rooted in a ConstraintLayout, to thirteen typed view
 * fields. Inflation always ends in bind, which checks the child IDs in declaration order. It
 * builds the binding only if none is missing, and otherwise throws a NullPointerException naming
 * the first absent ID.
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

import com.github.mikephil.charting.charts.PieChart;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

/**
 * Instances exist only through bind, so each public field refers to a view that was present in the
 * bound tree.
 */
public final class ItemAllMonthViewMonthCostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView labelDeduction;

  @NonNull
  public final TextView labelPotential;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Looked up by R.id.tex_fuel_fee; like texTotal, the tex spelling follows that ID, not the txt
   * prefix of the neighbouring fields.
   */
  @NonNull
  public final TextView texFuelFee;

  /**
   * texTotal and txtPotential are DifferentSizeNumberTextView; a plain TextView under those IDs
   * makes the typed assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final DifferentSizeNumberTextView texTotal;

  @NonNull
  public final TextView txtAnnualReport;

  @NonNull
  public final TextView txtMileageUnit;

  @NonNull
  public final TextView txtParkingFee;

  @NonNull
  public final DifferentSizeNumberTextView txtPotential;

  @NonNull
  public final TextView txtTollsFee;

  /**
   * Stores references only, because bind has already ensured none of them is null.
   */
  private ItemAllMonthViewMonthCostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart, @NonNull TextView labelDeduction, @NonNull TextView labelPotential,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull TextView texFuelFee,
      @NonNull DifferentSizeNumberTextView texTotal, @NonNull TextView txtAnnualReport,
      @NonNull TextView txtMileageUnit, @NonNull TextView txtParkingFee,
      @NonNull DifferentSizeNumberTextView txtPotential, @NonNull TextView txtTollsFee) {
    this.rootView = rootView;
    this.chart = chart;
    this.labelDeduction = labelDeduction;
    this.labelPotential = labelPotential;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.texFuelFee = texFuelFee;
    this.texTotal = texTotal;
    this.txtAnnualReport = txtAnnualReport;
    this.txtMileageUnit = txtMileageUnit;
    this.txtParkingFee = txtParkingFee;
    this.txtPotential = txtPotential;
    this.txtTollsFee = txtTollsFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and carries no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemAllMonthViewMonthCostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, since attachToRoot is false.
   * Attaching happens afterwards through addView when attachToParent is true, and that call fails
   * with NullPointerException if parent is null.
   */
  @NonNull
  public static ItemAllMonthViewMonthCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_month_view_month_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMonthViewMonthCostsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. With chart
    // present but label_deduction missing, the exception reports label_deduction.
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.label_deduction;
      TextView labelDeduction = ViewBindings.findChildViewById(rootView, id);
      if (labelDeduction == null) {
        break missingId;
      }

      id = R.id.label_potential;
      TextView labelPotential = ViewBindings.findChildViewById(rootView, id);
      if (labelPotential == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tex_fuel_fee;
      TextView texFuelFee = ViewBindings.findChildViewById(rootView, id);
      if (texFuelFee == null) {
        break missingId;
      }

      id = R.id.tex_total;
      DifferentSizeNumberTextView texTotal = ViewBindings.findChildViewById(rootView, id);
      if (texTotal == null) {
        break missingId;
      }

      id = R.id.txt_annual_report;
      TextView txtAnnualReport = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualReport == null) {
        break missingId;
      }

      id = R.id.txt_mileage_unit;
      TextView txtMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMileageUnit == null) {
        break missingId;
      }

      id = R.id.txt_parking_fee;
      TextView txtParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (txtParkingFee == null) {
        break missingId;
      }

      id = R.id.txt_potential;
      DifferentSizeNumberTextView txtPotential = ViewBindings.findChildViewById(rootView, id);
      if (txtPotential == null) {
        break missingId;
      }

      id = R.id.txt_tolls_fee;
      TextView txtTollsFee = ViewBindings.findChildViewById(rootView, id);
      if (txtTollsFee == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ItemAllMonthViewMonthCostsBinding((ConstraintLayout) rootView, chart,
          labelDeduction, labelPotential, line, line1, line2, texFuelFee, texTotal,
          txtAnnualReport, txtMileageUnit, txtParkingFee, txtPotential, txtTollsFee);
    }
    // Converts the failing numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
