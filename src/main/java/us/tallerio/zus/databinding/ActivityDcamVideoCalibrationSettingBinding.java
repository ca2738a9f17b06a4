/*
 * Wraps the activity_dcam_video_calibration_setting layout, exposing a rotate button, a loading
 * indicator, a TextureView and a description TextView as typed final fields on a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind checks the four IDs in order and
 * either constructs the binding or throws naming the first missing one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityDcamVideoCalibrationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton btnRotate;

  @NonNull
  public final ContentLoadingProgressBar dcLoading;

  /**
   * Filled from R.id.surface_view, while the preview binding's field of the same name looks up
   * R.id.surfaceView, so the two layouts need different IDs for their TextureView.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView tvDescribe;

  private ActivityDcamVideoCalibrationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton btnRotate, @NonNull ContentLoadingProgressBar dcLoading,
      @NonNull TextureView surfaceView, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.dcLoading = dcLoading;
    this.surfaceView = surfaceView;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcamVideoCalibrationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcamVideoCalibrationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's ConstraintLayout rather than
    // parent; a non-null parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_dcam_video_calibration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcamVideoCalibrationSettingBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.btn_rotate;
      GeneralBottomButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      // dc_loading is the same ID the preview layout uses, but each binding searches only inside
      // its own rootView, so sharing it does not mix the two up.
      id = R.id.dc_loading;
      ContentLoadingProgressBar dcLoading = ViewBindings.findChildViewById(rootView, id);
      if (dcLoading == null) {
        break missingId;
      }

      id = R.id.surface_view;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // All four lookups succeeded here. A root of any type other than ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityDcamVideoCalibrationSettingBinding((ConstraintLayout) rootView, btnRotate,
          dcLoading, surfaceView, tvDescribe);
    }
    // Example: if only tv_describe is absent, the first three lookups pass, id holds
    // R.id.tv_describe, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
