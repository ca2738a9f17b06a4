/*
 * Wraps an inflated device_item_layout, whose root is a RelativeLayout, and keeps direct
 * references to its two images and its centre text so callers can skip repeated lookups. Both
 * inflate overloads turn the layout into views and pass the root to bind. Bind can also be called
 * by itself on a view that was inflated elsewhere. It finds each child by ID in a fixed order and
 * only then builds the binding, so a binding that is returned never holds a null field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DeviceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * This is the same object as the root view, not a separate child, so getRoot() and container
   * return the same instance.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textCenter;

  private DeviceItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull RelativeLayout container,
      @NonNull TextView textCenter) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.container = container;
    this.textCenter = textCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than the parent; a non-null parent still
    // supplies layout parameters for it. If attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // The root is reused as the container without any lookup, so it can never be the view
      // reported as missing. A root that is not a RelativeLayout throws ClassCastException here,
      // before text_center is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      return new DeviceItemLayoutBinding((RelativeLayout) rootView, imgLeft, imgRight, container,
          textCenter);
    }
    // id holds the last ID tried, so the message names the first missing view in lookup order. For
    // example, if img_left is found but img_right is absent, the message names img_right and
    // text_center is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
