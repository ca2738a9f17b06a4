/*
 * Binds a nearby-shops section to typed fields: a LinearLayout root that holds a more button and a
 * RecyclerView. inflate creates the root, adds it to parent only when attachToParent is true, and
 * binds it. bind throws, naming the first id it cannot find.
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

public final class IncludeShopNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreButton;

  /**
   * Refers to the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  private IncludeShopNearbyBinding(@NonNull LinearLayout rootView, @NonNull TextView moreButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView nearbyRecyclerView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.contentLayout = contentLayout;
    this.nearbyRecyclerView = nearbyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root; a non-null parent only
    // supplies layout parameters until it is added below.
    View root = inflater.inflate(R.layout.include_shop_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each sets id first, so if both btn_shop_nearby_more and
    // recyclerView_shop_nearby are missing, the message names the button.
    missingId: {
      id = R.id.btn_shop_nearby_more;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // Cast rather than found by id; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView_shop_nearby;
      RecyclerView nearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecyclerView == null) {
        break missingId;
      }

      return new IncludeShopNearbyBinding(contentLayout, moreButton,
          contentLayout, nearbyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
