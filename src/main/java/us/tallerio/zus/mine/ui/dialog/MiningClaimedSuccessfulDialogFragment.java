/*
 * Shows a non-cancelable dialog after a mining claim, displaying a balance and a token generation
 * time passed in through the arguments Bundle by newInstance. The host receives the dismissal
 * through OnClaimPositiveListener: onAttach casts the context to it, and the positive button
 * dismisses and then calls it. onDetach clears it, so the dialog keeps no reference to a detached
 * host.
 */
package us.tallerio.zus.mine.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusDialogFragment;
import us.tallerio.zus.di.component.ZusComponent;

public class MiningClaimedSuccessfulDialogFragment extends ZusDialogFragment {
  private TextView balanceView;
  private TextView positiveButton;
  private TextView tokenTimeView;

  private OnClaimPositiveListener claimListener;

  /**
   * Dismisses first, then notifies; the null check covers a click that arrives after onDetach has
   * cleared the listener.
   */
  private void onPositiveClicked(View view) {
    dismiss();
    if (claimListener != null) {
      claimListener.onClaimPositive();
    }
  }

  public static MiningClaimedSuccessfulDialogFragment newInstance(String balance, String tokenTime) {
    Bundle args = new Bundle();
    args.putString("balance", balance);
    args.putString("tokenGenerateTime", tokenTime);
    MiningClaimedSuccessfulDialogFragment fragment = new MiningClaimedSuccessfulDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The attaching context must implement OnClaimPositiveListener, otherwise this cast throws
    // ClassCastException.
    claimListener = (OnClaimPositiveListener) context;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.mining_claim_successful_dialog, container, false);
  }

  @Override public void onDetach() {
    super.onDetach();
    claimListener = null;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    balanceView = view.findViewById(R.id.tv_balance);
    positiveButton = view.findViewById(R.id.tv_positive);
    tokenTimeView = view.findViewById(R.id.tv_token_generate_time);
    positiveButton.setOnClickListener(view1 -> onPositiveClicked(view1));
    // getArguments() is non-null only when the fragment was built through newInstance, so creating
    // it with the bare constructor would fail here.
    String balance = getArguments().getString("balance");
    String tokenTime = getArguments().getString("tokenGenerateTime");
    balanceView.setText(balance);
    // The content string is used as a format pattern, with the token time as its single argument.
    tokenTimeView.setText(String.format(ResourceUtils.getString(R.string.mining_claim_successful_content), tokenTime));
    // Back presses and outside taps do not close the dialog, so the user closes it with the
    // positive button.
    setCancelable(false);
  }

  @Override public void injectComponent(@NonNull ZusComponent component) {

  }

  public interface OnClaimPositiveListener {
    void onClaimPositive();
  }
}
