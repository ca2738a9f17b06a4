/*
 * Binds the include_sos_cell_card layout to typed references for twenty-one child views plus its
 * root. Both inflate overloads build the view tree and then hand it to bind, so a freshly inflated
 * card and a tree inflated elsewhere from this layout pass the same checks. bind looks up each id
 * in a fixed order and stops at the first id with no view, throwing a NullPointerException that
 * names it. An instance therefore exists only when every field holds a view. The root must be a
 * ConstraintLayout, and contentLayout is that same root object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class IncludeSosCellCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final TextView btnRenew;

  /**
   * Not found by id: bind stores the root itself here, so this and rootView are one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility also sets the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupRenew;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView imgWaterPrint;

  @NonNull
  public final TextView labelEffectiveDate;

  @NonNull
  public final TextView labelExpirationDate;

  @NonNull
  public final TextView labelMemberNumber;

  @NonNull
  public final TextView labelProducerCode;

  @NonNull
  public final ConstraintLayout layStatus;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtEffectiveDate;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtMemberNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProducerCode;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeSosCellCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCall,
      @NonNull CardView btnCard, @NonNull TextView btnRenew, @NonNull ConstraintLayout contentLayout,
      @NonNull Group groupRenew, @NonNull Guideline guideLine, @NonNull Guideline guideVertical,
      @NonNull ImageView iconLogo, @NonNull ImageView imgWaterPrint,
      @NonNull TextView labelEffectiveDate, @NonNull TextView labelExpirationDate,
      @NonNull TextView labelMemberNumber, @NonNull TextView labelProducerCode,
      @NonNull ConstraintLayout layStatus, @NonNull View line, @NonNull TextView txtEffectiveDate,
      @NonNull TextView txtExpirationDate, @NonNull TextView txtMemberNumber,
      @NonNull TextView txtName, @NonNull TextView txtProducerCode, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCard = btnCard;
    this.btnRenew = btnRenew;
    this.contentLayout = contentLayout;
    this.groupRenew = groupRenew;
    this.guideLine = guideLine;
    this.guideVertical = guideVertical;
    this.iconLogo = iconLogo;
    this.imgWaterPrint = imgWaterPrint;
    this.labelEffectiveDate = labelEffectiveDate;
    this.labelExpirationDate = labelExpirationDate;
    this.labelMemberNumber = labelMemberNumber;
    this.labelProducerCode = labelProducerCode;
    this.layStatus = layStatus;
    this.line = line;
    this.txtEffectiveDate = txtEffectiveDate;
    this.txtExpirationDate = txtExpirationDate;
    this.txtMemberNumber = txtMemberNumber;
    this.txtName = txtName;
    this.txtProducerCode = txtProducerCode;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * With the single-argument inflate the root has no parent, so this is the view the caller must
   * attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static IncludeSosCellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSosCellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The inflater still uses a non-null parent to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.include_sos_cell_card, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Each successful lookup is kept only in a local variable until the final constructor call. On a
   * failure, those lookups are dropped and id still holds the id of the failed lookup.
   */
  @NonNull
  public static IncludeSosCellCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      TextView btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      // The root needs no lookup or null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after only the first three lookups have run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.group_renew;
      Group groupRenew = ViewBindings.findChildViewById(rootView, id);
      if (groupRenew == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.icon_logo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.img_water_print;
      ImageView imgWaterPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterPrint == null) {
        break missingId;
      }

      id = R.id.label_effective_date;
      TextView labelEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (labelEffectiveDate == null) {
        break missingId;
      }

      id = R.id.label_expiration_date;
      TextView labelExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (labelExpirationDate == null) {
        break missingId;
      }

      id = R.id.label_member_number;
      TextView labelMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelMemberNumber == null) {
        break missingId;
      }

      id = R.id.label_producer_code;
      TextView labelProducerCode = ViewBindings.findChildViewById(rootView, id);
      if (labelProducerCode == null) {
        break missingId;
      }

      id = R.id.lay_status;
      ConstraintLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_effective_date;
      TextView txtEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEffectiveDate == null) {
        break missingId;
      }

      id = R.id.txt_expiration_date;
      TextView txtExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDate == null) {
        break missingId;
      }

      id = R.id.txt_member_number;
      TextView txtMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNumber == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_producer_code;
      TextView txtProducerCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProducerCode == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new IncludeSosCellCardBinding((ConstraintLayout) rootView, btnCall, btnCard, btnRenew,
          contentLayout, groupRenew, guideLine, guideVertical, iconLogo, imgWaterPrint,
          labelEffectiveDate, labelExpirationDate, labelMemberNumber, labelProducerCode, layStatus,
          line, txtEffectiveDate, txtExpirationDate, txtMemberNumber, txtName, txtProducerCode,
          txtStatus, txtTitle);
    }
    // Example: if txt_status is absent, the first eighteen lookups succeed and id still holds
    // R.id.txt_status. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks one of these ids fails at bind time
    // rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
