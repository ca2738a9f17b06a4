/*
 * Binds the activity_custom_purposes layout: two RightArrowItemView rows, four plain View elements
 * named line1 to line4, and two RecyclerViews, all under a NestedScrollView root. Instances come
 * from bind, either called directly or through inflate. bind throws at the first view it cannot
 * find and never returns a partial binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityCustomPurposesBinding implements ViewBinding {
  /**
   * The NestedScrollView root; bind casts whatever view it is given to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RightArrowItemView itemAddBusiness;

  @NonNull
  public final RightArrowItemView itemAddPersonal;

  /**
   * Typed only as View, so bind places no subtype on it and any view with this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Required like every other field: bind fails if the layout has no view with this ID.
   */
  @NonNull
  public final RecyclerView recyclerViewBusiness;

  @NonNull
  public final RecyclerView recyclerViewPersonal;

  private ActivityCustomPurposesBinding(@NonNull NestedScrollView rootView,
      @NonNull RightArrowItemView itemAddBusiness, @NonNull RightArrowItemView itemAddPersonal,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull RecyclerView recyclerViewBusiness, @NonNull RecyclerView recyclerViewPersonal) {
    this.rootView = rootView;
    this.itemAddBusiness = itemAddBusiness;
    this.itemAddPersonal = itemAddPersonal;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recyclerViewBusiness = recyclerViewBusiness;
    this.recyclerViewPersonal = recyclerViewPersonal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPurposesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPurposesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; the addView below does the attaching, so
    // it happens once and only on request.
    View root = inflater.inflate(R.layout.activity_custom_purposes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPurposesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if line2 and line3 are both missing the exception names
    // line2.
    missingId: {
      id = R.id.item_add_business;
      RightArrowItemView itemAddBusiness = ViewBindings.findChildViewById(rootView, id);
      if (itemAddBusiness == null) {
        break missingId;
      }

      id = R.id.item_add_personal;
      RightArrowItemView itemAddPersonal = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPersonal == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.recycler_view_business;
      RecyclerView recyclerViewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusiness == null) {
        break missingId;
      }

      id = R.id.recycler_view_personal;
      RecyclerView recyclerViewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonal == null) {
        break missingId;
      }

      // All eight lookups succeeded; the NestedScrollView cast throws ClassCastException if the
      // root is another type.
      return new ActivityCustomPurposesBinding((NestedScrollView) rootView, itemAddBusiness,
          itemAddPersonal, line1, line2, line3, line4, recyclerViewBusiness, recyclerViewPersonal);
    }
    // Builds the message from the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
