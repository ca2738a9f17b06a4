/*
 * Wraps the item_driving_tips layout, rooted at a ConstraintLayout, and exposes an image, a plain
 * View and a text view as typed fields. The inflate overloads inflate the layout, optionally add
 * it to a parent, and delegate to bind. bind checks the three child ids in a fixed order and
 * either constructs the binding or throws, naming the first missing id.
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

public final class ItemDrivingTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgDrivingTips;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDrivingTips;

  private ItemDrivingTipsBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgDrivingTips,
      @NonNull View line, @NonNull TextView tvDrivingTips) {
    this.root = root;
    this.imgDrivingTips = imgDrivingTips;
    this.line = line;
    this.tvDrivingTips = tvDrivingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDrivingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the optional add to parent
    // follows.
    View root = inflater.inflate(R.layout.item_driving_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_driving_tips;
      ImageView imgDrivingTips = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingTips == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_driving_tips;
      TextView tvDrivingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemDrivingTipsBinding((ConstraintLayout) rootView, imgDrivingTips, line, tvDrivingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
