/*
 * Holds typed references to the dialog_claim_successful layout: a CardView root, a submit text, a
 * FrameLayout for ads and a balance text. Inflate builds the views and passes the root to bind.
 * Bind finds each child by ID, reuses the root itself as cardView, and builds the binding only
 * after every lookup succeeds.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogClaimSuccessfulBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView submitButton;

  /**
   * This is the same object as the private root, so getRoot() and cardView return one instance.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed as FrameLayout, so the layout must use FrameLayout or a subclass for container_ads. Any
   * other class throws ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView balance;

  private DialogClaimSuccessfulBinding(@NonNull CardView rootView, @NonNull TextView submitButton,
      @NonNull CardView cardView, @NonNull FrameLayout adsContainer, @NonNull TextView balance) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.adsContainer = adsContainer;
    this.balance = balance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent. If attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_claim_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimSuccessfulBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast happens after btn_submit is found but before the other lookups. A root that is
      // not a CardView therefore throws ClassCastException before container_ads or txt_balance are
      // checked.
      CardView cardView = (CardView) rootView;

      id = R.id.container_ads;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      return new DialogClaimSuccessfulBinding((CardView) rootView, submitButton, cardView,
          adsContainer, balance);
    }
    // Names the first missing view in lookup order. For example, if btn_submit is found but
    // container_ads is absent, txt_balance is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
