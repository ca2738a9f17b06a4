/*
 * Binds the referral-program screen, whose root is a NestedScrollView, to 42 typed child views
 * held in public final fields. Both inflate overloads inflate the same layout and finish in bind;
 * bind may also be called directly on a root inflated elsewhere. bind resolves the ids one at a
 * time in the order the fields are declared, stopping at the first id not found below the root and
 * throwing with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so callers never see a partly filled binding. The class holds no state beyond these
 * references.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import skin.support.widget.SkinCompatButton;
import skin.support.widget.SkinCompatEditText;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.SafetyIssueDetailCell;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class ActivityReferralProgramBinding implements ViewBinding {
  /**
   * The scroll container passed to bind, kept private and reached only through getRoot, which
   * narrows the return type from View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnEmail is the first of six AppCompatImageView fields whose names start with btn; bind finds
   * them by ids written with underscores while the field names are camel case, so field names need
   * not match id spelling, as bind pairs each field with its id explicitly.
   */
  @NonNull
  public final AppCompatImageView btnEmail;

  @NonNull
  public final AppCompatImageView btnFb;

  /**
   * The two SkinCompatButton fields are looked up by camel-case ids that match their field names
   * exactly, unlike the image buttons around them.
   */
  @NonNull
  public final SkinCompatButton btnFriendsRedeemLearnMore;

  @NonNull
  public final SkinCompatButton btnInviteLearnMore;

  @NonNull
  public final AppCompatImageView btnMessenger;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnTwitter;

  @NonNull
  public final AppCompatImageView btnWhatsApp;

  /**
   * cellFriendsRedeem and cellInvite share the SafetyIssueDetailCell type, so bind tells them
   * apart only by id; swapping their ids would still compile and bind without error.
   */
  @NonNull
  public final SafetyIssueDetailCell cellFriendsRedeem;

  @NonNull
  public final SafetyIssueDetailCell cellInvite;

  /**
   * Four ConstraintLayout containers; a view nested deep inside one of them is still found,
   * because each lookup searches all descendants of the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout clInviteCode;

  @NonNull
  public final ConstraintLayout clInvitees;

  @NonNull
  public final ConstraintLayout clReferralDashboard;

  @NonNull
  public final ConstraintLayout clShareTheBenefit;

  /**
   * dividerClaim and dividerInvite are typed as plain View, so any view class placed under those
   * ids in the layout satisfies the lookup.
   */
  @NonNull
  public final View dividerClaim;

  @NonNull
  public final View dividerInvite;

  @NonNull
  public final SkinCompatEditText etShareContent;

  @NonNull
  public final ImageView imgEarnUp;

  @NonNull
  public final ImageView imgInviteFriends;

  @NonNull
  public final ImageView imgRepeat;

  @NonNull
  public final LinearLayout referralProgramTasks;

  /**
   * Found but not configured here: this class attaches no adapter or layout manager, and a
   * RecyclerView shows no items without both.
   */
  @NonNull
  public final RecyclerView rvInvitees;

  @NonNull
  public final TextView titleEarnUp;

  @NonNull
  public final TextView titleInviteFriends;

  @NonNull
  public final TextView titleRepeat;

  @NonNull
  public final TextView tvClaimed;

  @NonNull
  public final TextView tvClaimedValue;

  @NonNull
  public final TextView tvExtraReward;

  /**
   * tvExtraRewardValue and tvTotalEarnedValue are the only two fields of type
   * DifferentSizeNumberTextView; each follows a TextView of the same base name (tvExtraReward,
   * tvTotalEarned) in field and lookup order.
   */
  @NonNull
  public final DifferentSizeNumberTextView tvExtraRewardValue;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final TextView tvInUseValue;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInvitees;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvReferralDashboard;

  @NonNull
  public final TextView tvReferralProgramTerms;

  @NonNull
  public final TextView tvShareTheBenefit;

  @NonNull
  public final TextView tvTotalEarned;

  @NonNull
  public final DifferentSizeNumberTextView tvTotalEarnedValue;

  /**
   * Three plain View fields close the list; like the dividers, any view type under these ids
   * passes the lookup.
   */
  @NonNull
  public final View vLineHorizontal;

  @NonNull
  public final View vLineVerticalOne;

  @NonNull
  public final View vLineVerticalTwo;

  /**
   * Takes the root plus 42 views in exactly the field order; many neighbours share a type, so two
   * transposed arguments of the same type would compile and link fields to the wrong views. Kept
   * private so bind, after its null checks, is the only caller.
   */
  private ActivityReferralProgramBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnEmail, @NonNull AppCompatImageView btnFb,
      @NonNull SkinCompatButton btnFriendsRedeemLearnMore,
      @NonNull SkinCompatButton btnInviteLearnMore, @NonNull AppCompatImageView btnMessenger,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView btnTwitter,
      @NonNull AppCompatImageView btnWhatsApp, @NonNull SafetyIssueDetailCell cellFriendsRedeem,
      @NonNull SafetyIssueDetailCell cellInvite, @NonNull ConstraintLayout clInviteCode,
      @NonNull ConstraintLayout clInvitees, @NonNull ConstraintLayout clReferralDashboard,
      @NonNull ConstraintLayout clShareTheBenefit, @NonNull View dividerClaim,
      @NonNull View dividerInvite, @NonNull SkinCompatEditText etShareContent,
      @NonNull ImageView imgEarnUp, @NonNull ImageView imgInviteFriends,
      @NonNull ImageView imgRepeat, @NonNull LinearLayout referralProgramTasks,
      @NonNull RecyclerView rvInvitees, @NonNull TextView titleEarnUp,
      @NonNull TextView titleInviteFriends, @NonNull TextView titleRepeat,
      @NonNull TextView tvClaimed, @NonNull TextView tvClaimedValue,
      @NonNull TextView tvExtraReward,
      @NonNull DifferentSizeNumberTextView tvExtraRewardValue, @NonNull TextView tvInUse,
      @NonNull TextView tvInUseValue, @NonNull TextView tvInviteCode, @NonNull TextView tvInvitees,
      @NonNull TextView tvLink, @NonNull TextView tvReferralDashboard,
      @NonNull TextView tvReferralProgramTerms, @NonNull TextView tvShareTheBenefit,
      @NonNull TextView tvTotalEarned, @NonNull DifferentSizeNumberTextView tvTotalEarnedValue,
      @NonNull View vLineHorizontal, @NonNull View vLineVerticalOne,
      @NonNull View vLineVerticalTwo) {
    // Each parameter is stored as is into its final field, so the fields are the same objects as
    // the views in the tree.
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnFb = btnFb;
    this.btnFriendsRedeemLearnMore = btnFriendsRedeemLearnMore;
    this.btnInviteLearnMore = btnInviteLearnMore;
    this.btnMessenger = btnMessenger;
    this.btnMore = btnMore;
    this.btnTwitter = btnTwitter;
    this.btnWhatsApp = btnWhatsApp;
    this.cellFriendsRedeem = cellFriendsRedeem;
    this.cellInvite = cellInvite;
    this.clInviteCode = clInviteCode;
    this.clInvitees = clInvitees;
    this.clReferralDashboard = clReferralDashboard;
    this.clShareTheBenefit = clShareTheBenefit;
    this.dividerClaim = dividerClaim;
    this.dividerInvite = dividerInvite;
    this.etShareContent = etShareContent;
    this.imgEarnUp = imgEarnUp;
    this.imgInviteFriends = imgInviteFriends;
    this.imgRepeat = imgRepeat;
    this.referralProgramTasks = referralProgramTasks;
    this.rvInvitees = rvInvitees;
    this.titleEarnUp = titleEarnUp;
    this.titleInviteFriends = titleInviteFriends;
    this.titleRepeat = titleRepeat;
    this.tvClaimed = tvClaimed;
    this.tvClaimedValue = tvClaimedValue;
    this.tvExtraReward = tvExtraReward;
    this.tvExtraRewardValue = tvExtraRewardValue;
    this.tvInUse = tvInUse;
    this.tvInUseValue = tvInUseValue;
    this.tvInviteCode = tvInviteCode;
    this.tvInvitees = tvInvitees;
    this.tvLink = tvLink;
    this.tvReferralDashboard = tvReferralDashboard;
    this.tvReferralProgramTerms = tvReferralProgramTerms;
    this.tvShareTheBenefit = tvShareTheBenefit;
    this.tvTotalEarned = tvTotalEarned;
    this.tvTotalEarnedValue = tvTotalEarnedValue;
    this.vLineHorizontal = vLineHorizontal;
    this.vLineVerticalOne = vLineVerticalOne;
    this.vLineVerticalTwo = vLineVerticalTwo;
  }

  /**
   * Returns the same NestedScrollView that bind received, the top of the tree that all 42 fields
   * belong to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the returned view is always the layout's own
    // root, which bind then casts; attaching happens only through the addView below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_referral_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails and bind throws, the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReferralProgramBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // With 42 lookups the label gives one exit path: each failing check breaks here and the code
    // below turns the failing id into the message. Only the first missing id is reported; a layout
    // lacking both tvClaimed and tvInUse names only tvClaimed, because tvClaimed is looked up
    // first.
    missingId: {
      // findChildViewById is generic, so each local's declared type is the expected view class; a
      // view of another class under that id throws ClassCastException at the assignment instead of
      // reaching the null check.
      id = R.id.btn_email;
      AppCompatImageView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_fb;
      AppCompatImageView btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btnFriendsRedeemLearnMore;
      SkinCompatButton btnFriendsRedeemLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendsRedeemLearnMore == null) {
        break missingId;
      }

      id = R.id.btnInviteLearnMore;
      SkinCompatButton btnInviteLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_messenger;
      AppCompatImageView btnMessenger = ViewBindings.findChildViewById(rootView, id);
      if (btnMessenger == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      AppCompatImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_whats_app;
      AppCompatImageView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.cellFriendsRedeem;
      SafetyIssueDetailCell cellFriendsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cellFriendsRedeem == null) {
        break missingId;
      }

      id = R.id.cellInvite;
      SafetyIssueDetailCell cellInvite = ViewBindings.findChildViewById(rootView, id);
      if (cellInvite == null) {
        break missingId;
      }

      id = R.id.clInviteCode;
      ConstraintLayout clInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (clInviteCode == null) {
        break missingId;
      }

      id = R.id.clInvitees;
      ConstraintLayout clInvitees = ViewBindings.findChildViewById(rootView, id);
      if (clInvitees == null) {
        break missingId;
      }

      id = R.id.clReferralDashboard;
      ConstraintLayout clReferralDashboard = ViewBindings.findChildViewById(rootView, id);
      if (clReferralDashboard == null) {
        break missingId;
      }

      id = R.id.clShareTheBenefit;
      ConstraintLayout clShareTheBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clShareTheBenefit == null) {
        break missingId;
      }

      // For the View-typed lookups the assignment never fails on type, so only absence is checked.
      id = R.id.divider_claim;
      View dividerClaim = ViewBindings.findChildViewById(rootView, id);
      if (dividerClaim == null) {
        break missingId;
      }

      id = R.id.divider_invite;
      View dividerInvite = ViewBindings.findChildViewById(rootView, id);
      if (dividerInvite == null) {
        break missingId;
      }

      id = R.id.etShareContent;
      SkinCompatEditText etShareContent = ViewBindings.findChildViewById(rootView, id);
      if (etShareContent == null) {
        break missingId;
      }

      id = R.id.img_earn_up;
      ImageView imgEarnUp = ViewBindings.findChildViewById(rootView, id);
      if (imgEarnUp == null) {
        break missingId;
      }

      id = R.id.img_invite_friends;
      ImageView imgInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriends == null) {
        break missingId;
      }

      id = R.id.img_repeat;
      ImageView imgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeat == null) {
        break missingId;
      }

      id = R.id.referral_program_tasks;
      LinearLayout referralProgramTasks = ViewBindings.findChildViewById(rootView, id);
      if (referralProgramTasks == null) {
        break missingId;
      }

      id = R.id.rvInvitees;
      RecyclerView rvInvitees = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitees == null) {
        break missingId;
      }

      id = R.id.title_earn_up;
      TextView titleEarnUp = ViewBindings.findChildViewById(rootView, id);
      if (titleEarnUp == null) {
        break missingId;
      }

      id = R.id.title_invite_friends;
      TextView titleInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (titleInviteFriends == null) {
        break missingId;
      }

      id = R.id.title_repeat;
      TextView titleRepeat = ViewBindings.findChildViewById(rootView, id);
      if (titleRepeat == null) {
        break missingId;
      }

      id = R.id.tvClaimed;
      TextView tvClaimed = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimed == null) {
        break missingId;
      }

      id = R.id.tvClaimedValue;
      TextView tvClaimedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimedValue == null) {
        break missingId;
      }

      id = R.id.tvExtraReward;
      TextView tvExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraReward == null) {
        break missingId;
      }

      // Here the declared type is DifferentSizeNumberTextView, so a plain TextView under this id
      // fails with ClassCastException, not with the missing-view message.
      id = R.id.tvExtraRewardValue;
      DifferentSizeNumberTextView tvExtraRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraRewardValue == null) {
        break missingId;
      }

      id = R.id.tvInUse;
      TextView tvInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      id = R.id.tvInUseValue;
      TextView tvInUseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInUseValue == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInvitees;
      TextView tvInvitees = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitees == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvReferralDashboard;
      TextView tvReferralDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDashboard == null) {
        break missingId;
      }

      id = R.id.tv_referral_program_terms;
      TextView tvReferralProgramTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralProgramTerms == null) {
        break missingId;
      }

      id = R.id.tvShareTheBenefit;
      TextView tvShareTheBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheBenefit == null) {
        break missingId;
      }

      id = R.id.tvTotalEarned;
      TextView tvTotalEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarned == null) {
        break missingId;
      }

      id = R.id.tvTotalEarnedValue;
      DifferentSizeNumberTextView tvTotalEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnedValue == null) {
        break missingId;
      }

      id = R.id.vLineHorizontal;
      View vLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vLineHorizontal == null) {
        break missingId;
      }

      id = R.id.vLineVerticalOne;
      View vLineVerticalOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineVerticalOne == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 42 ids were found.
      id = R.id.vLineVerticalTwo;
      View vLineVerticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineVerticalTwo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters one for one; the cast throws
      // ClassCastException if the root is some other ViewGroup, even though all children were
      // found.
      return new ActivityReferralProgramBinding((NestedScrollView) rootView, btnEmail, btnFb,
          btnFriendsRedeemLearnMore, btnInviteLearnMore, btnMessenger, btnMore, btnTwitter,
          btnWhatsApp, cellFriendsRedeem, cellInvite, clInviteCode, clInvitees, clReferralDashboard,
          clShareTheBenefit, dividerClaim, dividerInvite, etShareContent, imgEarnUp,
          imgInviteFriends, imgRepeat, referralProgramTasks, rvInvitees, titleEarnUp,
          titleInviteFriends, titleRepeat, tvClaimed, tvClaimedValue, tvExtraReward,
          tvExtraRewardValue, tvInUse, tvInUseValue, tvInviteCode, tvInvitees, tvLink,
          tvReferralDashboard, tvReferralProgramTerms, tvShareTheBenefit, tvTotalEarned,
          tvTotalEarnedValue, vLineHorizontal, vLineVerticalOne, vLineVerticalTwo);
    }
    // id still holds the constant set just before the failing lookup; getResourceName turns it
    // into a package:type/name string, thrown as a NullPointerException whose message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
