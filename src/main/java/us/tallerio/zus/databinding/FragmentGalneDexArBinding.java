/*
 * Binds R.layout.fragment_car_finder_ar, whose ConstraintLayout root holds a fragment container
 * named compass, two arrow ImageViews and a CameraX PreviewView. The inflate methods produce the
 * tree and hand it to bind. bind fetches the four children in the order compass, img_arrow_left,
 * img_arrow_right, previewView and builds the object only when all are present.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class FragmentGalneDexArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container is held; any fragment inside it is managed through a FragmentManager, not
   * through this binding.
   */
  @NonNull
  public final FragmentContainerView compass;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowRight;

  /**
   * This class only finds the PreviewView; it does not start a camera or attach any camera use
   * case to it.
   */
  @NonNull
  public final PreviewView previewView;

  private FragmentGalneDexArBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView compass, @NonNull ImageView imgArrowLeft,
      @NonNull ImageView imgArrowRight, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.compass = compass;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalneDexArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalneDexArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_finder_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalneDexArBinding bind(@NonNull View rootView) {
    int id;
    // If both arrows were absent, the exception would name img_arrow_left, the first failure in
    // this order.
    missingId: {
      id = R.id.compass;
      FragmentContainerView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be one.
      return new FragmentGalneDexArBinding((ConstraintLayout) rootView, compass, imgArrowLeft,
          imgArrowRight, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
