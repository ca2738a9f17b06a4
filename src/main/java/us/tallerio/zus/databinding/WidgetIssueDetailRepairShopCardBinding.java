/*
 * Binds the repair shop card layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate attaches the layout's views to the parent
 * and then calls bind on that parent, so getRoot returns the parent itself. bind resolves the more
 * button and the RecyclerView in turn. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatButton;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_issue_detail_repair_shop_card}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetIssueDetailRepairShopCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatButton moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetIssueDetailRepairShopCardBinding(@NonNull View rootView,
      @NonNull SkinCompatButton moreButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIssueDetailRepairShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating when parent is null, because the two-argument inflate attaches to it
    // and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_issue_detail_repair_shop_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetIssueDetailRepairShopCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      SkinCompatButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // Reached only after the button was found. If the list is missing, id now holds
      // recycler_view, so the error below names it rather than btn_more.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WidgetIssueDetailRepairShopCardBinding(rootView, moreButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
