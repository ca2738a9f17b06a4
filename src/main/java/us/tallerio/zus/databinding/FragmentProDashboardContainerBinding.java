/*
 * Holds typed references to the eight named children of the fragment_pro_dashboard_container
 * layout plus its ConstraintLayout root. inflate builds the view tree and hands it to bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Callers reach the tree through getRoot and the
 * public final fields, which do not change after construction.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.IndicatorPointsView;
import us.tallerio.zus.widgets.ToolbarLayout;
import us.tallerio.zus.widgets.waiting.DashboardWaiting;

public final class FragmentProDashboardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashboardWaiting dashboardWaiting;

  @NonNull
  public final IndicatorPointsView indicatorPointsView;

  @NonNull
  public final FrameLayout layNotice;

  @NonNull
  public final ToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvName;

  /**
   * txtNotice is a ViewStub, and inflating a stub replaces it in its parent. After that, this
   * reference points at the detached stub rather than at the inflated notice view.
   */
  @NonNull
  public final ViewStub txtNotice;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FragmentContainerView viewStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentProDashboardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardWaiting dashboardWaiting, @NonNull IndicatorPointsView indicatorPointsView,
      @NonNull FrameLayout layNotice, @NonNull ToolbarLayout toolBarLayout,
      @NonNull TextView tvName, @NonNull ViewStub txtNotice, @NonNull ViewPager2 viewPager,
      @NonNull FragmentContainerView viewStatus) {
    this.rootView = rootView;
    this.dashboardWaiting = dashboardWaiting;
    this.indicatorPointsView = indicatorPointsView;
    this.layNotice = layNotice;
    this.toolBarLayout = toolBarLayout;
    this.tvName = tvName;
    this.txtNotice = txtNotice;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProDashboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProDashboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent still supplies
    // matching layout params, and attaching is done separately below so that bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pro_dashboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProDashboardContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a null result breaks out of this
    // labeled block, id names exactly the first missing view, and later ids are not checked.
    // Example: if lay_notice is absent, dashboardWaiting and indicatorPointsView are found, the
    // third lookup returns null, and the exception names lay_notice.
    missingId: {
      id = R.id.dashboardWaiting;
      DashboardWaiting dashboardWaiting = ViewBindings.findChildViewById(rootView, id);
      if (dashboardWaiting == null) {
        break missingId;
      }

      id = R.id.indicatorPointsView;
      IndicatorPointsView indicatorPointsView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPointsView == null) {
        break missingId;
      }

      id = R.id.lay_notice;
      FrameLayout layNotice = ViewBindings.findChildViewById(rootView, id);
      if (layNotice == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      ToolbarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      ViewStub txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      FragmentContainerView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentProDashboardContainerBinding((ConstraintLayout) rootView, dashboardWaiting,
          indicatorPointsView, layNotice, toolBarLayout, tvName, txtNotice, viewPager, viewStatus);
    }
    // getResourceName turns the numeric id left by the failing lookup into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
