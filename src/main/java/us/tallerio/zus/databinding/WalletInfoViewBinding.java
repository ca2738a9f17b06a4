/*
 * Binds four views of wallet_info_view, whose root is itself a ConstraintLayout rather than a
 * parent adopted as root. The inflate overloads create a standalone root view, optionally add it
 * to a parent, then bind it. bind finds the icon and three TextViews by id and casts the root.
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

public final class WalletInfoViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without callers casting; bind performs the
   * cast once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TextView toWalletText;

  @NonNull
  public final TextView walletAddressText;

  @NonNull
  public final TextView walletNameText;

  private WalletInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView walletIcon,
      @NonNull TextView toWalletText, @NonNull TextView walletAddressText,
      @NonNull TextView walletNameText) {
    this.rootView = rootView;
    this.walletIcon = walletIcon;
    this.toWalletText = toWalletText;
    this.walletAddressText = walletAddressText;
    this.walletNameText = walletNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without attaching the root yet.
    View root = inflater.inflate(R.layout.wallet_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivWallet;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.tvToWallet;
      TextView toWalletText = ViewBindings.findChildViewById(rootView, id);
      if (toWalletText == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView walletAddressText = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressText == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView walletNameText = ViewBindings.findChildViewById(rootView, id);
      if (walletNameText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new WalletInfoViewBinding((ConstraintLayout) rootView, walletIcon, toWalletText,
          walletAddressText, walletNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
