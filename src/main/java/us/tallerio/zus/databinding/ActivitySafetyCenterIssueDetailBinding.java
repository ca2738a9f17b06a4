/*
 * Binds the activity_safety_center_issue_detail layout, whose root is a NestedScrollView, to typed
 * references for twenty-three descendant views. These are two NativeAdView slots, two
 * SkinCompatButton buttons, offer, repair-shop and video cards, ten SafetyIssueDetailCell
 * sections, feedback, rate-us and share views, a plain View divider, a LinearLayout container and
 * a SafetyIssueView. The inflate overloads build the tree and pass its root to bind. bind looks
 * each view up in a fixed order and either constructs the binding with all of them or throws,
 * naming the first one absent. Every public field is therefore non-null for as long as the binding
 * exists.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import skin.support.widget.SkinCompatButton;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ad.NativeAdView;
import us.tallerio.zus.safety.ui.widget.IssueDetailOfferListCardView;
import us.tallerio.zus.safety.ui.widget.IssueDetailRepairShopCardView;
import us.tallerio.zus.safety.ui.widget.IssueDetailVideoCard;
import us.tallerio.zus.safety.ui.widget.SafetyFeedbackView;
import us.tallerio.zus.safety.ui.widget.SafetyIssueDetailCell;
import us.tallerio.zus.safety.ui.widget.SafetyIssueView;
import us.tallerio.zus.safety.ui.widget.SafetyShareView;
import us.tallerio.zus.timeline.ui.widget.RateUsView;

public final class ActivitySafetyCenterIssueDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * adView and bottomAdView share a type but come from different IDs, adView and adViewBottom.
   * Swapping the two lookups in bind would still compile but would exchange which slot each field
   * points to.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final NativeAdView bottomAdView;

  @NonNull
  public final SkinCompatButton claimButton;

  @NonNull
  public final SkinCompatButton clearCodesButton;

  @NonNull
  public final IssueDetailOfferListCardView offerListCard;

  @NonNull
  public final IssueDetailRepairShopCardView repairShopCard;

  @NonNull
  public final IssueDetailVideoCard videoCard;

  @NonNull
  public final SafetyIssueDetailCell causesCell;

  @NonNull
  public final SafetyIssueDetailCell clearCodesCell;

  @NonNull
  public final SafetyIssueDetailCell costCell;

  @NonNull
  public final SafetyIssueDetailCell descriptionCell;

  /**
   * Looked up as R.id.cellDisclaimer, and issueInformationCell as R.id.cell_issue_Information.
   * Both spellings differ from the other cell_ IDs, so renaming either in the layout must be
   * matched exactly in bind.
   */
  @NonNull
  public final SafetyIssueDetailCell disclaimerCell;

  @NonNull
  public final SafetyFeedbackView feedbackView;

  @NonNull
  public final SafetyIssueDetailCell issueInformationCell;

  @NonNull
  public final RateUsView rateUsView;

  @NonNull
  public final SafetyIssueDetailCell repairDifficultyCell;

  @NonNull
  public final SafetyIssueDetailCell repairImportanceCell;

  @NonNull
  public final SafetyShareView shareView;

  @NonNull
  public final SafetyIssueDetailCell solutionCell;

  @NonNull
  public final SafetyIssueDetailCell symptomsCell;

  /**
   * Declared only as View, so bind accepts a view of any class under divider_claim and only its
   * absence raises the error.
   */
  @NonNull
  public final View claimDivider;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SafetyIssueView safetyIssueView;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbouring parameters
   * share a type (ten SafetyIssueDetailCell, two NativeAdView, two SkinCompatButton), so a
   * mismatched reorder compiles yet assigns views to the wrong fields.
   */
  private ActivitySafetyCenterIssueDetailBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull NativeAdView adView, @NonNull NativeAdView bottomAdView,
      @NonNull SkinCompatButton claimButton, @NonNull SkinCompatButton clearCodesButton,
      @NonNull IssueDetailOfferListCardView offerListCard,
      @NonNull IssueDetailRepairShopCardView repairShopCard,
      @NonNull IssueDetailVideoCard videoCard, @NonNull SafetyIssueDetailCell causesCell,
      @NonNull SafetyIssueDetailCell clearCodesCell, @NonNull SafetyIssueDetailCell costCell,
      @NonNull SafetyIssueDetailCell descriptionCell, @NonNull SafetyIssueDetailCell disclaimerCell,
      @NonNull SafetyFeedbackView feedbackView,
      @NonNull SafetyIssueDetailCell issueInformationCell, @NonNull RateUsView rateUsView,
      @NonNull SafetyIssueDetailCell repairDifficultyCell,
      @NonNull SafetyIssueDetailCell repairImportanceCell, @NonNull SafetyShareView shareView,
      @NonNull SafetyIssueDetailCell solutionCell, @NonNull SafetyIssueDetailCell symptomsCell,
      @NonNull View claimDivider, @NonNull LinearLayout containerLayout,
      @NonNull SafetyIssueView safetyIssueView) {
    this.rootScrollView = rootScrollView;
    this.adView = adView;
    this.bottomAdView = bottomAdView;
    this.claimButton = claimButton;
    this.clearCodesButton = clearCodesButton;
    this.offerListCard = offerListCard;
    this.repairShopCard = repairShopCard;
    this.videoCard = videoCard;
    this.causesCell = causesCell;
    this.clearCodesCell = clearCodesCell;
    this.costCell = costCell;
    this.descriptionCell = descriptionCell;
    this.disclaimerCell = disclaimerCell;
    this.feedbackView = feedbackView;
    this.issueInformationCell = issueInformationCell;
    this.rateUsView = rateUsView;
    this.repairDifficultyCell = repairDifficultyCell;
    this.repairImportanceCell = repairImportanceCell;
    this.shareView = shareView;
    this.solutionCell = solutionCell;
    this.symptomsCell = symptomsCell;
    this.claimDivider = claimDivider;
    this.containerLayout = containerLayout;
    this.safetyIssueView = safetyIssueView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, already cast to NestedScrollView there.
    return rootScrollView;
  }

  @NonNull
  public static ActivitySafetyCenterIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyCenterIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself rather than
    // the parent; bind needs that root to find the views and to cast it.
    View root = inflater.inflate(R.layout.activity_safety_center_issue_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyCenterIssueDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the first view not
    // found. For example, if cell_cost is absent, the nine lookups before it succeed and the
    // message below names cell_cost.
    missingId: {
      id = R.id.adView;
      // The result is cast to the declared local type, so a view with this ID but of another class
      // throws ClassCastException rather than breaking out to the missing-view error.
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewBottom;
      NativeAdView bottomAdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdView == null) {
        break missingId;
      }

      id = R.id.btn_claim;
      SkinCompatButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.btn_clear_codes;
      SkinCompatButton clearCodesButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCodesButton == null) {
        break missingId;
      }

      id = R.id.card_offer_list;
      IssueDetailOfferListCardView offerListCard = ViewBindings.findChildViewById(rootView, id);
      if (offerListCard == null) {
        break missingId;
      }

      id = R.id.card_repair_shop;
      IssueDetailRepairShopCardView repairShopCard = ViewBindings.findChildViewById(rootView, id);
      if (repairShopCard == null) {
        break missingId;
      }

      id = R.id.card_video;
      IssueDetailVideoCard videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.cell_causes;
      SafetyIssueDetailCell causesCell = ViewBindings.findChildViewById(rootView, id);
      if (causesCell == null) {
        break missingId;
      }

      id = R.id.cell_clear_codes;
      SafetyIssueDetailCell clearCodesCell = ViewBindings.findChildViewById(rootView, id);
      if (clearCodesCell == null) {
        break missingId;
      }

      id = R.id.cell_cost;
      SafetyIssueDetailCell costCell = ViewBindings.findChildViewById(rootView, id);
      if (costCell == null) {
        break missingId;
      }

      id = R.id.cell_description;
      SafetyIssueDetailCell descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = R.id.cellDisclaimer;
      SafetyIssueDetailCell disclaimerCell = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerCell == null) {
        break missingId;
      }

      id = R.id.cell_feedback;
      SafetyFeedbackView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.cell_issue_Information;
      SafetyIssueDetailCell issueInformationCell = ViewBindings.findChildViewById(rootView, id);
      if (issueInformationCell == null) {
        break missingId;
      }

      id = R.id.cell_rate_us;
      RateUsView rateUsView = ViewBindings.findChildViewById(rootView, id);
      if (rateUsView == null) {
        break missingId;
      }

      id = R.id.cell_repair_difficulty;
      SafetyIssueDetailCell repairDifficultyCell = ViewBindings.findChildViewById(rootView, id);
      if (repairDifficultyCell == null) {
        break missingId;
      }

      id = R.id.cell_repair_importance;
      SafetyIssueDetailCell repairImportanceCell = ViewBindings.findChildViewById(rootView, id);
      if (repairImportanceCell == null) {
        break missingId;
      }

      id = R.id.cell_share;
      SafetyShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.cell_solution;
      SafetyIssueDetailCell solutionCell = ViewBindings.findChildViewById(rootView, id);
      if (solutionCell == null) {
        break missingId;
      }

      id = R.id.cell_symptoms;
      SafetyIssueDetailCell symptomsCell = ViewBindings.findChildViewById(rootView, id);
      if (symptomsCell == null) {
        break missingId;
      }

      id = R.id.divider_claim;
      View claimDivider = ViewBindings.findChildViewById(rootView, id);
      if (claimDivider == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.safetyIssueView;
      SafetyIssueView safetyIssueView = ViewBindings.findChildViewById(rootView, id);
      if (safetyIssueView == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups have found their views; the cast requires the
      // layout root to be a NestedScrollView.
      return new ActivitySafetyCenterIssueDetailBinding((NestedScrollView) rootView, adView,
          bottomAdView, claimButton, clearCodesButton, offerListCard, repairShopCard, videoCard,
          causesCell, clearCodesCell, costCell, descriptionCell, disclaimerCell, feedbackView,
          issueInformationCell, rateUsView, repairDifficultyCell, repairImportanceCell, shareView,
          solutionCell, symptomsCell, claimDivider, containerLayout, safetyIssueView);
    }
    // Converts the failing numeric ID to its resource name (package, type and entry) for the
    // message; later views that are also absent are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
