/*
 * Binds the views of the item_all_month_view_month_content layout, whose root must be a
 * ConstraintLayout, to typed final fields so callers can reach them without their own lookups.
 * Each inflate overload builds the view tree and hands it to bind. bind looks up the seventeen
 * required children by ID in a fixed order, and only when all are found does it call the private
 * constructor. The first ID that cannot be found aborts with a NullPointerException naming it.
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
 * Each public field is non-null once an instance exists, because bind is the only path to the
 * constructor and it rejects any absent view.
 */
public final class ItemAllMonthViewMonthContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDrives;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView labelDeduction;

  @NonNull
  public final TextView labelPotential;

  @NonNull
  public final View line;

  /**
   * Mapped from R.id.line_1, while line1Bottom below comes from R.id.line1. The two IDs differ
   * only by the underscore, so check which one a layout change targets.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line1Bottom;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineCountBtn;

  @NonNull
  public final TextView txtAnnualReport;

  @NonNull
  public final TextView txtBusiness;

  @NonNull
  public final TextView txtCount;

  /**
   * The view under R.id.txt_deduction, and likewise txt_potential, must be a
   * DifferentSizeNumberTextView; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DifferentSizeNumberTextView txtDeduction;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final DifferentSizeNumberTextView txtPotential;

  @NonNull
  public final TextView txtUnclassified;

  /**
   * Private so that bind is the only creator; it only stores references and does no checks of its
   * own.
   */
  private ItemAllMonthViewMonthContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDrives, @NonNull TextView btnReport, @NonNull PieChart chart,
      @NonNull TextView labelDeduction, @NonNull TextView labelPotential, @NonNull View line,
      @NonNull View line1, @NonNull View line1Bottom, @NonNull View line2,
      @NonNull View lineCountBtn, @NonNull TextView txtAnnualReport, @NonNull TextView txtBusiness,
      @NonNull TextView txtCount, @NonNull DifferentSizeNumberTextView txtDeduction,
      @NonNull TextView txtPersonal, @NonNull DifferentSizeNumberTextView txtPotential,
      @NonNull TextView txtUnclassified) {
    this.rootView = rootView;
    this.btnDrives = btnDrives;
    this.btnReport = btnReport;
    this.chart = chart;
    this.labelDeduction = labelDeduction;
    this.labelPotential = labelPotential;
    this.line = line;
    this.line1 = line1;
    this.line1Bottom = line1Bottom;
    this.line2 = line2;
    this.lineCountBtn = lineCountBtn;
    this.txtAnnualReport = txtAnnualReport;
    this.txtBusiness = txtBusiness;
    this.txtCount = txtCount;
    this.txtDeduction = txtDeduction;
    this.txtPersonal = txtPersonal;
    this.txtPotential = txtPotential;
    this.txtUnclassified = txtUnclassified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root gets no layout params from
   * a container until it is added to one.
   */
  @NonNull
  public static ItemAllMonthViewMonthContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for the root from
   * parent while leaving it detached; addView then attaches it only when attachToParent is true.
   * That call throws NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemAllMonthViewMonthContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_month_view_month_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each child, then casts rootView to ConstraintLayout, so a root of
   * another type fails with ClassCastException even after every lookup succeeds.
   */
  @NonNull
  public static ItemAllMonthViewMonthContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if btn_drives is found but btn_report is absent, id equals R.id.btn_report and the message
    // names btn_report.
    missingId: {
      id = R.id.btn_drives;
      TextView btnDrives = ViewBindings.findChildViewById(rootView, id);
      if (btnDrives == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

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

      id = R.id.line1;
      View line1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (line1Bottom == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_count_btn;
      View lineCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineCountBtn == null) {
        break missingId;
      }

      id = R.id.txt_annual_report;
      TextView txtAnnualReport = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualReport == null) {
        break missingId;
      }

      id = R.id.txt_business;
      TextView txtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtBusiness == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_deduction;
      DifferentSizeNumberTextView txtDeduction = ViewBindings.findChildViewById(rootView, id);
      if (txtDeduction == null) {
        break missingId;
      }

      id = R.id.txt_personal;
      TextView txtPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonal == null) {
        break missingId;
      }

      id = R.id.txt_potential;
      DifferentSizeNumberTextView txtPotential = ViewBindings.findChildViewById(rootView, id);
      if (txtPotential == null) {
        break missingId;
      }

      id = R.id.txt_unclassified;
      TextView txtUnclassified = ViewBindings.findChildViewById(rootView, id);
      if (txtUnclassified == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ItemAllMonthViewMonthContentBinding((ConstraintLayout) rootView, btnDrives,
          btnReport, chart, labelDeduction, labelPotential, line, line1, line1Bottom, line2,
          lineCountBtn, txtAnnualReport, txtBusiness, txtCount, txtDeduction, txtPersonal,
          txtPotential, txtUnclassified);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
