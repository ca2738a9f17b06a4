/*
 * Binds fragment_wallet_edit_name, a RelativeLayout root with a GeneralBottomButton and one
 * CustomInputView, to typed fields. bind looks up btnSubmit, then walletNameView, and builds the
 * instance only if both exist. Otherwise it throws a NullPointerException carrying the missing
 * ID's resource name.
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

public final class FragmentWalletEditNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBottomButton btnSubmit;

  @NonNull
  public final CustomInputView walletNameView;

  /**
   * Reached only through bind, so both child fields are never null.
   */
  private FragmentWalletEditNameBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBottomButton btnSubmit, @NonNull CustomInputView walletNameView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.walletNameView = walletNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching, if requested,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletEditNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If btnSubmit is absent, the block is left at once and walletNameView is never looked up, so
    // only btnSubmit is reported.
    missingId: {
      id = R.id.btnSubmit;
      GeneralBottomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.walletNameView;
      CustomInputView walletNameView = ViewBindings.findChildViewById(rootView, id);
      if (walletNameView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new FragmentWalletEditNameBinding((RelativeLayout) rootView, btnSubmit,
          walletNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
