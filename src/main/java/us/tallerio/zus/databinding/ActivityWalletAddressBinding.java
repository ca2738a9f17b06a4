/*
 * Binds activity_wallet_address, a FrameLayout holding a RecyclerView and a TextView for the
 * no-wallet-address state. inflate builds the view tree and calls bind, which finds both children
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityWalletAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoWalletAddress;

  private ActivityWalletAddressBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoWalletAddress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNoWalletAddress = tvNoWalletAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // recycler_view is checked before tvNoWalletAddress, so if both are absent only recycler_view
    // is named in the message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoWalletAddress;
      TextView tvNoWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWalletAddress == null) {
        break missingId;
      }

      // Both children were found at this point; the root itself must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityWalletAddressBinding((FrameLayout) rootView, recyclerView,
          tvNoWalletAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
