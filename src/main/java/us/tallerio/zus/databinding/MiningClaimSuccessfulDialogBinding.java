/*
 * Binds the dialog shown after a successful mining claim: a LinearLayout root with text views for
 * balance, a positive action and the token generation time. inflate creates the tree and passes it
 * to bind, which looks the children up in a fixed order and throws on the first one missing. The
 * binding hands out the root through getRoot so the caller can set it as dialog content.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class MiningClaimSuccessfulDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * The positive text view, looked up under tv_positive.
   */
  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView tokenGenerateTime;

  private MiningClaimSuccessfulDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull TextView positive,
      @NonNull TextView tokenGenerateTime) {
    this.rootView = rootView;
    this.balance = balance;
    this.positive = positive;
    this.tokenGenerateTime = tokenGenerateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiningClaimSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiningClaimSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mining_claim_successful_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiningClaimSuccessfulDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run as balance, positive, then token time. If tv_positive is absent, the error
      // names it and tv_token_generate_time is never searched.
      TextView balance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
      if (balance == null) {
        id = R.id.tv_balance;
        break missingId;
      }
      TextView positive = ViewBindings.findChildViewById(rootView, R.id.tv_positive);
      if (positive == null) {
        id = R.id.tv_positive;
        break missingId;
      }
      TextView tokenGenerateTime =
          ViewBindings.findChildViewById(rootView, R.id.tv_token_generate_time);
      if (tokenGenerateTime == null) {
        id = R.id.tv_token_generate_time;
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // three children were already found.
      return new MiningClaimSuccessfulDialogBinding((LinearLayout) rootView, balance, positive,
          tokenGenerateTime);
    }
    // getResourceName converts id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
