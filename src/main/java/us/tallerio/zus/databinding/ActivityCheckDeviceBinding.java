/*
 * Holds typed references to the views of the activity_check_device layout, so callers need no
 * repeated lookups. Callers either use an inflate method, which creates the tree and hands it to
 * bind, or call bind on a tree that is already inflated. bind looks up each required child by ID
 * and throws at the first one that is absent. Otherwise it passes all twelve views to the private
 * constructor, whose final fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityCheckDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind only builds the binding after this view was found
   * under the root.
   */
  @NonNull
  public final ConstraintLayout clHaveZus;

  @NonNull
  public final ConstraintLayout clNoZus;

  @NonNull
  public final ConstraintLayout clOrderedZus;

  @NonNull
  public final ImageView imgHaveZus;

  @NonNull
  public final ImageView imgNoZus;

  @NonNull
  public final ImageView imgOrderedZus;

  @NonNull
  public final TextView tvCheckDeviceGo;

  @NonNull
  public final TextView tvCheckDeviceHave;

  @NonNull
  public final TextView tvCheckDeviceNo;

  @NonNull
  public final TextView tvCheckDeviceOrdered;

  @NonNull
  public final TextView tvCheckNoGo;

  @NonNull
  public final TextView tvCheckOrderedGo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityCheckDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHaveZus, @NonNull ConstraintLayout clNoZus,
      @NonNull ConstraintLayout clOrderedZus, @NonNull ImageView imgHaveZus,
      @NonNull ImageView imgNoZus, @NonNull ImageView imgOrderedZus,
      @NonNull TextView tvCheckDeviceGo, @NonNull TextView tvCheckDeviceHave,
      @NonNull TextView tvCheckDeviceNo, @NonNull TextView tvCheckDeviceOrdered,
      @NonNull TextView tvCheckNoGo, @NonNull TextView tvCheckOrderedGo) {
    this.rootView = rootView;
    this.clHaveZus = clHaveZus;
    this.clNoZus = clNoZus;
    this.clOrderedZus = clOrderedZus;
    this.imgHaveZus = imgHaveZus;
    this.imgNoZus = imgNoZus;
    this.imgOrderedZus = imgOrderedZus;
    this.tvCheckDeviceGo = tvCheckDeviceGo;
    this.tvCheckDeviceHave = tvCheckDeviceHave;
    this.tvCheckDeviceNo = tvCheckDeviceNo;
    this.tvCheckDeviceOrdered = tvCheckDeviceOrdered;
    this.tvCheckNoGo = tvCheckNoGo;
    this.tvCheckOrderedGo = tvCheckOrderedGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_check_device, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the exception code after it and skips the
    // return. Lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.cl_have_zus;
      // findChildViewById searches the views within rootView and returns null when no view there
      // has this ID.
      ConstraintLayout clHaveZus = ViewBindings.findChildViewById(rootView, id);
      if (clHaveZus == null) {
        break missingId;
      }

      id = R.id.cl_no_zus;
      ConstraintLayout clNoZus = ViewBindings.findChildViewById(rootView, id);
      if (clNoZus == null) {
        break missingId;
      }

      id = R.id.cl_ordered_zus;
      ConstraintLayout clOrderedZus = ViewBindings.findChildViewById(rootView, id);
      if (clOrderedZus == null) {
        break missingId;
      }

      id = R.id.img_have_zus;
      ImageView imgHaveZus = ViewBindings.findChildViewById(rootView, id);
      if (imgHaveZus == null) {
        break missingId;
      }

      id = R.id.img_no_zus;
      ImageView imgNoZus = ViewBindings.findChildViewById(rootView, id);
      if (imgNoZus == null) {
        break missingId;
      }

      id = R.id.img_ordered_zus;
      ImageView imgOrderedZus = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderedZus == null) {
        break missingId;
      }

      id = R.id.tv_check_device_go;
      TextView tvCheckDeviceGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDeviceGo == null) {
        break missingId;
      }

      id = R.id.tv_check_device_have;
      TextView tvCheckDeviceHave = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDeviceHave == null) {
        break missingId;
      }

      id = R.id.tv_check_device_no;
      TextView tvCheckDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_check_device_ordered;
      TextView tvCheckDeviceOrdered = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDeviceOrdered == null) {
        break missingId;
      }

      id = R.id.tv_check_no_go;
      TextView tvCheckNoGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNoGo == null) {
        break missingId;
      }

      id = R.id.tv_check_ordered_go;
      TextView tvCheckOrderedGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrderedGo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityCheckDeviceBinding((LinearLayout) rootView, clHaveZus, clNoZus,
          clOrderedZus, imgHaveZus, imgNoZus, imgOrderedZus, tvCheckDeviceGo, tvCheckDeviceHave,
          tvCheckDeviceNo, tvCheckDeviceOrdered, tvCheckNoGo, tvCheckOrderedGo);
    }
    // Turns the numeric ID into its resource name, so the message names the view rather than a
    // number, e.g. the name for cl_no_zus when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
