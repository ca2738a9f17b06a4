/*
 * Binds the guideline calibration screen: a camera view, a touch pad image, two tip texts and a
 * save button inside a constraint layout root. inflate hands the new tree to bind, which finds
 * each child by id and builds the binding only if all are present. The container field is filled
 * with the root itself instead of a looked-up child, so container and getRoot return the same
 * object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.widget.BCCameraView;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityGuidelineCalibrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton btnCalibrateGuidelineSave;

  @NonNull
  public final BCCameraView cameraView;

  /**
   * Same object as rootView; bind sets it from the root instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView touchPad;

  @NonNull
  public final TextView tvDragTips;

  @NonNull
  public final TextView tvMobileCarrierHelp;

  private ActivityGuidelineCalibrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton btnCalibrateGuidelineSave, @NonNull BCCameraView cameraView,
      @NonNull ConstraintLayout container, @NonNull ImageView touchPad,
      @NonNull TextView tvDragTips, @NonNull TextView tvMobileCarrierHelp) {
    this.rootView = rootView;
    this.btnCalibrateGuidelineSave = btnCalibrateGuidelineSave;
    this.cameraView = cameraView;
    this.container = container;
    this.touchPad = touchPad;
    this.tvDragTips = tvDragTips;
    this.tvMobileCarrierHelp = tvMobileCarrierHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidelineCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidelineCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the false argument leaves attachment to the check
    // below.
    View root = inflater.inflate(R.layout.activity_guideline_calibrate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidelineCalibrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is updated before each one, so a break carries the failing
    // id out of the block.
    missingId: {
      id = R.id.btn_calibrate_guideline_save;
      GeneralBottomButton btnCalibrateGuidelineSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibrateGuidelineSave == null) {
        break missingId;
      }

      id = R.id.cameraView;
      BCCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.touch_pad;
      ImageView touchPad = ViewBindings.findChildViewById(rootView, id);
      if (touchPad == null) {
        break missingId;
      }

      id = R.id.tv_drag_tips;
      TextView tvDragTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTips == null) {
        break missingId;
      }

      id = R.id.tv_mobile_carrier_help;
      TextView tvMobileCarrierHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCarrierHelp == null) {
        break missingId;
      }

      // Reached only when all four looked-up children exist.
      return new ActivityGuidelineCalibrateBinding((ConstraintLayout) rootView,
          btnCalibrateGuidelineSave, cameraView, container, touchPad, tvDragTips,
          tvMobileCarrierHelp);
    }
    // For example, with tv_drag_tips absent, id is R.id.tv_drag_tips and that entry's resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
