/*
 * Binds the fragment_dashboard_car layout, a ConstraintLayout root, to ten typed children: a
 * camera view, three images, four tire layouts, a frame group and a voltage item. Either inflate
 * overload creates the tree and delegates to bind. bind looks each child up by id in a fixed order
 * and builds the binding only when all ten exist. A missing child ends the lookups and raises an
 * exception that names its id. Fields are final, so one binding serves exactly one inflated tree.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.widget.CameraView;
import us.tallerio.zus.dashboard.main.widget.CarFrameGroupView;
import us.tallerio.zus.dashboard.pro.widget.VoltageItem;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireViewLayout;

public final class FragmentDashboardCarBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView dcamImage;

  @NonNull
  public final ImageView headUnitImage;

  /**
   * The four tire fields share one type, so the id each one is bound to is the only thing that
   * ties it to a corner.
   */
  @NonNull
  public final TireViewLayout leftBackTire;

  @NonNull
  public final TireViewLayout leftFrontTire;

  @NonNull
  public final TireViewLayout rightBackTire;

  @NonNull
  public final TireViewLayout rightFrontTire;

  @NonNull
  public final CarFrameGroupView tireMainCar;

  @NonNull
  public final ImageView viewGuideProMode;

  @NonNull
  public final VoltageItem voltageItem;

  /**
   * leftBackTire, leftFrontTire, rightBackTire and rightFrontTire are all TireViewLayout, and
   * three parameters are ImageView. Reordering them here or in bind compiles but binds views to
   * the wrong fields.
   */
  private FragmentDashboardCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView dcamImage,
      @NonNull ImageView headUnitImage, @NonNull TireViewLayout leftBackTire,
      @NonNull TireViewLayout leftFrontTire, @NonNull TireViewLayout rightBackTire,
      @NonNull TireViewLayout rightFrontTire, @NonNull CarFrameGroupView tireMainCar,
      @NonNull ImageView viewGuideProMode, @NonNull VoltageItem voltageItem) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.dcamImage = dcamImage;
    this.headUnitImage = headUnitImage;
    this.leftBackTire = leftBackTire;
    this.leftFrontTire = leftFrontTire;
    this.rightBackTire = rightBackTire;
    this.rightFrontTire = rightFrontTire;
    this.tireMainCar = tireMainCar;
    this.viewGuideProMode = viewGuideProMode;
    this.voltageItem = voltageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching is a separate step below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Ids do not match field names here: iv_dcam fills dcamImage, and iv_headunit fills
      // headUnitImage.
      id = R.id.iv_dcam;
      ImageView dcamImage = ViewBindings.findChildViewById(rootView, id);
      if (dcamImage == null) {
        break missingId;
      }

      id = R.id.iv_headunit;
      ImageView headUnitImage = ViewBindings.findChildViewById(rootView, id);
      if (headUnitImage == null) {
        break missingId;
      }

      // lbTire, ltTire, rbTire and rtTire fill leftBackTire, leftFrontTire, rightBackTire and
      // rightFrontTire in that order, matching the constructor's parameter order.
      id = R.id.lbTire;
      TireViewLayout leftBackTire = ViewBindings.findChildViewById(rootView, id);
      if (leftBackTire == null) {
        break missingId;
      }

      id = R.id.ltTire;
      TireViewLayout leftFrontTire = ViewBindings.findChildViewById(rootView, id);
      if (leftFrontTire == null) {
        break missingId;
      }

      id = R.id.rbTire;
      TireViewLayout rightBackTire = ViewBindings.findChildViewById(rootView, id);
      if (rightBackTire == null) {
        break missingId;
      }

      id = R.id.rtTire;
      TireViewLayout rightFrontTire = ViewBindings.findChildViewById(rootView, id);
      if (rightFrontTire == null) {
        break missingId;
      }

      id = R.id.tireMainCar;
      CarFrameGroupView tireMainCar = ViewBindings.findChildViewById(rootView, id);
      if (tireMainCar == null) {
        break missingId;
      }

      id = R.id.view_guide_pro_mode;
      ImageView viewGuideProMode = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideProMode == null) {
        break missingId;
      }

      id = R.id.voltage_item;
      VoltageItem voltageItem = ViewBindings.findChildViewById(rootView, id);
      if (voltageItem == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast assumes the layout root is
      // a ConstraintLayout.
      return new FragmentDashboardCarBinding((ConstraintLayout) rootView, cameraView, dcamImage,
          headUnitImage, leftBackTire, leftFrontTire, rightBackTire, rightFrontTire, tireMainCar,
          viewGuideProMode, voltageItem);
    }
    // id holds the failed lookup. If lbTire is missing, the first three views were found and the
    // message names lbTire; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
