/*
 * Holds typed references to the eight child views of the item_latest_quotes layout: two buttons,
 * two images, a divider and three text views. Both inflate overloads build the view tree and pass
 * its root to bind. bind can also be called on a root inflated elsewhere. It looks up every child
 * by id in a fixed order and throws on the first one it cannot find, so an instance exists only
 * when all eight views are present.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemLatestQuotesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuoteDetails;

  @NonNull
  public final Button btnQuoteSelect;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBestPlan;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtUnit;

  private ItemLatestQuotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuoteDetails, @NonNull Button btnQuoteSelect,
      @NonNull ImageView imgArrow, @NonNull ImageView imgBestPlan, @NonNull View line,
      @NonNull TextView txtBalance, @NonNull TextView txtContent, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.btnQuoteDetails = btnQuoteDetails;
    this.btnQuoteSelect = btnQuoteSelect;
    this.imgArrow = imgArrow;
    this.imgBestPlan = imgBestPlan;
    this.line = line;
    this.txtBalance = txtBalance;
    this.txtContent = txtContent;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done separately below, so the parent only
    // supplies layout parameters here. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_latest_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestQuotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out leaves id naming
    // the missing view for the error below. The return inside the block is the only way to skip
    // the throw.
    missingId: {
      id = R.id.btn_quote_details;
      Button btnQuoteDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnQuoteDetails == null) {
        break missingId;
      }

      id = R.id.btn_quote_select;
      Button btnQuoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnQuoteSelect == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_best_plan;
      ImageView imgBestPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgBestPlan == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      return new ItemLatestQuotesBinding((ConstraintLayout) rootView, btnQuoteDetails,
          btnQuoteSelect, imgArrow, imgBestPlan, line, txtBalance, txtContent, txtUnit);
    }
    // Converts the numeric id into its full resource name for the message, so a missing txt_unit
    // is reported as us.tallerio.zus:id/txt_unit rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
