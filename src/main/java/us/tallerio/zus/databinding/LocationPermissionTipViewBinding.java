/*
 * Binds a location-permission tip whose layout content is inflated directly into a caller-supplied
 * parent, so the parent itself serves as the binding's root. It exposes a left image, a switch
 * text and a content text. inflate requires the parent, adds the layout's views under it, then
 * calls bind on the parent to find the three children in order, failing on the first missing one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class LocationPermissionTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView tripContent;

  private LocationPermissionTipViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView leftImage, @NonNull TextView switchText,
      @NonNull TextView tripContent) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.switchText = switchText;
    this.tripContent = tripContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the content has no standalone root of its own, and there is
    // no overload that takes no parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is applied to parent
    // rather than to the returned view.
    inflater.inflate(R.layout.location_permission_tip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LocationPermissionTipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches run under rootView and stop at the first absent id, so only one missing view is
      // ever reported.
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.img_left);
      if (leftImage == null) {
        id = R.id.img_left;
        break missingId;
      }
      TextView switchText = ViewBindings.findChildViewById(rootView, R.id.tv_switch);
      if (switchText == null) {
        id = R.id.tv_switch;
        break missingId;
      }
      TextView tripContent = ViewBindings.findChildViewById(rootView, R.id.tv_trip_content);
      if (tripContent == null) {
        id = R.id.tv_trip_content;
        break missingId;
      }
      // rootView is kept as a plain View with no cast, so any view type that contains the three
      // children can be bound.
      return new LocationPermissionTipViewBinding(rootView, leftImage, switchText, tripContent);
    }
    // Only reached after a break, and id then names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
