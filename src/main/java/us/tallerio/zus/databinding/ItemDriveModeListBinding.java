/*
 * Wraps the item_drive_mode_list layout, whose root is a LinearLayout, and exposes its arrow image
 * and info text as typed fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. Instances are only made through bind, so every field is set once
 * and is never null afterwards.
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

public final class ItemDriveModeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private so that only bind, after checking every child, can create an instance.
   */
  private ItemDriveModeListBinding(@NonNull LinearLayout root, @NonNull ImageView ivArrow,
      @NonNull TextView tvInfo) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDriveModeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the returned view is the item root and
    // bind searches it rather than the parent; parent only supplies layout params here, and the
    // add happens explicitly below.
    View root = inflater.inflate(R.layout.item_drive_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveModeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemDriveModeListBinding((LinearLayout) rootView, ivArrow, tvInfo);
    }
    // getResourceName gives the full name, for example "us.tallerio.zus:id/tv_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
