/*
 * Binds the item_bucks_referral_dashboard layout: a ConstraintLayout root holding label text
 * views, an invite action, two DifferentSizeNumberTextView value fields and two divider views.
 * Inflation goes through inflate, which always ends in bind. bind fetches the nine children in a
 * fixed order and either builds the instance or throws on the first id it cannot find. The private
 * constructor only stores references, so every check lives in bind.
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
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class ItemBucksReferralDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView extraReward;

  @NonNull
  public final DifferentSizeNumberTextView extraRewardValue;

  @NonNull
  public final TextView haveUseInfo;

  @NonNull
  public final TextView inviteNow;

  @NonNull
  public final TextView referralDashboard;

  @NonNull
  public final TextView totalEarned;

  @NonNull
  public final DifferentSizeNumberTextView totalEarnedValue;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  private ItemBucksReferralDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView extraReward,
      @NonNull DifferentSizeNumberTextView extraRewardValue, @NonNull TextView haveUseInfo,
      @NonNull TextView inviteNow, @NonNull TextView referralDashboard,
      @NonNull TextView totalEarned, @NonNull DifferentSizeNumberTextView totalEarnedValue,
      @NonNull View lineHorizontal, @NonNull View lineVertical) {
    this.rootView = rootView;
    this.layout = layout;
    this.extraReward = extraReward;
    this.extraRewardValue = extraRewardValue;
    this.haveUseInfo = haveUseInfo;
    this.inviteNow = inviteNow;
    this.referralDashboard = referralDashboard;
    this.totalEarned = totalEarned;
    this.totalEarnedValue = totalEarnedValue;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBucksReferralDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBucksReferralDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bucks_referral_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the message when several views are missing: with both tvInviteNow and
   * vLineVertical absent, the search stops at tvInviteNow and the later id is never checked.
   */
  @NonNull
  public static ItemBucksReferralDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than a missing-view message; the same object later fills
      // both rootView and layout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvExtraReward;
      TextView extraReward = ViewBindings.findChildViewById(rootView, id);
      if (extraReward == null) {
        break missingId;
      }

      id = R.id.tvExtraRewardValue;
      // The generic lookup returns its result cast to the declared type, so a view at
      // tvExtraRewardValue of another class throws ClassCastException at this assignment rather
      // than being treated as missing.
      DifferentSizeNumberTextView extraRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (extraRewardValue == null) {
        break missingId;
      }

      id = R.id.tvHaveUseInfo;
      TextView haveUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (haveUseInfo == null) {
        break missingId;
      }

      id = R.id.tvInviteNow;
      TextView inviteNow = ViewBindings.findChildViewById(rootView, id);
      if (inviteNow == null) {
        break missingId;
      }

      id = R.id.tvReferralDashboard;
      TextView referralDashboard = ViewBindings.findChildViewById(rootView, id);
      if (referralDashboard == null) {
        break missingId;
      }

      id = R.id.tvTotalEarned;
      TextView totalEarned = ViewBindings.findChildViewById(rootView, id);
      if (totalEarned == null) {
        break missingId;
      }

      id = R.id.tvTotalEarnedValue;
      DifferentSizeNumberTextView totalEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedValue == null) {
        break missingId;
      }

      id = R.id.vLineHorizontal;
      // The divider views are held as plain View, so any view type carrying the id passes the
      // check.
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.vLineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so each field of the instance holds
      // a live child view.
      return new ItemBucksReferralDashboardBinding((ConstraintLayout) rootView, layout,
          extraReward, extraRewardValue, haveUseInfo, inviteNow, referralDashboard, totalEarned,
          totalEarnedValue, lineHorizontal, lineVertical);
    }
    // getResourceName yields "package:type/entry", e.g. "us.tallerio.zus:id/tvExtraReward".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
