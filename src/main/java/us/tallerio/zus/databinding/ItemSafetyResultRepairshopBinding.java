/*
 * Wraps item_safety_result_repairshop, whose only exposed view is the ConstraintLayout root, with
 * no children looked up by id. Both inflate overloads route through bind, which checks for null
 * and then casts.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class ItemSafetyResultRepairshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSafetyResultRepairshopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyResultRepairshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyResultRepairshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent when one is given. Adding the view to parent
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.item_safety_result_repairshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyResultRepairshopBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is the only thing that keeps a null root out of
    // the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a ConstraintLayout.
    return new ItemSafetyResultRepairshopBinding((ConstraintLayout) rootView);
  }
}
