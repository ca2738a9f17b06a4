/*
 * Holds typed references to the form for submitting a repair shop: a bottom submit button, a
 * location row with an arrow, and editable name and phone rows. Either inflate overload builds the
 * layout and passes the root to bind. bind checks that all four children exist before building the
 * binding, and throws naming the first one missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class ActivityRepairShopSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final GeneralBottomButton submitButton;

  @NonNull
  public final RightArrowItemView locationItem;

  @NonNull
  public final RightEditableItemView nameItem;

  @NonNull
  public final RightEditableItemView phoneItem;

  private ActivityRepairShopSubmitBinding(@NonNull LinearLayout rootLayout,
      @NonNull GeneralBottomButton submitButton, @NonNull RightArrowItemView locationItem,
      @NonNull RightEditableItemView nameItem, @NonNull RightEditableItemView phoneItem) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.locationItem = locationItem;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRepairShopSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairShopSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root, not the parent. Attaching happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_shop_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairShopSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that a break leaves the failing view's id in it.
    // Lookups stop at the first absent view.
    missingId: {
      // Field names do not match the layout ids here: btn_submit fills submitButton, and likewise
      // item_location, item_name and item_phone fill locationItem, nameItem and phoneItem.
      id = R.id.btn_submit;
      GeneralBottomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.item_location;
      RightArrowItemView locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.item_name;
      RightEditableItemView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.item_phone;
      RightEditableItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a different root type raises
      // ClassCastException only after all four views were found.
      return new ActivityRepairShopSubmitBinding((LinearLayout) rootView, submitButton,
          locationItem, nameItem, phoneItem);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
