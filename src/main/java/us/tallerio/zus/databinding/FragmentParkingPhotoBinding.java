/*
 * Wraps the parking photo layout, which is a single ImageView root; rootView and photoImage refer
 * to that same view, and bind only null-checks and casts it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class FragmentParkingPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView photoImage;

  private FragmentParkingPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent; the inflater is asked not to attach, so it
    // returns the ImageView itself.
    View root = inflater.inflate(R.layout.fragment_parking_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingPhotoBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so the null test happens here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of another type makes this cast throw ClassCastException.
    ImageView photoImage = (ImageView) rootView;

    return new FragmentParkingPhotoBinding((ImageView) rootView, photoImage);
  }
}
