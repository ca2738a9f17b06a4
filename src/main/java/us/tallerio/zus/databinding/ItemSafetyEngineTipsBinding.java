/*
 * Holds the root ConstraintLayout of item_safety_engine_tips together with its three children
 * imgSigh, iv_arrow and tvTitle. Inflation runs through the three-argument inflate, which inflates
 * the layout, optionally adds it to the parent, and passes the result to bind. bind resolves the
 * children in order and constructs the holder only when none is missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemSafetyEngineTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSigh;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  private ItemSafetyEngineTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSigh, @NonNull AppCompatImageView ivArrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSigh = imgSigh;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyEngineTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyEngineTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided by attachToParent alone. A true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_safety_engine_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyEngineTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgSigh;
      ImageView imgSigh = ViewBindings.findChildViewById(rootView, id);
      if (imgSigh == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The view found under iv_arrow must be an AppCompatImageView. A view of another class under
      // that id throws ClassCastException at this assignment.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only a root whose top element is a ConstraintLayout or a subclass of it passes this cast.
      return new ItemSafetyEngineTipsBinding((ConstraintLayout) rootView, imgSigh, ivArrow,
          tvTitle);
    }
    // Reached only through a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
