/*
 * Binds the activity_mining_income layout. inflate builds the tree and passes it to bind. bind
 * resolves five required children, one of them a CountDownTextView, and stores them with the
 * LinearLayout root in final fields. The ids are checked in a fixed order, and the first missing
 * one is named in a NullPointerException, so no instance is ever built from a partial tree.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.CountDownTextView;

public final class ActivityMiningIncomeBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so any other root type causes a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final CountDownTextView tvClaim;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNoDeviceActive;

  private ActivityMiningIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance,
      @NonNull CountDownTextView tvClaim, @NonNull TextView tvIncome,
      @NonNull TextView tvNoDeviceActive) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvClaim = tvClaim;
    this.tvIncome = tvIncome;
    this.tvNoDeviceActive = tvNoDeviceActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attaching happens below,
    // so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mining_income, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningIncomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break from any failed lookup lands after this block with id still set to the resource id
    // of that lookup.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      CountDownTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_no_device_active;
      TextView tvNoDeviceActive = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceActive == null) {
        break missingId;
      }

      return new ActivityMiningIncomeBinding((LinearLayout) rootView, recyclerView, tvBalance,
          tvClaim, tvIncome, tvNoDeviceActive);
    }
    // Example: if recycler_view and tv_balance are found but tv_claim is missing, id equals
    // R.id.tv_claim and the message names tv_claim. If several views are missing, only the
    // earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
