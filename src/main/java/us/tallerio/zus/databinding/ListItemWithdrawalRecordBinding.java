/*
 * Binds a withdrawal-record list row: a ConstraintLayout root holding four text views for amount,
 * date, status and wallet. inflate creates the row and passes it to bind, which finds the four
 * children in a fixed order and fails on the first one that is absent. Once built, the binding's
 * fields never change, so a row's text can be updated through them without further lookups.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ListItemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView wallet;

  private ListItemWithdrawalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView status,
      @NonNull TextView wallet) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params. Attaching is a separate
    // addView call that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing view and is set only just before each break.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if tvAmount exists but
      // tvDate does not, the error names tvDate and the status and wallet views are never
      // searched.
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
      if (amount == null) {
        id = R.id.tvAmount;
        break missingId;
      }
      TextView date = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (date == null) {
        id = R.id.tvDate;
        break missingId;
      }
      TextView status = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (status == null) {
        id = R.id.tvStatus;
        break missingId;
      }
      TextView wallet = ViewBindings.findChildViewById(rootView, R.id.tvWallet);
      if (wallet == null) {
        id = R.id.tvWallet;
        break missingId;
      }
      // Every lookup succeeded at this point, and the root cast throws ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new ListItemWithdrawalRecordBinding((ConstraintLayout) rootView, amount, date, status,
          wallet);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
