/*
 * Binds the insurance card layout. Its ConstraintLayout root holds a call view, a card, two
 * constraint Groups, a vertical Guideline, four caption labels and six value text views. inflate
 * builds the tree and calls bind. bind looks up fifteen children in a fixed order, stops at the
 * first ID that is not found, and throws a NullPointerException naming it. The root is exposed
 * twice: through getRoot and as the constraintLayout field.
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

public final class IncludeInsuranceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final CardView card;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by child lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   * Toggling this field or policyGroup therefore shows or hides several views at once.
   */
  @NonNull
  public final Group groupGroup;

  @NonNull
  public final Group policyGroup;

  /**
   * A Guideline draws nothing; it serves only as a constraint anchor for other views.
   */
  @NonNull
  public final Guideline verticalGuide;

  @NonNull
  public final TextView effectiveDateLabel;

  @NonNull
  public final TextView expirationDateLabel;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final TextView memberNumberLabel;

  @NonNull
  public final TextView textEffectiveDate;

  @NonNull
  public final TextView textExpirationDate;

  @NonNull
  public final TextView textGroupCode;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPolicyNumber;

  @NonNull
  public final TextView textTitle;

  private IncludeInsuranceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callButton, @NonNull CardView card,
      @NonNull ConstraintLayout constraintLayout, @NonNull Group groupGroup,
      @NonNull Group policyGroup, @NonNull Guideline verticalGuide,
      @NonNull TextView effectiveDateLabel, @NonNull TextView expirationDateLabel,
      @NonNull TextView groupLabel, @NonNull TextView memberNumberLabel,
      @NonNull TextView textEffectiveDate, @NonNull TextView textExpirationDate,
      @NonNull TextView textGroupCode, @NonNull TextView textName,
      @NonNull TextView textPolicyNumber, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.groupGroup = groupGroup;
    this.policyGroup = policyGroup;
    this.verticalGuide = verticalGuide;
    this.effectiveDateLabel = effectiveDateLabel;
    this.expirationDateLabel = expirationDateLabel;
    this.groupLabel = groupLabel;
    this.memberNumberLabel = memberNumberLabel;
    this.textEffectiveDate = textEffectiveDate;
    this.textExpirationDate = textExpirationDate;
    this.textGroupCode = textGroupCode;
    this.textName = textName;
    this.textPolicyNumber = textPolicyNumber;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the card's own root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_insurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInsuranceCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_call;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // The ID btn_card maps to a CardView and btn_call to a TextView, so the btn_ prefix does not
      // imply a Button type.
      id = R.id.btn_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Comes from the root with no lookup, so this step never breaks out. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any of the later lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Group and Guideline helpers are found by the same ID search as ordinary views, so the
      // layout must give them these exact IDs.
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
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Caption views use label_ IDs, and their values use matching txt_ IDs. For example,
      // label_effective_date pairs with txt_effective_date.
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

      // The six value views start here; the label_ lookups above must all succeed before any of
      // these run.
      id = R.id.txt_effective_date;
      TextView textEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (textEffectiveDate == null) {
        break missingId;
      }

      id = R.id.txt_expiration_date;
      TextView textExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textExpirationDate == null) {
        break missingId;
      }

      id = R.id.txt_group_code;
      TextView textGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (textGroupCode == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txt_policy_number;
      TextView textPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and constraintLayout receive the same instance.
      return new IncludeInsuranceCardBinding((ConstraintLayout) rootView, callButton, card,
          constraintLayout, groupGroup, policyGroup, verticalGuide, effectiveDateLabel,
          expirationDateLabel, groupLabel, memberNumberLabel, textEffectiveDate, textExpirationDate,
          textGroupCode, textName, textPolicyNumber, textTitle);
    }
    // Runs only after a break. id names the last lookup attempted; for example, R.id.group_policy
    // if policyGroup was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
