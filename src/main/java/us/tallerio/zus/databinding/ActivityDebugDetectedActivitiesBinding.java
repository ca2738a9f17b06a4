/*
 * Binds the activity_debug_detected_activities layout, whose root is a ConstraintLayout, to typed
 * fields for two buttons, a scroll view and two text views. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by id in field order and either returns
 * a binding or throws, naming the first missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityDebugDetectedActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRemoveDetected;

  @NonNull
  public final AppCompatButton btnRequestDetected;

  @NonNull
  public final NestedScrollView svDetected;

  @NonNull
  public final AppCompatTextView tvDetectedLog;

  @NonNull
  public final AppCompatTextView tvDetectedTips;

  /**
   * Private, and only bind calls it, after all five lookups have returned non-null, so every
   * public field is non-null.
   */
  private ActivityDebugDetectedActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRemoveDetected, @NonNull AppCompatButton btnRequestDetected,
      @NonNull NestedScrollView svDetected, @NonNull AppCompatTextView tvDetectedLog,
      @NonNull AppCompatTextView tvDetectedTips) {
    this.rootView = rootView;
    this.btnRemoveDetected = btnRemoveDetected;
    this.btnRequestDetected = btnRequestDetected;
    this.svDetected = svDetected;
    this.tvDetectedLog = tvDetectedLog;
    this.tvDetectedTips = tvDetectedTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDetectedActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDetectedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the returned view is the layout root rather
    // than parent. Attaching happens just after, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_debug_detected_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugDetectedActivitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_remove_detected;
      AppCompatButton btnRemoveDetected = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDetected == null) {
        break missingId;
      }

      id = R.id.btn_request_detected;
      AppCompatButton btnRequestDetected = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestDetected == null) {
        break missingId;
      }

      id = R.id.sv_detected;
      NestedScrollView svDetected = ViewBindings.findChildViewById(rootView, id);
      if (svDetected == null) {
        break missingId;
      }

      // The log layout's binding also uses tv_detected_log. Each bind searches only beneath the
      // view it is given, so the shared id refers to a different view in each layout.
      id = R.id.tv_detected_log;
      AppCompatTextView tvDetectedLog = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectedLog == null) {
        break missingId;
      }

      id = R.id.tv_detected_tips;
      AppCompatTextView tvDetectedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectedTips == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, so a different root type fails here even
      // though all ids were found.
      return new ActivityDebugDetectedActivitiesBinding((ConstraintLayout) rootView,
          btnRemoveDetected, btnRequestDetected, svDetected, tvDetectedLog, tvDetectedTips);
    }
    // id holds the first id whose lookup returned null. For example, if only tv_detected_tips is
    // missing, all four earlier checks pass and the message names tv_detected_tips.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
