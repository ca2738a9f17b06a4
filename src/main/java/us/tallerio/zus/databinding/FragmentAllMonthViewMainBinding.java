/*
 * Binds the fragment_all_month_view_main layout: a NestedScrollView root holding a content
 * ConstraintLayout, two DifferentSizeNumberTextView amounts, a RecyclerView, a BarChart, divider
 * views and several text views. inflate creates the tree from the resource and can add it to a
 * parent. bind then looks up all thirteen children by id in declaration order. The first absent
 * child ends the search with a NullPointerException carrying its resource name; otherwise the
 * private constructor fills every field once, and none of them change afterwards.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAllMonthViewMainBinding implements ViewBinding {
  /**
   * This is the scroll view that getRoot returns; contentLayout is found beneath it and is not the
   * root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DifferentSizeNumberTextView mileageMoney;

  @NonNull
  public final DifferentSizeNumberTextView mileagePotential;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final TextView sendYearReport;

  @NonNull
  public final BarChart yearChart;

  @NonNull
  public final TextView shareButton;

  /**
   * line and lineCountReport are typed as plain View, so no subclass members are available without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineCountReport;

  @NonNull
  public final TextView annualReportText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView deductionText;

  @NonNull
  public final TextView potentialText;

  private FragmentAllMonthViewMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull DifferentSizeNumberTextView mileageMoney,
      @NonNull DifferentSizeNumberTextView mileagePotential, @NonNull RecyclerView monthList,
      @NonNull TextView sendYearReport, @NonNull BarChart yearChart, @NonNull TextView shareButton,
      @NonNull View line, @NonNull View lineCountReport, @NonNull TextView annualReportText,
      @NonNull TextView countText, @NonNull TextView deductionText,
      @NonNull TextView potentialText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mileageMoney = mileageMoney;
    this.mileagePotential = mileagePotential;
    this.monthList = monthList;
    this.sendYearReport = sendYearReport;
    this.yearChart = yearChart;
    this.shareButton = shareButton;
    this.line = line;
    this.lineCountReport = lineCountReport;
    this.annualReportText = annualReportText;
    this.countText = countText;
    this.deductionText = deductionText;
    this.potentialText = potentialText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMonthViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMonthViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns this layout's root rather than the
    // parent, while a non-null parent still supplies layout params. addView below then attaches
    // the root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_month_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMonthViewMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the id that was not found.
      id = R.id.all_month_main_view;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.all_month_view_mileage_money;
      DifferentSizeNumberTextView mileageMoney = ViewBindings.findChildViewById(rootView, id);
      if (mileageMoney == null) {
        break missingId;
      }

      id = R.id.all_month_view_mileage_potential;
      DifferentSizeNumberTextView mileagePotential = ViewBindings.findChildViewById(rootView, id);
      if (mileagePotential == null) {
        break missingId;
      }

      id = R.id.all_month_view_month_list;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.all_month_view_send_year_report;
      TextView sendYearReport = ViewBindings.findChildViewById(rootView, id);
      if (sendYearReport == null) {
        break missingId;
      }

      id = R.id.all_month_view_year_chart;
      BarChart yearChart = ViewBindings.findChildViewById(rootView, id);
      if (yearChart == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_count_report;
      View lineCountReport = ViewBindings.findChildViewById(rootView, id);
      if (lineCountReport == null) {
        break missingId;
      }

      id = R.id.txt_annual_report;
      TextView annualReportText = ViewBindings.findChildViewById(rootView, id);
      if (annualReportText == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.txt_deduction;
      TextView deductionText = ViewBindings.findChildViewById(rootView, id);
      if (deductionText == null) {
        break missingId;
      }

      id = R.id.txt_potential;
      TextView potentialText = ViewBindings.findChildViewById(rootView, id);
      if (potentialText == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all thirteen lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new FragmentAllMonthViewMainBinding((NestedScrollView) rootView, contentLayout,
          mileageMoney, mileagePotential, monthList, sendYearReport, yearChart, shareButton, line,
          lineCountReport, annualReportText, countText, deductionText, potentialText);
    }
    // Turns the failing id into a name of the form package:type/entry, e.g.
    // us.tallerio.zus:id/txt_potential when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
