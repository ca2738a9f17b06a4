/*
 * Binds fragment_wallet_edit_address: a RelativeLayout root with a GeneralBottomButton and two
 * CustomInputView children. inflate passes the new tree to bind, which checks btnSubmit,
 * walletAddressConfirmView and walletAddressView in that order. It either builds the instance or
 * throws a NullPointerException naming the first one missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.CustomInputView;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class FragmentWalletEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBottomButton btnSubmit;

  @NonNull
  public final CustomInputView walletAddressConfirmView;

  @NonNull
  public final CustomInputView walletAddressView;

  /**
   * Private, so that only bind, after all three lookups succeed, can create an instance.
   */
  private FragmentWalletEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBottomButton btnSubmit,
      @NonNull CustomInputView walletAddressConfirmView,
      @NonNull CustomInputView walletAddressView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.walletAddressConfirmView = walletAddressConfirmView;
    this.walletAddressView = walletAddressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root returned is the layout's RelativeLayout. A requested
    // attach happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletEditAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With btnSubmit present and walletAddressConfirmView absent, the break leaves id at
    // R.id.walletAddressConfirmView, and that name goes into the message; walletAddressView is
    // then never looked up.
    missingId: {
      id = R.id.btnSubmit;
      GeneralBottomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.walletAddressConfirmView;
      CustomInputView walletAddressConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressConfirmView == null) {
        break missingId;
      }

      id = R.id.walletAddressView;
      CustomInputView walletAddressView = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentWalletEditAddressBinding((RelativeLayout) rootView, btnSubmit,
          walletAddressConfirmView, walletAddressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
