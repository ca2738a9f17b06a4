/*
 * Binds the item_customboard_card layout, a CardView holding nine child views, to public final
 * fields. The inflate overloads build the tree from the layout resource and always finish in bind.
 * bind resolves each child id in a fixed sequence and builds the holder only when all nine were
 * found. Callers that already have an inflated card can call bind directly to get the same typed
 * access. The root stays private and is exposed only through getRoot.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class ItemCustomboardCardBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView maxValueIcon;

  @NonNull
  public final ImageView settingIcon;

  /**
   * Declared as a plain View, so the layout may use any widget type under this id.
   */
  @NonNull
  public final View typeDot;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView typeName;

  /**
   * Typed as the app's own DifferentSizeNumberTextView, so the layout must declare that class
   * under tvValue or the assignment in bind fails.
   */
  @NonNull
  public final DifferentSizeNumberTextView value;

  @NonNull
  public final TextView valueUnit;

  /**
   * Reachable only through bind, so every field is guaranteed non-null, as the annotations
   * promise.
   */
  private ItemCustomboardCardBinding(@NonNull CardView root, @NonNull ImageView add,
      @NonNull ImageView maxValueIcon, @NonNull ImageView settingIcon, @NonNull View typeDot,
      @NonNull ImageView typeIcon, @NonNull TextView maxValue, @NonNull TextView typeName,
      @NonNull DifferentSizeNumberTextView value, @NonNull TextView valueUnit) {
    this.root = root;
    this.add = add;
    this.maxValueIcon = maxValueIcon;
    this.settingIcon = settingIcon;
    this.typeDot = typeDot;
    this.typeIcon = typeIcon;
    this.maxValue = maxValue;
    this.typeName = typeName;
    this.value = value;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCustomboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached card with no parent: it delegates with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same result as
    // attaching during inflation, but keeps the root as the returned view rather than the parent.
    View root = inflater.inflate(R.layout.item_customboard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomboardCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run in declaration order, so when several views are missing the error names only
    // the earliest one; for example, if both ivTypeDot and tvValue are absent, ivTypeDot is
    // reported.
    missingId: {
      id = R.id.iv_add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ivMaxValueIcon;
      ImageView maxValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (maxValueIcon == null) {
        break missingId;
      }

      id = R.id.ivSettingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // The generic lookup infers View here, so no widget type is checked for this child.
      id = R.id.ivTypeDot;
      View typeDot = ViewBindings.findChildViewById(rootView, id);
      if (typeDot == null) {
        break missingId;
      }

      id = R.id.ivTypeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      DifferentSizeNumberTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.tvValueUnit;
      TextView valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root element is some other
      // type.
      return new ItemCustomboardCardBinding((CardView) rootView, add, maxValueIcon, settingIcon,
          typeDot, typeIcon, maxValue, typeName, value, valueUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
