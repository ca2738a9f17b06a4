/*
 * Wraps the item_has_wallet layout, rooted at a ConstraintLayout with an image and two text views.
 * The inflate overloads inflate the layout unattached, add it to a parent when asked, and pass the
 * root to bind. bind looks up the three children in order and either returns a binding holding all
 * of them or throws, naming the first id it could not find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemHasWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Reached only through bind, so each field is set once to a view already found under the root.
   */
  private ItemHasWalletBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivWallet,
      @NonNull TextView tvWalletAddress, @NonNull TextView tvWalletName) {
    this.root = root;
    this.ivWallet = ivWallet;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHasWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; the optional parent.addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_has_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If ivWallet and tvWalletName are both missing, the message names ivWallet, since it is
      // checked first.
      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      return new ItemHasWalletBinding((ConstraintLayout) rootView, ivWallet, tvWalletAddress,
          tvWalletName);
    }
    // For example "us.tallerio.zus:id/tvWalletName" when the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
