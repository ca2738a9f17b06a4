/*
 * Binds the foot_safety_bindable layout to five required child views under a ConstraintLayout
 * root. inflate turns the layout resource into views and passes the root to bind. bind finds each
 * child by id and stops at the first absent one with a NullPointerException that names it;
 * otherwise it builds the binding through the private constructor.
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

public final class FootSafetyBindableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callAgentText;

  @NonNull
  public final TextView getNewQuotesText;

  @NonNull
  public final TextView quoteCardDesc;

  /**
   * Typed as a plain View, so only View members can be reached without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View guideLine;

  private FootSafetyBindableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callAgentText, @NonNull TextView getNewQuotesText,
      @NonNull TextView quoteCardDesc, @NonNull View divider, @NonNull View guideLine) {
    this.rootView = rootView;
    this.callAgentText = callAgentText;
    this.getNewQuotesText = getNewQuotesText;
    this.quoteCardDesc = quoteCardDesc;
    this.divider = divider;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootSafetyBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootSafetyBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while the
    // parent still supplies layout params. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.foot_safety_bindable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootSafetyBindableBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the message names the first one,
      // e.g. tvCallAgent before tvGetNewQuotes.
      id = R.id.tvCallAgent;
      TextView callAgentText = ViewBindings.findChildViewById(rootView, id);
      if (callAgentText == null) {
        break missingId;
      }

      id = R.id.tvGetNewQuotes;
      TextView getNewQuotesText = ViewBindings.findChildViewById(rootView, id);
      if (getNewQuotesText == null) {
        break missingId;
      }

      id = R.id.tv_quote_card_dec;
      TextView quoteCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (quoteCardDesc == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vGuideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new FootSafetyBindableBinding((ConstraintLayout) rootView, callAgentText,
          getNewQuotesText, quoteCardDesc, divider, guideLine);
    }
    // id holds the id whose lookup failed. Its resource name, such as
    // us.tallerio.zus:id/vGuideLine, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
