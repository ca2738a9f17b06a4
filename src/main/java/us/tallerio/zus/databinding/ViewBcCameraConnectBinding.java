/*
 * Binds the view_bc_camera_connect layout, whose root is a LinearLayout, holding two images, six
 * point views and a message text. Both inflate variants create the layout as its own view tree and
 * optionally add it to a parent; bind then finds the nine children by id under that new root. A
 * missing child stops binding with an exception naming its id, and a root that is not a
 * LinearLayout fails the final cast.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ViewBcCameraConnectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  /**
   * point1 through point6 are typed as plain View, so any view class with these ids is accepted
   * and only View methods are available without a cast.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final View point6;

  @NonNull
  public final TextView txtMessage;

  private ViewBcCameraConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBottom,
      @NonNull ImageView imgTop, @NonNull View point1, @NonNull View point2, @NonNull View point3,
      @NonNull View point4, @NonNull View point5, @NonNull View point6,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBcCameraConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for creating the view tree with no parent and leaving it detached; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBcCameraConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attach is forced to
    // false, so inflate returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.view_bc_camera_connect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBcCameraConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the missing view. For
    // example, if point_1 through point_3 are found but point_4 is not, the exception names
    // point_4 and point_5, point_6 and txt_message are not looked up.
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.point_1;
      // findChildViewById searches below rootView, so rootView itself is never returned for these
      // ids.
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point_5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.point_6;
      View point6 = ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // This cast succeeds only when rootView is a LinearLayout. A different root that has all
      // nine children still fails here, with ClassCastException.
      return new ViewBcCameraConnectBinding((LinearLayout) rootView, imgBottom, imgTop, point1,
          point2, point3, point4, point5, point6, txtMessage);
    }
    // Reached only by a break; getResourceName gives the readable name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
