/*
 * Wraps a purpose item whose layout root is itself a PurposeTagViewGroup, so there are no children
 * to resolve. bind null-checks and casts the root, and inflate supplies that root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.mileage.ui.widget.PurposeTagViewGroup;

public final class ItemPurposeBinding implements ViewBinding {
  @NonNull
  private final PurposeTagViewGroup rootView;

  /**
   * Same instance as rootView, obtained by the cast in bind.
   */
  @NonNull
  public final PurposeTagViewGroup rootGroup;

  private ItemPurposeBinding(@NonNull PurposeTagViewGroup rootView,
      @NonNull PurposeTagViewGroup rootGroup) {
    this.rootView = rootView;
    this.rootGroup = rootGroup;
  }

  @Override
  @NonNull
  public PurposeTagViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never parent, because attachToRoot was false.
    return bind(root);
  }

  @NonNull
  public static ItemPurposeBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when bind is given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    PurposeTagViewGroup rootGroup = (PurposeTagViewGroup) rootView;
    return new ItemPurposeBinding((PurposeTagViewGroup) rootView, rootGroup);
  }
}
