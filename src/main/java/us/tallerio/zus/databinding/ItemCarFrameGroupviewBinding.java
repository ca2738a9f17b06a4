/*
 * Binds the two TransitionImageView children that item_car_frame_groupview adds straight into a
 * caller's ViewGroup. inflate attaches the layout's content to parent and then binds parent
 * itself, so the binding's root is the container that was passed in, not a new view. bind requires
 * both ids and throws naming the first one not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.transition.TransitionImageView;

public final class ItemCarFrameGroupviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TransitionImageView tireCar;

  @NonNull
  public final TransitionImageView tireCarForeground;

  private ItemCarFrameGroupviewBinding(@NonNull View rootView,
      @NonNull TransitionImageView tireCar,
      @NonNull TransitionImageView tireCarForeground) {
    this.rootView = rootView;
    this.tireCar = tireCar;
    this.tireCarForeground = tireCarForeground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFrameGroupviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the inflated content is attached to parent and parent becomes the
    // binding root. A null parent throws NullPointerException with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_car_frame_groupview, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCarFrameGroupviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tiv_tire_car;
      TransitionImageView tireCar = ViewBindings.findChildViewById(rootView, id);
      if (tireCar == null) {
        break missingId;
      }

      id = R.id.tiv_tire_car_foreground;
      TransitionImageView tireCarForeground = ViewBindings.findChildViewById(rootView, id);
      if (tireCarForeground == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here.
      return new ItemCarFrameGroupviewBinding(rootView, tireCar, tireCarForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
