/*
 * Binds item_mining_income: a RelativeLayout root with four TextViews for currency type, a mining
 * label, a time and a value. Callers inflate it through either inflate overload or pass an
 * existing view to bind. bind resolves the four children by ID in a fixed order and throws on the
 * first one missing, so every field of a built binding is non-null.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemMiningIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvMiningLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind only calls it after all four lookups return non-null.
   */
  private ItemMiningIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCurrencyType, @NonNull TextView tvMiningLabel, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvCurrencyType = tvCurrencyType;
    this.tvMiningLabel = tvMiningLabel;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent only lets the inflater produce matching layout params,
    // and the addView that follows does any attaching.
    View root = inflater.inflate(R.layout.item_mining_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningIncomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Labeled block: a null lookup breaks out with id set to the ID that failed. If
    // tv_currency_type and tv_mining_label exist but tv_time does not, the message names tv_time
    // and tv_value is never searched.
    missingId: {
      id = R.id.tv_currency_type;
      // findChildViewById looks only among the views under the root and returns null when none
      // carries this ID.
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_mining_label;
      TextView tvMiningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This cast is the first check of the root's own type. It throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemMiningIncomeBinding((RelativeLayout) rootView, tvCurrencyType, tvMiningLabel,
          tvTime, tvValue);
    }
    // getResourceName turns the numeric ID into a readable name. It throws
    // Resources.NotFoundException rather than returning null if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
