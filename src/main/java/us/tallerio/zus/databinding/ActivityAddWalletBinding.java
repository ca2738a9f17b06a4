/*
 * Binds the activity_add_wallet layout to a submit button and four CustomInputView fields. inflate
 * builds the tree from the layout and passes it to bind. bind finds each view by id in the order
 * the fields are declared, then builds the binding or throws a NullPointerException naming the
 * first missing id.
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
import us.tallerio.zus.mine.ui.widget.CustomInputView;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityAddWalletBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton btnSubmit;

  /**
   * Four fields share the CustomInputView type, so the compiler cannot catch a swap between them.
   * The constructor arguments and bind's lookups must keep their names matched.
   */
  @NonNull
  public final CustomInputView walletAddressConfirmView;

  @NonNull
  public final CustomInputView walletAddressView;

  @NonNull
  public final CustomInputView walletNameView;

  @NonNull
  public final CustomInputView walletTypeView;

  /**
   * Stores references only and does no lookup or check. Reachable solely through bind, which has
   * already confirmed all five views are non-null.
   */
  private ActivityAddWalletBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton btnSubmit,
      @NonNull CustomInputView walletAddressConfirmView, @NonNull CustomInputView walletAddressView,
      @NonNull CustomInputView walletNameView, @NonNull CustomInputView walletTypeView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.walletAddressConfirmView = walletAddressConfirmView;
    this.walletAddressView = walletAddressView;
    this.walletNameView = walletNameView;
    this.walletTypeView = walletTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added to parent only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWalletBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Setting id before each search means a break leaves it naming the missing view, and the error
    // message resolves that id.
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

      id = R.id.walletNameView;
      CustomInputView walletNameView = ViewBindings.findChildViewById(rootView, id);
      if (walletNameView == null) {
        break missingId;
      }

      id = R.id.walletTypeView;
      CustomInputView walletTypeView = ViewBindings.findChildViewById(rootView, id);
      if (walletTypeView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ActivityAddWalletBinding((LinearLayout) rootView, btnSubmit,
          walletAddressConfirmView, walletAddressView, walletNameView, walletTypeView);
    }
    // If walletNameView and walletTypeView are both missing, the message names walletNameView, the
    // earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
