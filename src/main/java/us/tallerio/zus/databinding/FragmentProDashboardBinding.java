/*
 * Binds the pro dashboard layout. It has a ConstraintLayout root, five views that must exist (a
 * center FrameLayout and four TireInfoView4 panels) and five that may be absent. bind walks the
 * ids in field order, checks only the required ones, and throws a NullPointerException naming the
 * first required id not found. The optional fields keep whatever the lookup returned, so code
 * using this binding has to null-check them.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.widget.CameraView;
import us.tallerio.zus.dashboard.pro.widget.CarConnectionStateItem;
import us.tallerio.zus.dashboard.pro.widget.VoltageItem;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;

public final class FragmentProDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final CameraView cameraView;

  /**
   * Found under R.id.fragment_center.
   */
  @NonNull
  public final FrameLayout centerFragment;

  @Nullable
  public final ImageView dcamImage;

  /**
   * leftBottomTireInfo, leftTopTireInfo, rightBottomTireInfo and rightTopTireInfo read lbTireInfo,
   * ltTireInfo, rbTireInfo and rtTireInfo respectively.
   */
  @NonNull
  public final TireInfoView4 leftBottomTireInfo;

  @NonNull
  public final TireInfoView4 leftTopTireInfo;

  @NonNull
  public final TireInfoView4 rightBottomTireInfo;

  @NonNull
  public final TireInfoView4 rightTopTireInfo;

  /**
   * Found under R.id.state_view; null when the layout lacks it.
   */
  @Nullable
  public final CarConnectionStateItem connectionStateItem;

  /**
   * Typed as plain View from R.id.v_dashboard_bg, so only View methods are available without a
   * cast.
   */
  @Nullable
  public final View dashboardBackground;

  @Nullable
  public final VoltageItem voltageItem;

  private FragmentProDashboardBinding(@NonNull ConstraintLayout rootView,
      @Nullable CameraView cameraView, @NonNull FrameLayout centerFragment,
      @Nullable ImageView dcamImage, @NonNull TireInfoView4 leftBottomTireInfo,
      @NonNull TireInfoView4 leftTopTireInfo, @NonNull TireInfoView4 rightBottomTireInfo,
      @NonNull TireInfoView4 rightTopTireInfo,
      @Nullable CarConnectionStateItem connectionStateItem, @Nullable View dashboardBackground,
      @Nullable VoltageItem voltageItem) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.centerFragment = centerFragment;
    this.dcamImage = dcamImage;
    this.leftBottomTireInfo = leftBottomTireInfo;
    this.leftTopTireInfo = leftTopTireInfo;
    this.rightBottomTireInfo = rightBottomTireInfo;
    this.rightTopTireInfo = rightTopTireInfo;
    this.connectionStateItem = connectionStateItem;
    this.dashboardBackground = dashboardBackground;
    this.voltageItem = voltageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout that bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pro_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProDashboardBinding bind(@NonNull View rootView) {
    // Views bound to @Nullable fields are optional and may be absent from some layout variants.
    int id;
    missingId: {
      // Optional lookups pass their id directly and leave id untouched, which is fine because id
      // is read only after a break from a required check.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, R.id.cameraView);

      id = R.id.fragment_center;
      FrameLayout centerFragment = ViewBindings.findChildViewById(rootView, id);
      if (centerFragment == null) {
        break missingId;
      }

      ImageView dcamImage = ViewBindings.findChildViewById(rootView, R.id.iv_dcam);

      // Example: with the center frame found and lbTireInfo missing, id is R.id.lbTireInfo when
      // the break fires, even though the dcam lookup ran in between.
      id = R.id.lbTireInfo;
      TireInfoView4 leftBottomTireInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomTireInfo == null) {
        break missingId;
      }

      id = R.id.ltTireInfo;
      TireInfoView4 leftTopTireInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftTopTireInfo == null) {
        break missingId;
      }

      id = R.id.rbTireInfo;
      TireInfoView4 rightBottomTireInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomTireInfo == null) {
        break missingId;
      }

      id = R.id.rtTireInfo;
      TireInfoView4 rightTopTireInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightTopTireInfo == null) {
        break missingId;
      }

      // None of the three remaining lookups can end binding, so they follow the last required
      // check.
      CarConnectionStateItem connectionStateItem = ViewBindings.findChildViewById(rootView,
          R.id.state_view);

      View dashboardBackground = ViewBindings.findChildViewById(rootView, R.id.v_dashboard_bg);

      VoltageItem voltageItem = ViewBindings.findChildViewById(rootView, R.id.voltage_item);

      // Only the five required views are sure to be non-null here; the cast fails if the root is
      // not a ConstraintLayout.
      return new FragmentProDashboardBinding((ConstraintLayout) rootView, cameraView,
          centerFragment, dcamImage, leftBottomTireInfo, leftTopTireInfo, rightBottomTireInfo,
          rightTopTireInfo, connectionStateItem, dashboardBackground, voltageItem);
    }
    // getResourceName returns the package-qualified name, so the message ends in id/ followed by
    // the entry, such as rtTireInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
