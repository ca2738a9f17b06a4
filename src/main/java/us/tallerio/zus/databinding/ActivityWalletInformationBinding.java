/*
 * Binds activity_wallet_information, a LinearLayout with four WalletInfoItemView rows for address,
 * date, name and type. inflate builds the tree and delegates to bind, which looks each row up by
 * id in that order. A binding is returned only when all four exist; otherwise bind throws a
 * NullPointerException that names the missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.WalletInfoItemView;

public final class ActivityWalletInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four row fields have the same type, so which row is which depends only on the id passed to
   * findChildViewById in bind.
   */
  @NonNull
  public final WalletInfoItemView walletAddressItem;

  @NonNull
  public final WalletInfoItemView walletDateItem;

  @NonNull
  public final WalletInfoItemView walletNameItem;

  @NonNull
  public final WalletInfoItemView walletTypeItem;

  private ActivityWalletInformationBinding(@NonNull LinearLayout rootView,
      @NonNull WalletInfoItemView walletAddressItem, @NonNull WalletInfoItemView walletDateItem,
      @NonNull WalletInfoItemView walletNameItem, @NonNull WalletInfoItemView walletTypeItem) {
    this.rootView = rootView;
    this.walletAddressItem = walletAddressItem;
    this.walletDateItem = walletDateItem;
    this.walletNameItem = walletNameItem;
    this.walletTypeItem = walletTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wallet_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go address, date, name, type; for example, a layout lacking both itemWalletDate and
    // itemWalletType reports itemWalletDate, because the block breaks at the first null.
    missingId: {
      id = R.id.itemWalletAddress;
      WalletInfoItemView walletAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressItem == null) {
        break missingId;
      }

      id = R.id.itemWalletDate;
      WalletInfoItemView walletDateItem = ViewBindings.findChildViewById(rootView, id);
      if (walletDateItem == null) {
        break missingId;
      }

      id = R.id.itemWalletName;
      WalletInfoItemView walletNameItem = ViewBindings.findChildViewById(rootView, id);
      if (walletNameItem == null) {
        break missingId;
      }

      id = R.id.itemWalletType;
      WalletInfoItemView walletTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (walletTypeItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityWalletInformationBinding((LinearLayout) rootView, walletAddressItem,
          walletDateItem, walletNameItem, walletTypeItem);
    }
    // The labelled block is left early only by break, so reaching here means id holds the id of a
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
