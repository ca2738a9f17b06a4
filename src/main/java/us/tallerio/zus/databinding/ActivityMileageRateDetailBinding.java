/*
 * Binds the views of the activity_mileage_rate_detail layout into typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id, then either
 * returns a binding that holds them or throws, naming the first id it could not find. The root
 * must be a NestedScrollView, since bind casts it to that type.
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
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityMileageRateDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TitleValueItemView itemCountry;

  @NonNull
  public final TitleValueItemView itemUnit;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMileageRateDetailBinding(@NonNull NestedScrollView root,
      @NonNull TitleValueItemView itemCountry, @NonNull TitleValueItemView itemUnit,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.itemCountry = itemCountry;
    this.itemUnit = itemUnit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMileageRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it. Attaching is done by hand below, so a true flag with a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_mileage_rate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageRateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a break leaves this block, id still
    // names the view that was missing. The message below therefore reports only that first missing
    // view.
    missingId: {
      id = R.id.itemCountry;
      TitleValueItemView itemCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
        break missingId;
      }

      id = R.id.itemUnit;
      TitleValueItemView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMileageRateDetailBinding((NestedScrollView) rootView, itemCountry, itemUnit,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
