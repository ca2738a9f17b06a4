/*
 * Binds activity_withdrawal_statement, a LinearLayout with an AccountInfoView, a
 * GeneralBottomButton and a RecyclerView. inflate creates the tree and calls bind, which finds the
 * three children by id and builds the binding only if all are present. The first id not found, in
 * the order accountInfoView, btnWithdrawal, recycler_view, is named in a NullPointerException.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.AccountInfoView;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityWithdrawalStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountInfoView accountInfoView;

  @NonNull
  public final GeneralBottomButton btnWithdrawal;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWithdrawalStatementBinding(@NonNull LinearLayout rootView,
      @NonNull AccountInfoView accountInfoView, @NonNull GeneralBottomButton btnWithdrawal,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accountInfoView = accountInfoView;
    this.btnWithdrawal = btnWithdrawal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so there is no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; parent only supplies layout params, and
    // addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_withdrawal_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalStatementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if only btnWithdrawal is missing, accountInfoView is found, id becomes
    // R.id.btnWithdrawal, that lookup returns null, and the break carries this id to the message.
    missingId: {
      id = R.id.accountInfoView;
      AccountInfoView accountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoView == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      GeneralBottomButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else it throws ClassCastException.
      return new ActivityWithdrawalStatementBinding((LinearLayout) rootView, accountInfoView,
          btnWithdrawal, recyclerView);
    }
    // Resolves the id to its resource name so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
