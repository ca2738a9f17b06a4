/*
 * Binds the withdrawal layout, whose root is a RelativeLayout, to three typed views: a bottom
 * button, a wallet info view and an amount view. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds each view by id in turn and throws, naming the first one
 * absent. Otherwise it builds the holder through the private constructor.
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
import us.tallerio.zus.mine.ui.widget.WalletInfoView;
import us.tallerio.zus.mine.ui.widget.WithdrawalAmountView;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityMiningWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBottomButton submitButton;

  @NonNull
  public final WalletInfoView walletInfo;

  @NonNull
  public final WithdrawalAmountView withdrawalAmount;

  private ActivityMiningWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBottomButton submitButton, @NonNull WalletInfoView walletInfo,
      @NonNull WithdrawalAmountView withdrawalAmount) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.walletInfo = walletInfo;
    this.withdrawalAmount = withdrawalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to create the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the branch below does any attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mining_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are checked in the order btnSubmit, walletInfoView, withdrawalAmountView. The first
    // null breaks out of the block with id naming that view.
    missingId: {
      id = R.id.btnSubmit;
      GeneralBottomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.walletInfoView;
      WalletInfoView walletInfo = ViewBindings.findChildViewById(rootView, id);
      if (walletInfo == null) {
        break missingId;
      }

      id = R.id.withdrawalAmountView;
      WithdrawalAmountView withdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmount == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityMiningWithdrawalBinding((RelativeLayout) rootView, submitButton, walletInfo,
          withdrawalAmount);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
