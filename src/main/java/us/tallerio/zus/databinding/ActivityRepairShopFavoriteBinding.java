/*
 * Holds typed references to the three views of the favorite repair shops layout: the list, its
 * refresh wrapper and the empty-state text. The inflate overloads build the layout and hand its
 * root to bind. bind confirms each child exists before constructing the binding, and fails naming
 * the first one missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.FixedEasyRefreshLayout;

public final class ActivityRepairShopFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FixedEasyRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtEmpty;

  private ActivityRepairShopFavoriteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull FixedEasyRefreshLayout refreshLayout,
      @NonNull TextView txtEmpty) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRepairShopFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The parent only
    // supplies layout parameters unless attachToParent adds it explicitly. With a null parent and
    // true, addView throws.
    View root = inflater.inflate(R.layout.activity_repair_shop_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairShopFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run recycler_view, refresh_layout, txt_empty. Because id is set before each one, a
    // break leaves it holding the first absent view's id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      FixedEasyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with a different root
      // type fails here with ClassCastException after all three lookups succeed.
      return new ActivityRepairShopFavoriteBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, txtEmpty);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
