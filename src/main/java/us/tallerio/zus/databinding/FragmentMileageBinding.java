/*
 * Binds the fragment_mileage layout: a ConstraintLayout root holding a month-year picker, a
 * progress bar, a refresh layout, a RecyclerView and a toolbar layout. inflate creates the tree
 * and passes it to bind, which finds each child by id in a fixed order and builds the holder only
 * when all five are present. The first id with no view stops the search and becomes the subject of
 * a NullPointerException, so later ids are never checked.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.FixedEasyRefreshLayout;
import us.tallerio.zus.widgets.ToolbarLayout;
import us.tallerio.zus.widgets.component.MonthYearPickerView;

public final class FragmentMileageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonthYearPickerView monthYearPicker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FixedEasyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tripList;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  private FragmentMileageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonthYearPickerView monthYearPicker, @NonNull ProgressBar progressBar,
      @NonNull FixedEasyRefreshLayout refreshLayout, @NonNull RecyclerView tripList,
      @NonNull ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.monthYearPicker = monthYearPicker;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tripList = tripList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path knows which one failed.
    int id;
    // Each null result breaks to the single throw below. If rv_trip is absent, the picker,
    // progress bar and refresh layout are found, id is left as R.id.rv_trip, and tool_bar_layout
    // is not looked up.
    missingId: {
      id = R.id.date_title_mileage;
      MonthYearPickerView monthYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthYearPicker == null) {
        break missingId;
      }

      // The id loading maps to the progressBar field and date_title_mileage maps to
      // monthYearPicker, so layout ids and field names do not match.
      id = R.id.loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      FixedEasyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_trip;
      RecyclerView tripList = ViewBindings.findChildViewById(rootView, id);
      if (tripList == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentMileageBinding((ConstraintLayout) rootView, monthYearPicker, progressBar,
          refreshLayout, tripList, toolbarLayout);
    }
    // getResourceName gives the full name, such as "us.tallerio.zus:id/rv_trip", so the message names
    // the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
