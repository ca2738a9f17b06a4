/*
 * Binds the views of the activity_backup_camera layout to typed fields: a back button, a
 * BCCameraView, a BCamFilterView, two images, a progress bar and three TextViews. inflate loads
 * the layout and passes its root to bind. bind resolves nine children by id, stops at the first
 * one that is absent, and otherwise builds the binding through the private constructor. The layout
 * field is not looked up: it is the root view itself, cast to ConstraintLayout, so layout and
 * getRoot return the same object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.widget.BCCameraView;
import us.tallerio.zus.cam.ui.widget.BCamFilterView;
import us.tallerio.zus.cam.ui.widget.SwitchAnimImageView;

public final class ActivityBackupCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BCCameraView cameraView;

  @NonNull
  public final BCamFilterView filterView;

  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final SwitchAnimImageView nightVisionImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView mobileCarrierHelpText;

  @NonNull
  public final TextView bluetoothStatusText;

  @NonNull
  public final TextView wifiStatusText;

  /**
   * Only bind calls this, after every argument has been found, so no null checks are done here.
   */
  private ActivityBackupCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView backButton,
      @NonNull BCCameraView cameraView, @NonNull BCamFilterView filterView,
      @NonNull ImageView fullScreenImage, @NonNull SwitchAnimImageView nightVisionImage,
      @NonNull ProgressBar progressBar, @NonNull TextView mobileCarrierHelpText,
      @NonNull TextView bluetoothStatusText, @NonNull TextView wifiStatusText) {
    this.rootView = rootView;
    this.layout = layout;
    this.backButton = backButton;
    this.cameraView = cameraView;
    this.filterView = filterView;
    this.fullScreenImage = fullScreenImage;
    this.nightVisionImage = nightVisionImage;
    this.progressBar = progressBar;
    this.mobileCarrierHelpText = mobileCarrierHelpText;
    this.bluetoothStatusText = bluetoothStatusText;
    this.wifiStatusText = wifiStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root is added afterwards if
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_backup_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupCameraBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Lookups run in a fixed order, and id always names the view being searched for, so a break
    // reports the earliest missing child even if later ones are absent too.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraView;
      BCCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      BCamFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.img_full_screen;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.img_night_vision;
      SwitchAnimImageView nightVisionImage = ViewBindings.findChildViewById(rootView, id);
      if (nightVisionImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup happens here, so this step can't break out; it only casts the root, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_mobile_carrier_help;
      TextView mobileCarrierHelpText = ViewBindings.findChildViewById(rootView, id);
      if (mobileCarrierHelpText == null) {
        break missingId;
      }

      id = R.id.txt_status_bluetooth;
      TextView bluetoothStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatusText == null) {
        break missingId;
      }

      id = R.id.txt_status_wifi;
      TextView wifiStatusText = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layout, so both fields refer to one
      // view.
      return new ActivityBackupCameraBinding((ConstraintLayout) rootView, layout, backButton,
          cameraView, filterView, fullScreenImage, nightVisionImage, progressBar,
          mobileCarrierHelpText, bluetoothStatusText, wifiStatusText);
    }
    // Converts the failing id to its resource name for the exception message; this path never
    // returns a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
