/*
 * Binds the item_bucks_withdraw_header layout, a LinearLayout root with a submit button, three
 * RightEditableItemView rows and a records label. inflate builds the tree and hands it to bind,
 * which looks up the five children in order and throws at the first missing id. Unlike bindings
 * that expose the root as a separate field, this one casts the root only when constructing, after
 * every lookup has succeeded.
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
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class ItemBucksWithdrawHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton submitButton;

  @NonNull
  public final RightEditableItemView itemAccount;

  @NonNull
  public final RightEditableItemView itemBalance;

  @NonNull
  public final RightEditableItemView itemWithdraw;

  @NonNull
  public final TextView labelRecords;

  private ItemBucksWithdrawHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton submitButton, @NonNull RightEditableItemView itemAccount,
      @NonNull RightEditableItemView itemBalance, @NonNull RightEditableItemView itemWithdraw,
      @NonNull TextView labelRecords) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.itemAccount = itemAccount;
    this.itemBalance = itemBalance;
    this.itemWithdraw = itemWithdraw;
    this.labelRecords = labelRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBucksWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBucksWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the layout params fit it. Attaching is done by hand on the
    // next line, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bucks_withdraw_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBucksWithdrawHeaderBinding bind(@NonNull View rootView) {
    int id;
    // No cast precedes the lookups here. A root that is not a LinearLayout can pass all five
    // checks and then throw ClassCastException at the constructor call instead of a missing-view
    // message.
    missingId: {
      id = R.id.btn_submit;
      GeneralBottomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The three row views share one type, so only their ids tell them apart. A layout that swaps
      // item_account and item_balance still binds without error, with each row landing in the
      // other field.
      id = R.id.item_account;
      RightEditableItemView itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_balance;
      RightEditableItemView itemBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemBalance == null) {
        break missingId;
      }

      id = R.id.item_withdraw;
      RightEditableItemView itemWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdraw == null) {
        break missingId;
      }

      id = R.id.label_records;
      TextView labelRecords = ViewBindings.findChildViewById(rootView, id);
      if (labelRecords == null) {
        break missingId;
      }

      return new ItemBucksWithdrawHeaderBinding((LinearLayout) rootView, submitButton, itemAccount,
          itemBalance, itemWithdraw, labelRecords);
    }
    // Example message: "Missing required view with ID: us.tallerio.zus:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
