/*
 * Holds typed references to the repair shop search layout: a results list, a search field and an
 * empty-state text. inflate builds the layout and passes its root to bind. bind looks up each
 * child in turn and only constructs the binding once all three are present. Otherwise it throws
 * naming the first missing id.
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
import us.tallerio.zus.widgets.SearchView;

public final class ActivityRepairShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtEmpty;

  private ActivityRepairShopSearchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull TextView txtEmpty) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRepairShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the method returns its root rather than the parent. The
    // parent is added to only when attachToParent is true, which therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_repair_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairShopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is recycler_view, searchView, txt_empty. For example, a layout without recycler_view
    // fails on that id even if searchView is also absent.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout throws ClassCastException if the layout's root has
      // another type, after every child lookup has passed.
      return new ActivityRepairShopSearchBinding((ConstraintLayout) rootView, recyclerView,
          searchView, txtEmpty);
    }
    // The id left by the last assignment before the break is resolved to its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
