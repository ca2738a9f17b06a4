/*
 * Binds an insurance guide card, whose top-level view is a ConstraintLayout, to typed fields for
 * its card button, inner layout, groups, guideline, labels, value texts, add and dismiss texts and
 * a divider view. Unlike bindings that attach into a parent, inflate creates a new root, binds
 * that root, and adds it to a parent only on request. bind checks each id in a fixed order and
 * throws on the first one it cannot find. Once every view is found, it builds an object whose
 * fields are final.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class IncludeSafetyInsuranceGuideBinding implements ViewBinding {
  /**
   * The inflated top-level view; it is the same object as contentLayout, so both fields refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardButton;

  @NonNull
  public final ConstraintLayout insuranceGuideLayout;

  @NonNull
  public final Group groupGroup;

  @NonNull
  public final Group policyGroup;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Holds rootView itself rather than a child found by id, so changes made through it apply to the
   * whole card.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView effectiveDateLabel;

  @NonNull
  public final TextView expirationDateLabel;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final TextView memberNumberLabel;

  @NonNull
  public final TextView addInsuranceText;

  @NonNull
  public final TextView dismissInsuranceText;

  @NonNull
  public final TextView effectiveDateText;

  @NonNull
  public final TextView expirationDateText;

  @NonNull
  public final TextView groupCodeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView policyNumberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View guideLineView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private IncludeSafetyInsuranceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardButton, @NonNull ConstraintLayout insuranceGuideLayout,
      @NonNull Group groupGroup, @NonNull Group policyGroup, @NonNull Guideline verticalGuideline,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView effectiveDateLabel,
      @NonNull TextView expirationDateLabel, @NonNull TextView groupLabel,
      @NonNull TextView memberNumberLabel, @NonNull TextView addInsuranceText,
      @NonNull TextView dismissInsuranceText, @NonNull TextView effectiveDateText,
      @NonNull TextView expirationDateText, @NonNull TextView groupCodeText,
      @NonNull TextView nameText, @NonNull TextView policyNumberText, @NonNull TextView titleText,
      @NonNull View guideLineView) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.insuranceGuideLayout = insuranceGuideLayout;
    this.groupGroup = groupGroup;
    this.policyGroup = policyGroup;
    this.verticalGuideline = verticalGuideline;
    this.contentLayout = contentLayout;
    this.effectiveDateLabel = effectiveDateLabel;
    this.expirationDateLabel = expirationDateLabel;
    this.groupLabel = groupLabel;
    this.memberNumberLabel = memberNumberLabel;
    this.addInsuranceText = addInsuranceText;
    this.dismissInsuranceText = dismissInsuranceText;
    this.effectiveDateText = effectiveDateText;
    this.expirationDateText = expirationDateText;
    this.groupCodeText = groupCodeText;
    this.nameText = nameText;
    this.policyNumberText = policyNumberText;
    this.titleText = titleText;
    this.guideLineView = guideLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached binding: with no parent nothing is attached, and the caller must add
   * getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static IncludeSafetyInsuranceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSafetyInsuranceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and inflate
    // returns the layout's own root rather than parent; attaching is done by hand below so that
    // bind receives that root.
    View root = inflater.inflate(R.layout.include_safety_insurance_guide, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSafetyInsuranceGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the search, so a break leaves id pointing at the
    // missing view; if group_policy and txt_title are both absent, the error names group_policy
    // because it comes earlier.
    missingId: {
      id = R.id.btn_card;
      CardView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.clInsuranceGuide;
      ConstraintLayout insuranceGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGuideLayout == null) {
        break missingId;
      }

      id = R.id.group_group;
      Group groupGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupGroup == null) {
        break missingId;
      }

      id = R.id.group_policy;
      Group policyGroup = ViewBindings.findChildViewById(rootView, id);
      if (policyGroup == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast throws ClassCastException when bind is
      // given a view that is not a ConstraintLayout, but only after the five earlier ids have been
      // found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.label_effective_date;
      TextView effectiveDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateLabel == null) {
        break missingId;
      }

      id = R.id.label_expiration_date;
      TextView expirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabel == null) {
        break missingId;
      }

      id = R.id.label_group;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.label_member_number;
      TextView memberNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvInsuranceAdd;
      TextView addInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceText == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDismiss;
      TextView dismissInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (dismissInsuranceText == null) {
        break missingId;
      }

      id = R.id.txt_effective_date;
      TextView effectiveDateText = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateText == null) {
        break missingId;
      }

      id = R.id.txt_expiration_date;
      TextView expirationDateText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateText == null) {
        break missingId;
      }

      id = R.id.txt_group_code;
      TextView groupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (groupCodeText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_policy_number;
      TextView policyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (policyNumberText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vGuideLine;
      View guideLineView = ViewBindings.findChildViewById(rootView, id);
      if (guideLineView == null) {
        break missingId;
      }

      // contentLayout is passed twice, as the root and as its own field, so getRoot() and
      // contentLayout return the same view.
      return new IncludeSafetyInsuranceGuideBinding(contentLayout, cardButton,
          insuranceGuideLayout, groupGroup, policyGroup, verticalGuideline,
          contentLayout, effectiveDateLabel, expirationDateLabel, groupLabel,
          memberNumberLabel, addInsuranceText, dismissInsuranceText, effectiveDateText,
          expirationDateText, groupCodeText, nameText, policyNumberText, titleText, guideLineView);
    }
    // Reached only by a break out of the labeled block; the id is converted to its resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
