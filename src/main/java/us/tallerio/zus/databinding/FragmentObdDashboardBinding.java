/*
 * Binds the OBD dashboard layout: a ConstraintLayout root, an optional chart view and two required
 * views, a RecyclerView and an XRevSpeedView. bind tries the chart first without checking it, then
 * requires the other two in order. If either of those is null, it throws a NullPointerException
 * carrying that view's resource name.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.XRevSpeedView;
import us.tallerio.zus.dashboard.pro.widget.tadpole.ObdCustomChartView;

public final class FragmentObdDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null whenever the inflated layout has no R.id.custom_chart_view; callers must check it before
   * use.
   */
  @Nullable
  public final ObdCustomChartView customChartView;

  @NonNull
  public final RecyclerView customRecyclerView;

  @NonNull
  public final XRevSpeedView revSpeedView;

  private FragmentObdDashboardBinding(@NonNull ConstraintLayout rootView,
      @Nullable ObdCustomChartView customChartView, @NonNull RecyclerView customRecyclerView,
      @NonNull XRevSpeedView revSpeedView) {
    this.rootView = rootView;
    this.customChartView = customChartView;
    this.customRecyclerView = customRecyclerView;
    this.revSpeedView = revSpeedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObdDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_obd_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: not present in every layout variant.
      ObdCustomChartView customChartView = ViewBindings.findChildViewById(rootView,
          R.id.custom_chart_view);

      // The optional lookup above never sets id, so id is first assigned here, and a failure
      // message can only name recycler_view_custom or rev_speed_view.
      id = R.id.recycler_view_custom;
      RecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.rev_speed_view;
      XRevSpeedView revSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (revSpeedView == null) {
        break missingId;
      }

      // customChartView may still be null here, while the other two are non-null; the cast fails
      // if the root is not a ConstraintLayout.
      return new FragmentObdDashboardBinding((ConstraintLayout) rootView, customChartView,
          customRecyclerView, revSpeedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
