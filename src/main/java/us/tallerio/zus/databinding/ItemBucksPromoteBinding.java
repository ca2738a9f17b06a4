/*
 * Wraps a view tree inflated from the item_bucks_promote layout and exposes its icon image and two
 * text views as typed, non-null fields. Both inflate overloads build the tree and pass it to bind,
 * which looks up each required child by id. bind either returns a fully populated instance or
 * throws naming the first missing id, so callers never see a partly filled binding. The root is a
 * ConstraintLayout, reachable both through getRoot and through the layout field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import us.tallerio.zus.R;

public final class ItemBucksPromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that one reference for both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  private ItemBucksPromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ShapeableImageView icon, @NonNull TextView desc,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBucksPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBucksPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params sized for parent
    // while the inflater still returns the item view. When attachToParent is true the view is
    // added on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bucks_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBucksPromoteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so the exception names the first missing view, e.g.
    // "us.tallerio.zus:id/tv_name".
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemBucksPromoteBinding((ConstraintLayout) rootView, layout, icon, desc, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
