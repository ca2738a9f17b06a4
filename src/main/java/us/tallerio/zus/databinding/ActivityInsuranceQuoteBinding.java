/*
 * Binds the insurance quote layout. inflate creates the tree from
 * R.layout.activity_insurance_quote, and bind looks up a Button and a RecyclerView under its
 * ConstraintLayout root. A binding is returned only when both are found; otherwise bind throws
 * naming the first missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityInsuranceQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btbGetNewQuotes;

  @NonNull
  public final RecyclerView rvInsuranceQuote;

  private ActivityInsuranceQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btbGetNewQuotes, @NonNull RecyclerView rvInsuranceQuote) {
    this.rootView = rootView;
    this.btbGetNewQuotes = btbGetNewQuotes;
    this.rvInsuranceQuote = rvInsuranceQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done separately
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insurance_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceQuoteBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // The button is checked before the list, so when both are missing only btb_get_new_quotes is
    // reported.
    missingId: {
      id = R.id.btb_get_new_quotes;
      Button btbGetNewQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btbGetNewQuotes == null) {
        break missingId;
      }

      id = R.id.rv_insurance_quote;
      RecyclerView rvInsuranceQuote = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceQuote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a ConstraintLayout.
      return new ActivityInsuranceQuoteBinding((ConstraintLayout) rootView, btbGetNewQuotes,
          rvInsuranceQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
