/*
 * Wraps the views of the fuel-efficiency thresholds layout in one object whose public fields give
 * typed access to four editable item rows and a text view. Both inflate overloads end in bind.
 * bind resolves each child by id in a fixed order and builds the instance only when every one is
 * found; otherwise it stops at the first absent id and throws. The fields are final and hold
 * references to the views in the inflated tree.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class ActivityFuelEfficientThresholdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RightEditableItemView hardBrakingItem;

  @NonNull
  public final RightEditableItemView highRevolutionsItem;

  @NonNull
  public final RightEditableItemView rapidAccelerationItem;

  @NonNull
  public final RightEditableItemView speedItem;

  @NonNull
  public final TextView txtLearnMore;

  private ActivityFuelEfficientThresholdsBinding(@NonNull LinearLayout rootView,
      @NonNull RightEditableItemView hardBrakingItem,
      @NonNull RightEditableItemView highRevolutionsItem,
      @NonNull RightEditableItemView rapidAccelerationItem,
      @NonNull RightEditableItemView speedItem, @NonNull TextView txtLearnMore) {
    this.rootView = rootView;
    this.hardBrakingItem = hardBrakingItem;
    this.highRevolutionsItem = highRevolutionsItem;
    this.rapidAccelerationItem = rapidAccelerationItem;
    this.speedItem = speedItem;
    this.txtLearnMore = txtLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelEfficientThresholdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelEfficientThresholdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from it. The
    // false argument stops the inflater from adding the view itself, leaving that to the flag
    // check below.
    View root = inflater.inflate(R.layout.activity_fuel_efficient_thresholds, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelEfficientThresholdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves the failing id in it. For example, if the
    // first three rows resolve but item_speed does not, id equals R.id.item_speed and the
    // exception names that entry.
    missingId: {
      id = R.id.item_hard_braking;
      RightEditableItemView hardBrakingItem = ViewBindings.findChildViewById(rootView, id);
      if (hardBrakingItem == null) {
        break missingId;
      }

      id = R.id.item_high_revolutions;
      RightEditableItemView highRevolutionsItem = ViewBindings.findChildViewById(rootView, id);
      if (highRevolutionsItem == null) {
        break missingId;
      }

      id = R.id.item_rapid_acceleration;
      RightEditableItemView rapidAccelerationItem = ViewBindings.findChildViewById(rootView, id);
      if (rapidAccelerationItem == null) {
        break missingId;
      }

      id = R.id.item_speed;
      RightEditableItemView speedItem = ViewBindings.findChildViewById(rootView, id);
      if (speedItem == null) {
        break missingId;
      }

      id = R.id.txt_learn_more;
      TextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityFuelEfficientThresholdsBinding((LinearLayout) rootView, hardBrakingItem,
          highRevolutionsItem, rapidAccelerationItem, speedItem, txtLearnMore);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
