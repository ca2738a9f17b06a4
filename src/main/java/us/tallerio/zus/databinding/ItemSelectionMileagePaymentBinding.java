/*
 * Holds the views of item_selection_mileage_payment: a SkinCompatConstraintLayout root and five
 * TextViews for the name, txt_off, the price, txt_price_delete and the monthly price. Callers
 * reach bind through either inflate overload or call it directly on an inflated root. bind
 * searches the ids in a fixed order and builds the holder only after all five are found. A missing
 * id ends in a NullPointerException naming that id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import skin.support.constraint.SkinCompatConstraintLayout;

import us.tallerio.zus.R;

public final class ItemSelectionMileagePaymentBinding implements ViewBinding {
  /**
   * Typed as SkinCompatConstraintLayout rather than a plain layout, so bind accepts only roots of
   * that class or a subclass.
   */
  @NonNull
  private final SkinCompatConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceDelete;

  @NonNull
  public final TextView txtPriceMonthly;

  private ItemSelectionMileagePaymentBinding(@NonNull SkinCompatConstraintLayout rootView,
      @NonNull TextView txtName, @NonNull TextView txtOff, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceDelete, @NonNull TextView txtPriceMonthly) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtOff = txtOff;
    this.txtPrice = txtPrice;
    this.txtPriceDelete = txtPriceDelete;
    this.txtPriceMonthly = txtPriceMonthly;
  }

  @Override
  @NonNull
  public SkinCompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionMileagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionMileagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only in the branch below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_selection_mileage_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionMileagePaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order is txt_name, txt_off, txt_price, txt_price_delete, then txt_price_monthly.
    // If txt_price is the first one missing, the exception names txt_price, and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_off;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_delete;
      TextView txtPriceDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDelete == null) {
        break missingId;
      }

      id = R.id.txt_price_monthly;
      TextView txtPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMonthly == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root class would be.
      return new ItemSelectionMileagePaymentBinding((SkinCompatConstraintLayout) rootView, txtName,
          txtOff, txtPrice, txtPriceDelete, txtPriceMonthly);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
