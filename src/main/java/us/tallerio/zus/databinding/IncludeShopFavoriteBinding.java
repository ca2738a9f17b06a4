/*
 * Binds a favorites section to typed fields: a LinearLayout root that holds a more button and a
 * RecyclerView. inflate creates a new root, optionally adds it to a parent, and binds that root.
 * bind looks up both children and throws with the first id it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class IncludeShopFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreButton;

  /**
   * Same object as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  private IncludeShopFavoriteBinding(@NonNull LinearLayout rootView, @NonNull TextView moreButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView favoriteRecyclerView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.contentLayout = contentLayout;
    this.favoriteRecyclerView = favoriteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so inflate returns the layout's root; it is added to
    // parent below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_shop_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_shop_favorite_more;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The cast comes after btn_shop_favorite_more is found, so a missing button is reported
      // before a root that is not a LinearLayout raises ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView_shop_favorite;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      // contentLayout fills both the root and the contentLayout field, so getRoot() and
      // contentLayout are the same view.
      return new IncludeShopFavoriteBinding(contentLayout, moreButton,
          contentLayout, favoriteRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
