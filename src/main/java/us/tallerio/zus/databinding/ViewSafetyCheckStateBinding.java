/*
 * Holds typed, non-null references to the nine views with fixed ids in the view_safety_check_state
 * layout, so callers read fields instead of calling findViewById. inflate adds the layout's views
 * straight into the given parent and then passes that same parent to bind. bind looks up each id
 * in a fixed order and either builds the binding or throws. getRoot returns whatever view bind was
 * given, so after inflate it is the parent container itself. None of the nine views is optional.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class ViewSafetyCheckStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final ImageView checkStateImage;

  @NonNull
  public final SkinCompatTextView checkInfoText;

  @NonNull
  public final TextView checkTimeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline safetyStateGuideline;

  @NonNull
  public final View safeReferenceView;

  @NonNull
  public final RecyclerView rvSafetyStateIssue;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ViewSafetyCheckStateBinding(@NonNull View rootView, @NonNull TextView btnScan,
      @NonNull Guideline safetyStateGuideline, @NonNull ImageView checkStateImage,
      @NonNull View divider, @NonNull RecyclerView rvSafetyStateIssue,
      @NonNull SkinCompatTextView checkInfoText, @NonNull TextView checkTimeText,
      @NonNull TextView countText, @NonNull View safeReferenceView) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.safetyStateGuideline = safetyStateGuideline;
    this.checkStateImage = checkStateImage;
    this.divider = divider;
    this.rvSafetyStateIssue = rvSafetyStateIssue;
    this.checkInfoText = checkInfoText;
    this.checkTimeText = checkTimeText;
    this.countText = countText;
    this.safeReferenceView = safeReferenceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSafetyCheckStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views have no container of their own and go straight into parent, so a null
    // parent fails here with the message "parent" rather than deeper in inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is not needed because parent is what bind searches.
    inflater.inflate(R.layout.view_safety_check_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSafetyCheckStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if btn_scan and
    // gl_safety_state are found but img_check_state is not, id still holds R.id.img_check_state at
    // the break. The remaining six ids are never searched, and the exception names that view.
    missingId: {
      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.gl_safety_state;
      Guideline safetyStateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (safetyStateGuideline == null) {
        break missingId;
      }

      id = R.id.img_check_state;
      ImageView checkStateImage = ViewBindings.findChildViewById(rootView, id);
      if (checkStateImage == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_safety_state_issue;
      RecyclerView rvSafetyStateIssue = ViewBindings.findChildViewById(rootView, id);
      if (rvSafetyStateIssue == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      SkinCompatTextView checkInfoText = ViewBindings.findChildViewById(rootView, id);
      if (checkInfoText == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView checkTimeText = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeText == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.v_safe_reference;
      View safeReferenceView = ViewBindings.findChildViewById(rootView, id);
      if (safeReferenceView == null) {
        break missingId;
      }

      return new ViewSafetyCheckStateBinding(rootView, btnScan, safetyStateGuideline,
          checkStateImage, divider, rvSafetyStateIssue, checkInfoText, checkTimeText, countText,
          safeReferenceView);
    }
    // getResourceName turns the numeric id held at the break into its "package:type/name" form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
