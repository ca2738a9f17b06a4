/*
 * Holds typed references to the views of the account_info_view layout: a wallet image and three
 * text views under a ConstraintLayout root. The inflate methods load that layout and pass the root
 * to bind. bind looks up each child by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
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

public final class AccountInfoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvCurrencyType;

  private AccountInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWallet,
      @NonNull TextView tvBalance, @NonNull TextView tvCurrencyName,
      @NonNull TextView tvCurrencyType) {
    this.rootView = rootView;
    this.ivWallet = ivWallet;
    this.tvBalance = tvBalance;
    this.tvCurrencyName = tvCurrencyName;
    this.tvCurrencyType = tvCurrencyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the missing view. Lookups run in a
    // fixed order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.ivWallet;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view there has the id.
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tvCurrencyType;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new AccountInfoViewBinding((ConstraintLayout) rootView, ivWallet, tvBalance,
          tvCurrencyName, tvCurrencyType);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
