/*
 * Wraps the withdrawal-amount layout's five required child views for direct access. inflate adds
 * the layout into the given parent and then binds on that parent, so the parent itself becomes the
 * root. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing. When a child is missing, it throws a NullPointerException that names the resource of
 * the missing id instead of returning a partial binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class WithdrawalAmountViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etWithdrawalAmount;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final TextView tvWithdrawalNumber;

  @NonNull
  public final TextView tvWithdrawalTip;

  private WithdrawalAmountViewBinding(@NonNull View rootView, @NonNull EditText etWithdrawalAmount,
      @NonNull TextView tvUnit, @NonNull TextView tvWithdrawalAll,
      @NonNull TextView tvWithdrawalNumber, @NonNull TextView tvWithdrawalTip) {
    this.rootView = rootView;
    this.etWithdrawalAmount = etWithdrawalAmount;
    this.tvUnit = tvUnit;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.tvWithdrawalNumber = tvWithdrawalNumber;
    this.tvWithdrawalTip = tvWithdrawalTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached into it and the parent then serves as
    // the root for lookup.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // can be found by searching parent's children.
    inflater.inflate(R.layout.withdrawal_amount_view, parent);
    // getRoot therefore returns the parent passed in, not a top view of the layout.
    return bind(parent);
  }

  @NonNull
  public static WithdrawalAmountViewBinding bind(@NonNull View rootView) {
    // Holds the most recently looked-up id so the failure path after the block can report which
    // view was absent.
    int id;
    // A break from this labeled block skips the constructor call and jumps to the error path
    // below.
    missingId: {
      id = R.id.etWithdrawalAmount;
      EditText etWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAll;
      TextView tvWithdrawalAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalNumber;
      TextView tvWithdrawalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalNumber == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalTip;
      TextView tvWithdrawalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTip == null) {
        break missingId;
      }

      return new WithdrawalAmountViewBinding(rootView, etWithdrawalAmount, tvUnit, tvWithdrawalAll,
          tvWithdrawalNumber, tvWithdrawalTip);
    }
    // For example, if tvUnit is absent, id still holds R.id.tvUnit, and getResourceName turns it
    // into its "package:id/tvUnit" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
