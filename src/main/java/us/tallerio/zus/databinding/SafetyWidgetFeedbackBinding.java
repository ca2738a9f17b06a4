/*
 * Binds a feedback widget's yes, no and submit buttons and a divider to typed fields, over views
 * inflated directly into a caller's container. inflate attaches the layout's views to parent and
 * then binds parent itself, so the binding's root is that container. bind resolves the ids in the
 * order btn_no, btn_submit, btn_yes, divider and throws on the first one that is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import skin.support.widget.SkinCompatButton;

import us.tallerio.zus.R;

public final class SafetyWidgetFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final SkinCompatButton btnNo;
  @NonNull
  public final SkinCompatButton btnSubmit;
  @NonNull
  public final SkinCompatButton btnYes;
  /**
   * Typed as plain View, so a view of any class with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;
  private SafetyWidgetFeedbackBinding(@NonNull View rootView, @NonNull SkinCompatButton btnNo,
      @NonNull SkinCompatButton btnSubmit, @NonNull SkinCompatButton btnYes, @NonNull View divider) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.divider = divider;
  }
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static SafetyWidgetFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no;
      SkinCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      SkinCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.btn_yes;
      SkinCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The (View) cast has no effect. rootView is stored as given, which after inflate is the
      // caller's parent.
      return new SafetyWidgetFeedbackBinding((View) rootView, btnNo, btnSubmit, btnYes, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static SafetyWidgetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checking before inflating means a null parent fails with the message "parent" here instead
    // of deeper inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.safety_widget_feedback, parent);
    return SafetyWidgetFeedbackBinding.bind(parent);
  }
}
