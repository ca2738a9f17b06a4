/*
 * Binds the activity_battery_optimization_setting layout: a ConstraintLayout root with a
 * GeneralBottomButton, an ImageView and three TextViews. inflate loads the layout and hands the
 * root to bind. bind finds each of the five children by id and constructs the binding only when
 * all are present, so its fields are never null. Otherwise it throws with the missing id's
 * resource name.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityBatteryOptimizationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final TextView secondDescription;

  @NonNull
  public final TextView titleText;

  private ActivityBatteryOptimizationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton actionButton, @NonNull ImageView icon,
      @NonNull TextView firstDescription, @NonNull TextView secondDescription,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.firstDescription = firstDescription;
    this.secondDescription = secondDescription;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryOptimizationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryOptimizationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, only when asked, and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_battery_optimization_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryOptimizationSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // For example, if tv_desc2 is absent, its search breaks out with id set to R.id.tv_desc2,
    // txt_title is never looked up, and the exception names tv_desc2.
    missingId: {
      id = R.id.btn_action;
      GeneralBottomButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityBatteryOptimizationSettingBinding((ConstraintLayout) rootView, actionButton,
          icon, firstDescription, secondDescription, titleText);
    }
    // A NullPointerException is thrown rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
