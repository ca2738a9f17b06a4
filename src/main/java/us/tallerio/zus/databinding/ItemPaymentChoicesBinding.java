/*
 * Binds a payment choice row rooted in a LinearLayout to its three text views, read from ids
 * prefixed item_payment_choices. The usual path is inflate, then bind. bind checks description,
 * label and original in that order, so when several are absent the error names the earliest of
 * them.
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

public final class ItemPaymentChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView original;

  private ItemPaymentChoicesBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView label, @NonNull TextView original) {
    this.rootView = rootView;
    this.description = description;
    this.label = label;
    this.original = original;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentChoicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters for error reporting: the first null lookup ends the block, so later ids are
      // never checked.
      id = R.id.item_payment_choices_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.item_payment_choices_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.item_payment_choices_original;
      TextView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-LinearLayout root
      // with all children present fails with ClassCastException here.
      return new ItemPaymentChoicesBinding((LinearLayout) rootView, description, label, original);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
